/*
 * Declares the data-binding handle for the view_event_information layout: an event title, date,
 * time and location rows each with an icon and text, plus a show-more label. Besides the eight
 * view references, it holds one bindable variable, the EventInformation. The setter for that
 * variable is left to the concrete subclass, so it can mark the binding dirty and schedule a
 * rebind. The static methods inflate the layout or bind an existing view through ViewDataBinding,
 * using the library's default binding component when none is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationrouting.event.EventInformation;
import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewEventInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only through setEventInfo in the subclass, and read by getEventInfo and by the
   * subclass when it evaluates the layout's expressions. It may be null; the subclass then binds
   * null texts and hides the optional rows.
   */
  @Bindable
  protected EventInformation mEventInfo;

  /**
   * The view arguments arrive in alphabetical field order, not layout order. The subclass supplies
   * each one from its mapped bindings array.
   */
  protected ViewEventInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dateIcon, AppCompatTextView dateText, AppCompatImageView locationIcon,
      AppCompatTextView locationText, TextView showMore, AppCompatImageView timeIcon,
      AppCompatTextView timeText, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.showMore = showMore;
    this.timeIcon = timeIcon;
    this.timeText = timeText;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind, so the views update on the next binding
   * pass, not inside this call.
   */
  public abstract void setEventInfo(@Nullable EventInformation eventInfo);

  @Nullable
  public EventInformation getEventInfo() {
    return mEventInfo;
  }

  @NonNull
  public static ViewEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventInformationBinding>inflateInternal(inflater, R.layout.view_event_information, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEventInformationBinding>inflateInternal(inflater, R.layout.view_event_information, null, false, component);
  }

  @NonNull
  public static ViewEventInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEventInformationBinding)bind(component, view, R.layout.view_event_information);
  }
}
