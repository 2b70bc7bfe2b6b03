/*
 * Holds six views of the item_webcam layout: the preview frame, a shimmer container, the webcam
 * image, a selection marker, a title and an error text. There are no bindable variables, so
 * callers drive these views directly through the public fields. The inflate overloads forward to
 * ViewDataBinding.inflateInternal with R.layout.item_webcam, and the bind overloads forward to
 * ViewDataBinding.bind. Both put in DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemWebcamBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textViewWebcamError;

  @NonNull
  public final ImageView webcamItemImageView;

  @NonNull
  public final View webcamItemViewSelected;

  @NonNull
  public final TextView webcamItemViewTitle;

  @NonNull
  public final FrameLayout webcamPreviewFrameLayout;

  protected ItemWebcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerViewContainer, TextView textViewWebcamError,
      ImageView webcamItemImageView, View webcamItemViewSelected, TextView webcamItemViewTitle,
      FrameLayout webcamPreviewFrameLayout) {
    // The superclass must be built first, and the six view fields are then set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewWebcamError = textViewWebcamError;
    this.webcamItemImageView = webcamItemImageView;
    this.webcamItemViewSelected = webcamItemViewSelected;
    this.webcamItemViewTitle = webcamItemViewTitle;
    this.webcamPreviewFrameLayout = webcamPreviewFrameLayout;
  }

  @NonNull
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before forwarding, so both inflate paths reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_webcam and creates its binding. Whether the view joins root depends
    // on attachToRoot.
    return ViewDataBinding.<ItemWebcamBinding>inflateInternal(inflater, R.layout.item_webcam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is created detached and without parent layout params.
    return ViewDataBinding.<ItemWebcamBinding>inflateInternal(inflater, R.layout.item_webcam, null, false, component);
  }

  public static ItemWebcamBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_webcam, for example a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemWebcamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWebcamBinding)bind(component, view, R.layout.item_webcam);
  }
}
