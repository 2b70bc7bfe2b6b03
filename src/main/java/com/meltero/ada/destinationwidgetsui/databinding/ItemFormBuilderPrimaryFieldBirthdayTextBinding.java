/*
 * Declares the typed view handles and bindable state for the birthday field row: three EditText
 * fields for day, month and year, plus a form field and a title string that a subclass pushes into
 * the layout. Callers get an instance through inflate or bind. The overloads without a component
 * pass DataBindingUtil's default component to the variants that take one. mItemField and mTitle
 * are written through the abstract setters and read back by the getters.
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
 * Data-binding base for item_form_builder_primary_field_birthday_text.
 */
public abstract class ItemFormBuilderPrimaryFieldBirthdayTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText itemFormBuilderFieldEditTextDay;

  @NonNull
  public final android.widget.EditText itemFormBuilderFieldEditTextMonth;

  @NonNull
  public final android.widget.EditText itemFormBuilderFieldEditTextYear;

  /**
   * Current form field, which may be null; the subclass treats null as not visible and collapses
   * the row.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField mItemField;

  @Bindable
  protected String mTitle;

  /**
   * Stores the three edit texts that the subclass extracted from the inflated layout;
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected ItemFormBuilderPrimaryFieldBirthdayTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText itemFormBuilderFieldEditTextDay,
      android.widget.EditText itemFormBuilderFieldEditTextMonth,
      android.widget.EditText itemFormBuilderFieldEditTextYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFormBuilderFieldEditTextDay = itemFormBuilderFieldEditTextDay;
    this.itemFormBuilderFieldEditTextMonth = itemFormBuilderFieldEditTextMonth;
    this.itemFormBuilderFieldEditTextYear = itemFormBuilderFieldEditTextYear;
  }

  /**
   * Implementations must store the field and mark it dirty, so that the row's visibility is
   * recomputed on the next binding pass.
   */
  public abstract void setItemField(@Nullable com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField itemField);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.content.ContentViewItem.FormBuilder.FormField getItemField() {
    return mItemField;
  }

  /**
   * Implementations must store the title and mark it dirty, so that the title text view is
   * refreshed on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the layout, optionally into root, using the default binding component.
   */
  @NonNull
  public static ItemFormBuilderPrimaryFieldBirthdayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_form_builder_primary_field_birthday_text with the given parent and attach flag,
   * using component as the binding component.
   */
  @NonNull
  @Deprecated
  public static ItemFormBuilderPrimaryFieldBirthdayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderPrimaryFieldBirthdayTextBinding>inflateInternal(inflater, R.layout.item_form_builder_primary_field_birthday_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemFormBuilderPrimaryFieldBirthdayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormBuilderPrimaryFieldBirthdayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormBuilderPrimaryFieldBirthdayTextBinding>inflateInternal(inflater, R.layout.item_form_builder_primary_field_birthday_text, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the delegate expects the view to be the
   * root of this layout.
   */
  public static ItemFormBuilderPrimaryFieldBirthdayTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormBuilderPrimaryFieldBirthdayTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormBuilderPrimaryFieldBirthdayTextBinding)bind(component, view, R.layout.item_form_builder_primary_field_birthday_text);
  }
}
