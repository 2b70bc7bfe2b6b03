/*
 * Gives typed access to the parking and guest card cards and the loading progress bar of the
 * fragment_physical_product layout. The static inflate and bind overloads pass that layout id to
 * inflateInternal or bind in ViewDataBinding. The overloads without a component argument fetch the
 * default component from DataBindingUtil and forward to the deprecated forms that take one.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;

public abstract class FragmentPhysicalProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGuestcard;

  @NonNull
  public final CardView cvParking;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Subclasses pass views they have already found in the tree. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected FragmentPhysicalProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvGuestcard, CardView cvParking, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGuestcard = cvGuestcard;
    this.cvParking = cvParking;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static FragmentPhysicalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise delegates unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhysicalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentPhysicalProductBinding>inflateInternal(inflater, R.layout.fragment_physical_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhysicalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhysicalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned on its own, and the root layout
    // parameters in the layout are not applied.
    return ViewDataBinding.<FragmentPhysicalProductBinding>inflateInternal(inflater, R.layout.fragment_physical_product, null, false, component);
  }

  public static FragmentPhysicalProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhysicalProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding class for the given view.
    return (FragmentPhysicalProductBinding)bind(component, view, R.layout.fragment_physical_product);
  }
}
