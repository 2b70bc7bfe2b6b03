/*
 * Connects the product-list error layout to a nullable error string and holds its emoji and error
 * text views. Every static inflate and bind method ends at item_product_list_error, using
 * DataBindingUtil's default component when none is passed. How setError reaches the views is up to
 * the concrete subclass.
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

public abstract class ItemProductListErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emoji;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * The last value passed to setError; it is null until then, and getError returns it unchanged.
   */
  @Bindable
  protected String mError;

  /**
   * Both views arrive already resolved by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemProductListErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emoji, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.errorText = errorText;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static ItemProductListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} or the other inflate methods of this class instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemProductListErrorBinding>inflateInternal(inflater, R.layout.item_product_list_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #inflate(LayoutInflater)} or the other
   * inflate methods of this class instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemProductListErrorBinding>inflateInternal(inflater, R.layout.item_product_list_error, null, false, component);
  }

  @NonNull
  public static ItemProductListErrorBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object. Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemProductListErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_product_list_error layout.
    return (ItemProductListErrorBinding)bind(component, view, R.layout.item_product_list_error);
  }
}
