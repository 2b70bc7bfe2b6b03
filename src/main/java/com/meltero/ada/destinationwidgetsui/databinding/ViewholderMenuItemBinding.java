/*
 * Declares the typed view fields and the bindable MenuItemUiModel of the menu item row, leaving
 * the actual binding work to a subclass. The static inflate and bind methods only choose a
 * component, using DataBindingUtil's default when none is given, and let ViewDataBinding inflate
 * or bind the layout and return the instance for it. Callers obtain bindings through these
 * methods, since the constructor is protected.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel;

public abstract class ViewholderMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * The subclass's setViewModel stores the model here and getViewModel returns it unchanged; null
   * is allowed.
   */
  @Bindable
  protected MenuItemUiModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already located and cast.
   */
  protected ViewholderMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout itemContainer, ImageView ivArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.ivArrowRight = ivArrowRight;
  }

  public abstract void setViewModel(@Nullable MenuItemUiModel viewModel);

  @Nullable
  public MenuItemUiModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to build, and the generic argument fixes its static type.
    return ViewDataBinding.<ViewholderMenuItemBinding>inflateInternal(inflater, R.layout.viewholder_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMenuItemBinding>inflateInternal(inflater, R.layout.viewholder_menu_item, null, false, component);
  }

  @NonNull
  public static ViewholderMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the menu item layout instead of inflating a new one.
    return (ViewholderMenuItemBinding)bind(component, view, R.layout.viewholder_menu_item);
  }
}
