/*
 * Holds the emoji and error text views of the item_product_list_no_content layout plus an error
 * string. It provides the same inflate and bind factories as the other bindings, all resolving to
 * the default component and the layout id. The error is set through the abstract setError, which
 * the implementing class provides, and read back with getError.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ItemProductListNoContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Last value passed to setError, and null until one is set.
   */
  @Bindable
  protected String mError;

  protected ItemProductListNoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emoji, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.errorText = errorText;
  }

  /**
   * Implemented by the concrete binding and also reached through setVariable with BR.error.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ItemProductListNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListNoContentBinding>inflateInternal(inflater, R.layout.item_product_list_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListNoContentBinding>inflateInternal(inflater, R.layout.item_product_list_no_content, null, false, component);
  }

  /**
   * Binds an already inflated no-content view using the default component.
   */
  public static ItemProductListNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListNoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductListNoContentBinding)bind(component, view, R.layout.item_product_list_no_content);
  }
}
