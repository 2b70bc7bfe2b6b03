/*
 * Connects the event card layout to an EventInformation and a nullable booking flag, and exposes
 * the card's seven views as final fields. Every static inflate and bind method ends at the
 * item_product_event layout. When the caller gives no binding component, DataBindingUtil's default
 * one is used. The concrete subclass implements the two setters and decides when the views
 * refresh; the getters return whatever was last stored.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationrouting.event.EventInformation;
import com.meltero.ada.destinationwidgetsui.R;

public abstract class ItemProductEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyTicketButton;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * The last event passed to setEventInfo, which subclasses read when binding; it stays null until
   * a setter runs.
   */
  @Bindable
  protected EventInformation mEventInfo;

  /**
   * Boxed so that it can hold null, and getCanBeBooked returns that null as it is rather than
   * false.
   */
  @Bindable
  protected Boolean mCanBeBooked;

  /**
   * The subclass has already resolved every view; this constructor only stores them, and passes
   * _localFieldCount straight to ViewDataBinding.
   */
  protected ItemProductEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyTicketButton, AppCompatImageView dateIcon, AppCompatTextView dateText,
      AppCompatImageView locationIcon, AppCompatTextView locationText, AppCompatImageView timeIcon,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTicketButton = buyTicketButton;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.timeIcon = timeIcon;
    this.timeText = timeText;
  }

  public abstract void setEventInfo(@Nullable EventInformation eventInfo);

  @Nullable
  public EventInformation getEventInfo() {
    return mEventInfo;
  }

  public abstract void setCanBeBooked(@Nullable Boolean canBeBooked);

  @Nullable
  public Boolean getCanBeBooked() {
    return mCanBeBooked;
  }

  @NonNull
  public static ItemProductEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so a component set globally there also
    // applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} or the other inflate methods of this class instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root can
    // still supply layout params without the view being attached.
    return ViewDataBinding.<ItemProductEventBinding>inflateInternal(inflater, R.layout.item_product_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #inflate(LayoutInflater)} or the other
   * inflate methods of this class instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ItemProductEventBinding>inflateInternal(inflater, R.layout.item_product_event, null, false, component);
  }

  @NonNull
  public static ItemProductEventBinding bind(@NonNull View view) {
    // Same forwarding to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_product_event layout.
    return (ItemProductEventBinding)bind(component, view, R.layout.item_product_event);
  }
}
