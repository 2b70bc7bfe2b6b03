/*
 * Holds the views of the item_interest_header layout in three public final fields: a logo image, a
 * hint text and a login text. The protected constructor sets these fields once, and there are no
 * bindable variables, so callers only read the views. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_interest_header.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;

public abstract class ItemInterestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView interestPickerImageViewLogo;

  @NonNull
  public final TextView interestPickerTextViewHint;

  @NonNull
  public final TextView interestPickerTextViewLogin;

  protected ItemInterestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView interestPickerImageViewLogo, TextView interestPickerTextViewHint,
      TextView interestPickerTextViewLogin) {
    // The superclass is built first, as Java requires. _localFieldCount tells it how many observed
    // fields to track, and the view fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.interestPickerImageViewLogo = interestPickerImageViewLogo;
    this.interestPickerTextViewHint = interestPickerTextViewHint;
    this.interestPickerTextViewLogin = interestPickerTextViewLogin;
  }

  @NonNull
  public static ItemInterestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, the inflater takes root's layout params without
    // adding the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInterestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestHeaderBinding>inflateInternal(inflater, R.layout.item_interest_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInterestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemInterestHeaderBinding>inflateInternal(inflater, R.layout.item_interest_header, null, false, component);
  }

  public static ItemInterestHeaderBinding bind(@NonNull View view) {
    // Use this form for a view that is already inflated, for example one handed to a list holder,
    // so that it is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemInterestHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding through the layout id, and the cast narrows the
    // result to this type.
    return (ItemInterestHeaderBinding)bind(component, view, R.layout.item_interest_header);
  }
}
