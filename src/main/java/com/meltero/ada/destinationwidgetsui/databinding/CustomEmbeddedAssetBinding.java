/*
 * Abstract data-binding holder for the custom_embedded_asset layout, exposing an ImageView, a
 * description TextView and a CardView as public final fields. The protected constructor receives
 * those views from a subclass, together with the component, root and local field count that it
 * forwards to ViewDataBinding. Every static inflate and bind overload reaches the library with
 * this layout's ID, using DataBindingUtil's default component when none is given. No bindable
 * variables are declared, so the holder only gives typed access to views.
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
 * Data-binding base for custom_embedded_asset.
 */
public abstract class CustomEmbeddedAssetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView embeddedAssetImage;

  @NonNull
  public final android.widget.TextView embeddedAssetTextDescription;

  @NonNull
  public final androidx.cardview.widget.CardView topicImageCardView;

  /**
   * The subclass passes views it has already located in the inflated layout. They are stored as
   * given, with no null checks here.
   */
  protected CustomEmbeddedAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView embeddedAssetImage,
      android.widget.TextView embeddedAssetTextDescription,
      androidx.cardview.widget.CardView topicImageCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.embeddedAssetImage = embeddedAssetImage;
    this.embeddedAssetTextDescription = embeddedAssetTextDescription;
    this.topicImageCardView = topicImageCardView;
  }

  @NonNull
  public static CustomEmbeddedAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmbeddedAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomEmbeddedAssetBinding>inflateInternal(inflater, R.layout.custom_embedded_asset, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmbeddedAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmbeddedAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CustomEmbeddedAssetBinding>inflateInternal(inflater, R.layout.custom_embedded_asset, null, false, component);
  }

  public static CustomEmbeddedAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmbeddedAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for custom_embedded_asset from an existing view,
    // and the result is cast to this type.
    return (CustomEmbeddedAssetBinding)bind(component, view, R.layout.custom_embedded_asset);
  }
}
