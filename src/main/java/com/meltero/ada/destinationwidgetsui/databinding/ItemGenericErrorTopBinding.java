/*
 * Exposes the errorText view of the error banner layout and provides inflate and bind entry
 * points. No bindable variables are declared, so binding here never sets the text in errorText.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
 * it.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_generic_error_top.
 */
public abstract class ItemGenericErrorTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorText;

  /**
   * Takes the TextView that the subclass has already located in the layout.
   */
  protected ItemGenericErrorTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
  }

  @NonNull
  public static ItemGenericErrorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_generic_error_top with the given parent and attach flag, using component as the
   * binding component.
   */
  @NonNull
  @Deprecated
  public static ItemGenericErrorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericErrorTopBinding>inflateInternal(inflater, R.layout.item_generic_error_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericErrorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemGenericErrorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenericErrorTopBinding>inflateInternal(inflater, R.layout.item_generic_error_top, null, false, component);
  }

  public static ItemGenericErrorTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, so view must be the root of this layout.
   */
  @Deprecated
  public static ItemGenericErrorTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenericErrorTopBinding)bind(component, view, R.layout.item_generic_error_top);
  }
}
