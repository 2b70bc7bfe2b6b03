/*
 * Holds the typed handles for the choice field row: a TextInputLayout and the TextView that shows
 * the selected option. It also declares the bindable form field, whose setter a subclass provides.
 * Instances come from inflate or bind, and the shorter overloads supply DataBindingUtil's default
 * component before delegating to the versions that take one. mItemField is the only bindable
 * value, and getItemField reads it back.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_form_builder_primary_field_choice.
 */
public abstract class ItemFormBuilderPrimaryFieldChoiceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout itemFormBuilderFieldChoiceLayout;

  @NonNull
  public final android.widget.TextView itemFormBuilderFieldChoiceSelectedOption;

  /**
   * The form field drives the row's visibility in the subclass; null is allowed and hides the row.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField mItemField;

  /**
   * Receives the views that the subclass has already extracted from the inflated layout.
   */
  protected ItemFormBuilderPrimaryFieldChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout itemFormBuilderFieldChoiceLayout,
      android.widget.TextView itemFormBuilderFieldChoiceSelectedOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFormBuilderFieldChoiceLayout = itemFormBuilderFieldChoiceLayout;
    this.itemFormBuilderFieldChoiceSelectedOption = itemFormBuilderFieldChoiceSelectedOption;
  }

  /**
   * Implementations store the field, mark it dirty and request a rebind.
   */
  public abstract void setItemField(@Nullable com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField itemField);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField getItemField() {
    return mItemField;
  }

  @NonNull
  public static ItemFormBuilderPrimaryFieldChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_form_builder_primary_field_choice with the given parent and attach flag, using
   * component as the binding component.
   */
  @NonNull
  @Deprecated
  public static ItemFormBuilderPrimaryFieldChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderPrimaryFieldChoiceBinding>inflateInternal(inflater, R.layout.item_form_builder_primary_field_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormBuilderPrimaryFieldChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemFormBuilderPrimaryFieldChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderPrimaryFieldChoiceBinding>inflateInternal(inflater, R.layout.item_form_builder_primary_field_choice, null, false, component);
  }

  public static ItemFormBuilderPrimaryFieldChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, so view must be the root of this layout.
   */
  @Deprecated
  public static ItemFormBuilderPrimaryFieldChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormBuilderPrimaryFieldChoiceBinding)bind(component, view, R.layout.item_form_builder_primary_field_choice);
  }
}
