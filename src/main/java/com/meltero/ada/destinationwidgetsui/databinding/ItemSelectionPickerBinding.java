/*
 * Holds final references to the five views of the item_selection_picker layout and offers static
 * ways to inflate that layout or to wrap a view that was already inflated. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.item_selection_picker. The overloads that take no
 * component pass DataBindingUtil's default component. The view references are set once, in the
 * constructor, from the views a subclass has looked up.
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
 * Data-binding base for item_selection_picker.
 */
public abstract class ItemSelectionPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final android.widget.ImageButton selectionButtonAbout;

  @NonNull
  public final android.widget.ImageView selectionImageView;

  @NonNull
  public final android.widget.TextView selectionOptionDescription;

  @NonNull
  public final android.widget.TextView selectionOptionText;

  protected ItemSelectionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioButton,
      android.widget.ImageButton selectionButtonAbout,
      android.widget.ImageView selectionImageView,
      android.widget.TextView selectionOptionDescription,
      android.widget.TextView selectionOptionText) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemSelectionPickerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.selectionButtonAbout = selectionButtonAbout;
    this.selectionImageView = selectionImageView;
    this.selectionOptionDescription = selectionOptionDescription;
    this.selectionOptionText = selectionOptionText;
  }

  @NonNull
  public static ItemSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ItemSelectionPickerBinding>inflateInternal(inflater, R.layout.item_selection_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSelectionPickerBinding>inflateInternal(inflater, R.layout.item_selection_picker, null, false, component);
  }

  public static ItemSelectionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_selection_picker, because the lookup is
    // keyed by that layout id.
    return (ItemSelectionPickerBinding)bind(component, view, R.layout.item_selection_picker);
  }
}
