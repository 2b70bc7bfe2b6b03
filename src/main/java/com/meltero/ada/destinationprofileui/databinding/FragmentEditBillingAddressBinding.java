/*
 * Holds the data-binding references for the edit billing address screen. The final fields point to
 * the layout's form fields for name, street, city, post code, phone and country, to the icon
 * background views, and to two loading buttons. It also has bindable slots for a view model and a
 * Handler. The static inflate and bind methods build an instance from
 * R.layout.fragment_edit_billing_address through ViewDataBinding, and the overloads that are not
 * deprecated pass DataBindingUtil's default component. A concrete subclass must implement both
 * setters, while the getters read the protected fields directly.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationbaseui.widget.LoadingButton;
import com.meltero.ada.destinationprofileui.R;
import com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressFragment;
import com.meltero.ada.destinationprofileui.screens.payment.EditBillingAddressViewModel;

public abstract class FragmentEditBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton editBillingLoadingButton;

  @NonNull
  public final EditText editBillingTextViewCity;

  @NonNull
  public final TextView editBillingTextViewCountry;

  @NonNull
  public final EditText editBillingTextViewFirstName;

  @NonNull
  public final EditText editBillingTextViewLastName;

  @NonNull
  public final EditText editBillingTextViewPhoneNumber;

  @NonNull
  public final EditText editBillingTextViewPostCode;

  @NonNull
  public final EditText editBillingTextViewStreet;

  @NonNull
  public final View editBillingViewBackgroundCountryIcon;

  @NonNull
  public final View editBillingViewBackgroundFirstNameIcon;

  @NonNull
  public final View editBillingViewBackgroundPhoneNumberIcon;

  @NonNull
  public final View editBillingViewBackgroundStreetIcon;

  @NonNull
  public final LoadingButton useBillingAddress;

  /**
   * getViewModel returns this field directly. It is null until it is assigned, so callers must
   * cope with a null view model.
   */
  @Bindable
  protected EditBillingAddressViewModel mViewModel;

  /**
   * getHandler returns this field directly. It is null until it is assigned.
   */
  @Bindable
  protected EditBillingAddressFragment.Handler mHandler;

  protected FragmentEditBillingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton editBillingLoadingButton,
      EditText editBillingTextViewCity, TextView editBillingTextViewCountry,
      EditText editBillingTextViewFirstName, EditText editBillingTextViewLastName,
      EditText editBillingTextViewPhoneNumber, EditText editBillingTextViewPostCode,
      EditText editBillingTextViewStreet, View editBillingViewBackgroundCountryIcon,
      View editBillingViewBackgroundFirstNameIcon,
      View editBillingViewBackgroundPhoneNumberIcon,
      View editBillingViewBackgroundStreetIcon, LoadingButton useBillingAddress) {
    // ViewDataBinding receives the count of observable local fields that this binding tracks,
    // along with the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.editBillingLoadingButton = editBillingLoadingButton;
    this.editBillingTextViewCity = editBillingTextViewCity;
    this.editBillingTextViewCountry = editBillingTextViewCountry;
    this.editBillingTextViewFirstName = editBillingTextViewFirstName;
    this.editBillingTextViewLastName = editBillingTextViewLastName;
    this.editBillingTextViewPhoneNumber = editBillingTextViewPhoneNumber;
    this.editBillingTextViewPostCode = editBillingTextViewPostCode;
    this.editBillingTextViewStreet = editBillingTextViewStreet;
    this.editBillingViewBackgroundCountryIcon = editBillingViewBackgroundCountryIcon;
    this.editBillingViewBackgroundFirstNameIcon = editBillingViewBackgroundFirstNameIcon;
    this.editBillingViewBackgroundPhoneNumberIcon = editBillingViewBackgroundPhoneNumberIcon;
    this.editBillingViewBackgroundStreetIcon = editBillingViewBackgroundStreetIcon;
    this.useBillingAddress = useBillingAddress;
  }

  /**
   * This is abstract, so a concrete subclass supplies the behavior. getViewModel reflects a new
   * value only if that subclass writes it into mViewModel.
   */
  public abstract void setViewModel(@Nullable EditBillingAddressViewModel viewModel);

  @Nullable
  public EditBillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is abstract like setViewModel. getHandler sees the value only if the implementation
   * stores it in mHandler.
   */
  public abstract void setHandler(@Nullable EditBillingAddressFragment.Handler handler);

  @Nullable
  public EditBillingAddressFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the billing layout under root, attaches it when attachToRoot is
    // true, and returns the binding for the layout. The type argument casts that binding to this
    // class.
    return ViewDataBinding.<FragmentEditBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, for example for a
    // fragment that returns getRoot from onCreateView.
    return ViewDataBinding.<FragmentEditBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_billing_address, null, false, component);
  }

  @NonNull
  public static FragmentEditBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBillingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This delegates to the base bind with the billing layout id. The cast holds only when that
    // layout id maps to this binding class.
    return (FragmentEditBillingAddressBinding)bind(component, view, R.layout.fragment_edit_billing_address);
  }
}
