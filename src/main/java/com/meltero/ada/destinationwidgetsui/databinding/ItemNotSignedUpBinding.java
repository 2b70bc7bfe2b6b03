/*
 * Binds the item_not_signed_up layout, exposing an info image, a background view and two text
 * views, the header and the info text, as final fields. It declares no bindable variables, so it
 * only offers typed access to the views. Static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with this layout's id, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed. A concrete subclass finds
 * the views and passes them to the protected constructor.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ItemNotSignedUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemNotSignedImageViewInfo;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View itemNotSignedInfoBg;

  @NonNull
  public final TextView itemNotSignedTextViewHeader;

  @NonNull
  public final TextView itemNotSignedTextViewInfo;

  /**
   * The four views are assigned once here and never change afterwards.
   */
  protected ItemNotSignedUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemNotSignedImageViewInfo, View itemNotSignedInfoBg,
      TextView itemNotSignedTextViewHeader, TextView itemNotSignedTextViewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotSignedImageViewInfo = itemNotSignedImageViewInfo;
    this.itemNotSignedInfoBg = itemNotSignedInfoBg;
    this.itemNotSignedTextViewHeader = itemNotSignedTextViewHeader;
    this.itemNotSignedTextViewInfo = itemNotSignedTextViewInfo;
  }

  @NonNull
  public static ItemNotSignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotSignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemNotSignedUpBinding>inflateInternal(inflater, R.layout.item_not_signed_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotSignedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNotSignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached view.
    return ViewDataBinding.<ItemNotSignedUpBinding>inflateInternal(inflater, R.layout.item_not_signed_up, null, false, component);
  }

  public static ItemNotSignedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotSignedUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_not_signed_up.
    return (ItemNotSignedUpBinding)bind(component, view, R.layout.item_not_signed_up);
  }
}
