/*
 * Holds typed references to the confirm button, the country RecyclerView and the toolbar of the
 * fragment_country_picker layout. Its static factories create a binding either by inflating that
 * layout or by attaching to a view that was already inflated from it. The undeprecated inflate and
 * bind overloads pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.fragment_country_picker. A concrete subclass locates the views and passes them in
 * through the protected constructor.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationbaseui.R;

/**
 * Data-binding base for fragment_country_picker.
 */
public abstract class FragmentCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countryPickerRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Each view field is final and set exactly once here, from views the subclass has already found.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected FragmentCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirmButton,
      androidx.recyclerview.widget.RecyclerView countryPickerRecyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.countryPickerRecyclerView = countryPickerRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryPickerBinding>inflateInternal(inflater, R.layout.fragment_country_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCountryPickerBinding>inflateInternal(inflater, R.layout.fragment_country_picker, null, false, component);
  }

  public static FragmentCountryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view was inflated from fragment_country_picker.
    return (FragmentCountryPickerBinding)bind(component, view, R.layout.fragment_country_picker);
  }
}
