/*
 * Declares the typed binding for a saved-tour row. It exposes the banner image, the list image and
 * the banner view as final fields, and it holds the tour item and the adapter listener as bindable
 * variables. A subclass resolves the views and passes them to the constructor, and it implements
 * setItem and setClickListener to store values and schedule rebinds. Static inflate and bind
 * helpers create or attach the item_saved_tour layout, and the overloads without a component fall
 * back to DataBindingUtil's default one.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class ItemSavedTourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBanner;

  @NonNull
  public final android.widget.ImageView itemSavedListImage;

  @NonNull
  public final android.view.View vBanner;

  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem mItem;

  /**
   * Read by the subclass at tap time. It is null until setClickListener runs.
   */
  @Bindable
  protected com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener mClickListener;

  /**
   * The three views must already be resolved from the inflated layout, because the fields are
   * final.
   */
  protected ItemSavedTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBanner,
      android.widget.ImageView itemSavedListImage,
      android.view.View vBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.itemSavedListImage = itemSavedListImage;
    this.vBanner = vBanner;
  }

  public abstract void setItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem item);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.content.GridItem.TourGridItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener clickListener);

  @Nullable
  public com.meltero.ada.destinationprofileui.screens.savedlist.SavedListAdapter.AdapterListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemSavedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The row joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedTourBinding>inflateInternal(inflater, R.layout.item_saved_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the row to a container itself.
    return ViewDataBinding.<ItemSavedTourBinding>inflateInternal(inflater, R.layout.item_saved_tour, null, false, component);
  }

  public static ItemSavedTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_saved_tour, the layout id passed for the lookup.
    return (ItemSavedTourBinding)bind(component, view, R.layout.item_saved_tour);
  }
}
