/*
 * Declares the binding for the mobile ticket container layout and exposes its activate button as
 * btnActivateSkipass. It also offers factory methods that return a binding. The inflate overloads
 * inflate the layout and return its binding; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. bind wraps a view
 * of this layout that is already inflated.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwalletui.R;

public abstract class ViewWalletMobileTicketContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnActivateSkipass;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ViewWalletMobileTicketContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnActivateSkipass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateSkipass = btnActivateSkipass;
  }

  @NonNull
  public static ViewWalletMobileTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalletMobileTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWalletMobileTicketContainerBinding>inflateInternal(inflater, R.layout.view_wallet_mobile_ticket_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalletMobileTicketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalletMobileTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and
    // stays unattached.
    return ViewDataBinding.<ViewWalletMobileTicketContainerBinding>inflateInternal(inflater, R.layout.view_wallet_mobile_ticket_container, null, false, component);
  }

  public static ViewWalletMobileTicketContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalletMobileTicketContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_wallet_mobile_ticket_container.
    return (ViewWalletMobileTicketContainerBinding)bind(component, view, R.layout.view_wallet_mobile_ticket_container);
  }
}
