/*
 * Binds the item_content_grid_x layout, a titled section with a show-all button and a
 * RecyclerView, to one ContentViewModel.Grid. The abstract class exposes the three views and the
 * bindable grid, and ItemContentGridXBindingImpl implements setGrid and updates the title and the
 * button's visibility. Instances come from inflate for a new tree or from bind for an existing
 * one, and each short overload passes the default component to the deprecated full one.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel;

public abstract class ItemContentGridXBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton contentGridShowAll;

  @NonNull
  public final AppCompatTextView contentGridTitle;

  @NonNull
  public final RecyclerView rvContentGridList;

  /**
   * The grid from the last setGrid call, or null until one is set; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected ContentViewModel.Grid mGrid;

  /**
   * Assigns views already located by the subclass; the RecyclerView is exposed here but receives
   * nothing from the grid in this class or its subclass.
   */
  protected ItemContentGridXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton contentGridShowAll, AppCompatTextView contentGridTitle,
      RecyclerView rvContentGridList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGridShowAll = contentGridShowAll;
    this.contentGridTitle = contentGridTitle;
    this.rvContentGridList = rvContentGridList;
  }

  /**
   * The subclass stores the grid and requests a deferred rebind.
   */
  public abstract void setGrid(@Nullable ContentViewModel.Grid grid);

  @Nullable
  public ContentViewModel.Grid getGrid() {
    return mGrid;
  }

  @NonNull
  public static ItemContentGridXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentGridXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root leaves the top view without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemContentGridXBinding>inflateInternal(inflater, R.layout.item_content_grid_x, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentGridXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentGridXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemContentGridXBinding>inflateInternal(inflater, R.layout.item_content_grid_x, null, false, component);
  }

  @NonNull
  public static ItemContentGridXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentGridXBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_content_grid_x for the cast to hold.
    return (ItemContentGridXBinding)bind(component, view, R.layout.item_content_grid_x);
  }
}
