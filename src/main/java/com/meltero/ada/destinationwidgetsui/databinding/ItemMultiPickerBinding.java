/*
 * Binds the inflated item_multi_picker layout to an object whose final fields hold its checkbox,
 * its root constraint layout and two text views, with no bindable variables. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with R.layout.item_multi_picker.
 * The overloads without a component first fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass looks the views up and hands them to the protected constructor.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ItemMultiPickerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final TextView multiOptionDescription;

  @NonNull
  public final TextView multiOptionText;

  /**
   * Each view field is assigned once here and never reassigned, so callers may keep the references
   * for the life of the binding.
   */
  protected ItemMultiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout layoutProduct, TextView multiOptionDescription,
      TextView multiOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutProduct = layoutProduct;
    this.multiOptionDescription = multiOptionDescription;
    this.multiOptionText = multiOptionText;
  }

  @NonNull
  public static ItemMultiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMultiPickerBinding>inflateInternal(inflater, R.layout.item_multi_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMultiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMultiPickerBinding>inflateInternal(inflater, R.layout.item_multi_picker, null, false, component);
  }

  public static ItemMultiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMultiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_multi_picker.
    return (ItemMultiPickerBinding)bind(component, view, R.layout.item_multi_picker);
  }
}
