/*
 * Declares the abstract binding for R.layout.fragment_license_plate. It holds eight view fields
 * and a bindable LicensePlateViewModel slot that a concrete subclass fills through setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. The shorter overloads pass DataBindingUtil's default component, and the
 * deprecated ones take a component from the caller.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.parking.LicensePlateViewModel;

public abstract class FragmentLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextLicensePlate;

  @NonNull
  public final Switch switchUnknown;

  @NonNull
  public final TextView textViewLicensePlate;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnknown;

  @NonNull
  public final TextView textViewUnknownDescription;

  @Bindable
  protected LicensePlateViewModel mViewModel;

  /**
   * The three leading arguments go unchanged to ViewDataBinding, and each view argument is stored
   * in the field of the same name.
   */
  protected FragmentLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, CoordinatorLayout coordinatorLayout, EditText editTextLicensePlate,
      Switch switchUnknown, TextView textViewLicensePlate, TextView textViewTitle,
      TextView textViewUnknown, TextView textViewUnknownDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextLicensePlate = editTextLicensePlate;
    this.switchUnknown = switchUnknown;
    this.textViewLicensePlate = textViewLicensePlate;
    this.textViewTitle = textViewTitle;
    this.textViewUnknown = textViewUnknown;
    this.textViewUnknownDescription = textViewUnknownDescription;
  }

  /**
   * Abstract, so each concrete binding decides how storing a model updates the bound views.
   */
  public abstract void setViewModel(@Nullable LicensePlateViewModel viewModel);

  @Nullable
  public LicensePlateViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, and null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, unlike the deprecated overload below, which takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, attaching is left to inflateInternal, which receives root and
    // attachToRoot unchanged.
    return ViewDataBinding.<FragmentLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_license_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a binding whose root is in no container.
    return ViewDataBinding.<FragmentLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_license_plate, null, false, component);
  }

  @NonNull
  public static FragmentLicensePlateBinding bind(@NonNull View view) {
    // view should be the root of a fragment_license_plate layout, because the layout id passed on
    // assumes it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for
    // R.layout.fragment_license_plate.
    return (FragmentLicensePlateBinding)bind(component, view, R.layout.fragment_license_plate);
  }
}
