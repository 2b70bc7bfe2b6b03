/*
 * Declares the view handles for one entry of a template picker: a card wrapper, a
 * ShapeableImageView, a radio button, a ShimmerFrameLayout and a title TextView. No bindable
 * variable is declared, so the binding only exposes these final fields, and callers fill and read
 * the views directly. The static inflate and bind overloads build the binding from
 * item_template_picker, and the forms without a component argument pass DataBindingUtil's default
 * one.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; instances are obtained through inflate or bind.
 */
public abstract class ItemTemplatePickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewWrapper;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView templateItemTitle;

  /**
   * Views arrive cast in the listed order and stay final for the binding's lifetime.
   */
  protected ItemTemplatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewWrapper, ShapeableImageView imageView, RadioButton radioButton,
      ShimmerFrameLayout shimmerFrameLayout, TextView templateItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewWrapper = cardViewWrapper;
    this.imageView = imageView;
    this.radioButton = radioButton;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.templateItemTitle = templateItemTitle;
  }

  @NonNull
  public static ItemTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ItemTemplatePickerBinding>inflateInternal(inflater, R.layout.item_template_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which leaves placement to the caller.
    return ViewDataBinding.<ItemTemplatePickerBinding>inflateInternal(inflater, R.layout.item_template_picker, null, false, component);
  }

  public static ItemTemplatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for item_template_picker is of this type.
    return (ItemTemplatePickerBinding)bind(component, view, R.layout.item_template_picker);
  }
}
