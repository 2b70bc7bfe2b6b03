/*
 * Exposes the views of the item_guestcard_grid layout as typed final fields and holds one bindable
 * GuestcardGridView item. Callers get an instance through inflate, which builds the view tree from
 * R.layout.item_guestcard_grid, or through bind, which wraps a view that is already inflated. Both
 * routes go through ViewDataBinding, which returns the concrete subclass. The item goes in through
 * the abstract setItem, which the subclass implements, and comes back out through getItem.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.guestCard.GuestcardGridView;

public abstract class ItemGuestcardGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBlocked;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewBanner;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvBlockedText;

  /**
   * Backing field for the item, which subclasses write in setItem and getItem reads directly, so
   * it is null until setItem is called.
   */
  @Bindable
  protected GuestcardGridView mItem;

  /**
   * Receives views the subclass has already resolved and stores each one once. _localFieldCount is
   * the number of observable fields the binding tracks and is passed unchanged to ViewDataBinding.
   */
  protected ItemGuestcardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flBlocked, ImageView imageView, TextView textViewBanner,
      TextView textViewSubtitle, TextView textViewTitle, TextView tvBlockedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flBlocked = flBlocked;
    this.imageView = imageView;
    this.textViewBanner = textViewBanner;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.tvBlockedText = tvBlockedText;
  }

  public abstract void setItem(@Nullable GuestcardGridView item);

  @Nullable
  public GuestcardGridView getItem() {
    return mItem;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemGuestcardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestcardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuestcardGridBinding>inflateInternal(inflater, R.layout.item_guestcard_grid, root, attachToRoot, component)
    ;
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static ItemGuestcardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestcardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuestcardGridBinding>inflateInternal(inflater, R.layout.item_guestcard_grid, null, false, component)
    ;
  }

  /**
   * Wraps a view that already holds the item_guestcard_grid hierarchy instead of inflating a new
   * one; the cast assumes the view came from that layout.
   */
  @NonNull
  public static ItemGuestcardGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuestcardGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestcardGridBinding)bind(component, view, R.layout.item_guestcard_grid);
  }
}
