/*
 * Declares the data-binding type for a V-Bahn connection row. It exposes the availability, radio
 * button, duration and times views and holds the ConnectionViewModel the row shows. The subclass
 * implements setViewModel and does the actual binding, while getViewModel returns the stored
 * model. The static overloads inflate or bind item_transport_vbahn_connection with the default or
 * a given component and cast the result to this type.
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
import com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel;

import com.meltero.ada.destinationticketui.R;

/**
 * Base binding for item_transport_vbahn_connection: one V-Bahn connection with its times, stay, availability and radio button.
 */
public abstract class ItemTransportVbahnConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemVbahnConnectionAvailability;

  @NonNull
  public final RadioButton itemVbahnConnectionRadioButton;

  @NonNull
  public final TextView itemVbahnConnectionTextViewDuration;

  @NonNull
  public final TextView itemVbahnConnectionTextViewTimes;

  @Bindable
  protected ConnectionViewModel mViewModel;

  /**
   * The four views arrive in this order from the subclass's mapped slots 1 to 4: availability,
   * radio button, duration, times.
   */
  protected ItemTransportVbahnConnectionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView itemVbahnConnectionAvailability,
      RadioButton itemVbahnConnectionRadioButton,
      TextView itemVbahnConnectionTextViewDuration,
      TextView itemVbahnConnectionTextViewTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVbahnConnectionAvailability = itemVbahnConnectionAvailability;
    this.itemVbahnConnectionRadioButton = itemVbahnConnectionRadioButton;
    this.itemVbahnConnectionTextViewDuration = itemVbahnConnectionTextViewDuration;
    this.itemVbahnConnectionTextViewTimes = itemVbahnConnectionTextViewTimes;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; the times text and the
   * checked state follow the model only after that rebind runs.
   */
  public abstract void setViewModel(@Nullable ConnectionViewModel viewModel);

  @Nullable
  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransportVbahnConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportVbahnConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportVbahnConnectionBinding>inflateInternal(inflater, R.layout.item_transport_vbahn_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportVbahnConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportVbahnConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller adds the root view.
    return ViewDataBinding.<ItemTransportVbahnConnectionBinding>inflateInternal(inflater, R.layout.item_transport_vbahn_connection, null, false, component);
  }

  public static ItemTransportVbahnConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportVbahnConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_transport_vbahn_connection.
    return (ItemTransportVbahnConnectionBinding)bind(component, view, R.layout.item_transport_vbahn_connection);
  }
}
