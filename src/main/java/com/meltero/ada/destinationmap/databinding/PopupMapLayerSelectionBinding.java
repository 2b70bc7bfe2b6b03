/*
 * Declares the data binding for the map layer selection popup. The popup offers three layer
 * options (default, satellite and terrain) under a title, each option a background frame holding
 * an icon and a label. A single currentLayer variable, stored here and applied by the concrete
 * subclass, decides which option is shown as selected. The static helpers inflate or bind the
 * popup_map_layer_selection layout through ViewDataBinding and return the subclass as this type.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationmap.MapLayerSelectionPopup;
import com.meltero.ada.destinationmap.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopupMapLayerSelectionBinding extends ViewDataBinding {
  /**
   * Each option is a background frame, an icon and a text. Only the frames and texts change with
   * the selected layer.
   */
  @NonNull
  public final FrameLayout defaultBackground;

  @NonNull
  public final ShapeableImageView defaultIcon;

  @NonNull
  public final AppCompatTextView defaultText;

  @NonNull
  public final FrameLayout satelliteBackground;

  @NonNull
  public final ShapeableImageView satelliteIcon;

  @NonNull
  public final AppCompatTextView satelliteText;

  @NonNull
  public final FrameLayout terrainBackground;

  @NonNull
  public final ShapeableImageView terrainIcon;

  @NonNull
  public final AppCompatTextView terrainText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The layer last passed to setCurrentLayer. It may be null, in which case the subclass binding
   * highlights no option.
   */
  @Bindable
  protected MapLayerSelectionPopup.Layer mCurrentLayer;

  protected PopupMapLayerSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout defaultBackground, ShapeableImageView defaultIcon,
      AppCompatTextView defaultText, FrameLayout satelliteBackground,
      ShapeableImageView satelliteIcon, AppCompatTextView satelliteText,
      FrameLayout terrainBackground, ShapeableImageView terrainIcon, AppCompatTextView terrainText,
      AppCompatTextView title) {
    super( _bindingComponent, _root, _localFieldCount);
    this.defaultBackground = defaultBackground;
    this.defaultIcon = defaultIcon;
    this.defaultText = defaultText;
    this.satelliteBackground = satelliteBackground;
    this.satelliteIcon = satelliteIcon;
    this.satelliteText = satelliteText;
    this.terrainBackground = terrainBackground;
    this.terrainIcon = terrainIcon;
    this.terrainText = terrainText;
    this.title = title;
  }

  public abstract void setCurrentLayer(@Nullable MapLayerSelectionPopup.Layer currentLayer);

  @Nullable
  public MapLayerSelectionPopup.Layer getCurrentLayer() {
    return mCurrentLayer;
  }

  @NonNull
  public static PopupMapLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate using DataBindingUtil's default component.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMapLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_map_layer_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMapLayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMapLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_map_layer_selection, null, false, component);
  }

  public static PopupMapLayerSelectionBinding bind(@NonNull View view) {
    return bind( view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMapLayerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_map_layer_selection.
    return (PopupMapLayerSelectionBinding)bind( component, view, R.layout.popup_map_layer_selection);
  }
}
