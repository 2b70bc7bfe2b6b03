/*
 * Gives typed access to the text field row's TextInputEditText and its TextInputLayout. It
 * declares three bindable inputs: a form field, a title and a placeholder string. The subclass
 * implements the abstract setters and turns the values into hint and placeholder text on the
 * layout, while the getters return whatever was last stored. inflate and bind create the binding,
 * and the shorter overloads add DataBindingUtil's default component.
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
 * Data-binding base for item_form_builder_primary_field_text.
 */
public abstract class ItemFormBuilderPrimaryFieldTextBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText itemFormBuilderFieldEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout itemFormBuilderFieldLayout;

  @Bindable
  protected com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField mItemField;

  /**
   * Title that the subclass shows as the layout's hint.
   */
  @Bindable
  protected String mTitle;

  /**
   * Placeholder text that the subclass sets on the layout; null is passed through.
   */
  @Bindable
  protected String mPlaceHolder;

  /**
   * The subclass passes the edit text and the layout in this order, taking them from bindings
   * slots 2 and 1.
   */
  protected ItemFormBuilderPrimaryFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText itemFormBuilderFieldEditText,
      com.google.android.material.textfield.TextInputLayout itemFormBuilderFieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFormBuilderFieldEditText = itemFormBuilderFieldEditText;
    this.itemFormBuilderFieldLayout = itemFormBuilderFieldLayout;
  }

  public abstract void setItemField(@Nullable com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField itemField);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField getItemField() {
    return mItemField;
  }

  /**
   * Implementations store the title and mark it dirty for the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the placeholder and mark it dirty for the next pass.
   */
  public abstract void setPlaceHolder(@Nullable String placeHolder);

  @Nullable
  public String getPlaceHolder() {
    return mPlaceHolder;
  }

  @NonNull
  public static ItemFormBuilderPrimaryFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_form_builder_primary_field_text with the given parent and attach flag, using
   * component as the binding component.
   */
  @NonNull
  @Deprecated
  public static ItemFormBuilderPrimaryFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderPrimaryFieldTextBinding>inflateInternal(inflater, R.layout.item_form_builder_primary_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormBuilderPrimaryFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemFormBuilderPrimaryFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderPrimaryFieldTextBinding>inflateInternal(inflater, R.layout.item_form_builder_primary_field_text, null, false, component);
  }

  public static ItemFormBuilderPrimaryFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, so view must be the root of this layout.
   */
  @Deprecated
  public static ItemFormBuilderPrimaryFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormBuilderPrimaryFieldTextBinding)bind(component, view, R.layout.item_form_builder_primary_field_text);
  }
}
