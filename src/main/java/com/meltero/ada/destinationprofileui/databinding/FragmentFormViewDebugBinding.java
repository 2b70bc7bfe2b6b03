/*
 * Entry points for the debug form layout, whose single FormLayout is exposed as formView. The
 * static inflate methods create the view tree and its binding in one step, bind attaches a binding
 * to a tree already inflated, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationbaseui.form.FormLayout;
import com.meltero.ada.destinationprofileui.R;

public abstract class FragmentFormViewDebugBinding extends ViewDataBinding {
  /**
   * Root FormLayout of the layout, assigned once by the constructor.
   */
  @NonNull
  public final FormLayout formView;

  protected FragmentFormViewDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormLayout formView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formView = formView;
  }

  @NonNull
  public static FragmentFormViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as for LayoutInflater.inflate; with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormViewDebugBinding>inflateInternal(inflater, R.layout.fragment_form_view_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormViewDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentFormViewDebugBinding>inflateInternal(inflater, R.layout.fragment_form_view_debug, null, false, component);
  }

  @NonNull
  public static FragmentFormViewDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormViewDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_form_view_debug; the layout id selects which
    // binding class is built.
    return (FragmentFormViewDebugBinding)bind(component, view, R.layout.fragment_form_view_debug);
  }
}
