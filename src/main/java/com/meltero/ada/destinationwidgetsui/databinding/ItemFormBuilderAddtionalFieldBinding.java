/*
 * Exposes the edit text of item_form_builder_addtional_field and holds the GenericFormItem that
 * the layout describes. Instances come from the static inflate and bind methods. Calling
 * setAdditionalField on the subclass stores the item and triggers a pass that writes a label and a
 * hint into the layout. The edit text is a public final field, so callers can reach it directly,
 * for example to read its text.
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
 * Data-binding base for item_form_builder_addtional_field.
 */
public abstract class ItemFormBuilderAddtionalFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText itemFormBuilderAdditionalFieldEditText;

  /**
   * Null until it is set; getAdditionalField returns the stored item.
   */
  @Bindable
  protected com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem mAdditionalField;

  protected ItemFormBuilderAddtionalFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText itemFormBuilderAdditionalFieldEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFormBuilderAdditionalFieldEditText = itemFormBuilderAdditionalFieldEditText;
  }

  public abstract void setAdditionalField(@Nullable com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem additionalField);

  @Nullable
  public com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem getAdditionalField() {
    return mAdditionalField;
  }

  /**
   * Default component. attachToRoot decides whether the inflated view is added to the given parent
   * or only takes its layout parameters.
   */
  @NonNull
  public static ItemFormBuilderAddtionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormBuilderAddtionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderAddtionalFieldBinding>inflateInternal(inflater, R.layout.item_form_builder_addtional_field, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is not attached.
   */
  @NonNull
  public static ItemFormBuilderAddtionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormBuilderAddtionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderAddtionalFieldBinding>inflateInternal(inflater, R.layout.item_form_builder_addtional_field, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload depends on that.
   */
  public static ItemFormBuilderAddtionalFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormBuilderAddtionalFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormBuilderAddtionalFieldBinding)bind(component, view, R.layout.item_form_builder_addtional_field);
  }
}
