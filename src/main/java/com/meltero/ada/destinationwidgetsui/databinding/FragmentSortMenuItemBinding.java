/*
 * Abstract data-binding holder for the sort menu layout: it exposes the apply button, the recycler
 * view and the toolbar as final fields, and holds a bindable SortMenuItemViewModel. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_sort_menu_item. The bind overloads wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setViewModel and decides how the model reaches the views, while getViewModel only
 * reads back the stored field.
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
 * Data-binding base for fragment_sort_menu_item.
 */
public abstract class FragmentSortMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonApplyFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort.SortMenuItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The three views are
   * the ones the subclass took out of its id-indexed bindings array.
   */
  protected FragmentSortMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonApplyFilter,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyFilter = buttonApplyFilter;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort.SortMenuItemViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort.SortMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortMenuItemBinding>inflateInternal(inflater, R.layout.fragment_sort_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSortMenuItemBinding>inflateInternal(inflater, R.layout.fragment_sort_menu_item, null, false, component);
  }

  public static FragmentSortMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the fragment_sort_menu_item layout id, so the view must come
    // from that layout.
    return (FragmentSortMenuItemBinding)bind(component, view, R.layout.fragment_sort_menu_item);
  }
}
