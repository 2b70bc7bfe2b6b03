/*
 * Declares the view handles for one transport connection row and the ConnectionViewModel the row
 * shows. Five views are exposed as final fields: a ConnectionAvailabilityView, a radio button, two
 * text views and a separator. The model sits in mViewModel; getViewModel reads it, and it is
 * assigned through setViewModel, which a subclass implements. The static inflate and bind
 * overloads create the binding from item_transport_connection and fill in DataBindingUtil's
 * default component where none is passed.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel;
import com.meltero.ada.destinationticketui.widget.ConnectionAvailabilityView;

/**
 * Abstract; instances come from inflate or bind, and the subclass must supply setViewModel.
 */
public abstract class ItemTransportConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ConnectionAvailabilityView itemConnectionAvailability;

  @NonNull
  public final RadioButton itemConnectionRadioButton;

  @NonNull
  public final TextView itemConnectionTextViewDuration;

  @NonNull
  public final TextView itemConnectionTextViewTimes;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewSeparator;

  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * All five views are passed already cast and stored as final fields.
   */
  protected ItemTransportConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionAvailabilityView itemConnectionAvailability, RadioButton itemConnectionRadioButton,
      TextView itemConnectionTextViewDuration, TextView itemConnectionTextViewTimes,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConnectionAvailability = itemConnectionAvailability;
    this.itemConnectionRadioButton = itemConnectionRadioButton;
    this.itemConnectionTextViewDuration = itemConnectionTextViewDuration;
    this.itemConnectionTextViewTimes = itemConnectionTextViewTimes;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Accepts null as well as a model.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static ItemTransportConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemTransportConnectionBinding>inflateInternal(inflater, R.layout.item_transport_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<ItemTransportConnectionBinding>inflateInternal(inflater, R.layout.item_transport_connection, null, false, component);
  }

  public static ItemTransportConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the binding found for item_transport_connection is of this type.
    return (ItemTransportConnectionBinding)bind(component, view, R.layout.item_transport_connection);
  }
}
