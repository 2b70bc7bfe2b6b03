/*
 * Declares the data-binding type for the NFC ticket layout, exposing its cancel button. It
 * supplies static factories that inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The deprecated overloads that take a component go to
 * inflateInternal or bind with the fixed layout id, and the result is cast to this type.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

/**
 * Base binding for fragment_ticket_type_nfc: the NFC hint with its cancel button.
 */
public abstract class FragmentTicketTypeNfcBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  /**
   * Subclasses pass the button already found in the inflated hierarchy; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentTicketTypeNfcBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
  }

  @NonNull
  public static FragmentTicketTypeNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTypeNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTypeNfcBinding>inflateInternal(inflater, R.layout.fragment_ticket_type_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTypeNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTypeNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTicketTypeNfcBinding>inflateInternal(inflater, R.layout.fragment_ticket_type_nfc, null, false, component);
  }

  public static FragmentTicketTypeNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketTypeNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so that the binding created for view is the one for the NFC
    // layout; the cast depends on that.
    return (FragmentTicketTypeNfcBinding)bind(component, view, R.layout.fragment_ticket_type_nfc);
  }
}
