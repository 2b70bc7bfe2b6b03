/*
 * Data-binding holder for the gallery_item layout, exposing an ImageView and a ShimmerFrameLayout
 * as final fields, with no bindable variables. Creation goes through the ViewDataBinding base
 * class: inflate calls inflateInternal with R.layout.gallery_item, and bind calls the base bind on
 * an existing view. DataBindingUtil.getDefaultComponent() fills in the component where none is
 * passed.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGalleryItem;

  @NonNull
  public final ShimmerFrameLayout imageShimmer;

  /**
   * Argument order is image first, then shimmer; GalleryItemBindingImpl passes slot 2 and then
   * slot 1 to match.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGalleryItem, ShimmerFrameLayout imageShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGalleryItem = imageGalleryItem;
    this.imageShimmer = imageShimmer;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to the runtime, which decides whether the root joins parent.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, parent, attachToParent, component);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the root detached, with no parent.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
  }
}
