/*
 * Base binding type for the payment information screen: a RecyclerView inside a
 * SwipeRefreshLayout, plus a bindable view model variable. Callers obtain an instance through
 * inflate or bind and pass the view model in with setViewModel, which the subclass implements. The
 * view model can be read back through getViewModel.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltero.ada.destinationprofileui.R;
import com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationViewModel;

public abstract class FragmentPaymentInformationBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor from the subclass's bindings array and are
   * non-null.
   */
  @NonNull
  public final RecyclerView personalInformationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout personalInformationRefreshView;

  /**
   * Backing store for the view model variable, written by the subclass's setViewModel; it is null
   * until set.
   */
  @Bindable
  protected PaymentInformationViewModel mViewModel;

  /**
   * The argument order must match the subclass's casts: the RecyclerView comes first, then the
   * refresh layout.
   */
  protected FragmentPaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView personalInformationRecyclerView,
      SwipeRefreshLayout personalInformationRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalInformationRecyclerView = personalInformationRecyclerView;
    this.personalInformationRefreshView = personalInformationRefreshView;
  }

  /**
   * Subclasses decide whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentInformationViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public PaymentInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component; whether views are attached depends on
   * attachToRoot.
   */
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the concrete binding, which is then cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_payment_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_payment_information, null, false, component);
  }

  /**
   * Binds an existing view from fragment_payment_information with the default component.
   */
  @NonNull
  public static FragmentPaymentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from the payment information layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentInformationBinding)bind(component, view, R.layout.fragment_payment_information);
  }
}
