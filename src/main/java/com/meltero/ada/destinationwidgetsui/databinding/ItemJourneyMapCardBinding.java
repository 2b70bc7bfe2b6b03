/*
 * Declares the abstract binding for item_journey_map_card, exposing a FrameLayout container and a
 * TextView warning beside the root. The subclass passes both views to the protected constructor,
 * which stores them in final fields. The inflate overloads add DataBindingUtil's default component
 * when none is given, then call inflateInternal with this layout id. The bind overloads do the
 * same for views that already exist.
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
 * Data-binding base for item_journey_map_card.
 */
public abstract class ItemJourneyMapCardBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views; the binding only exposes this container and does
   * not touch it.
   */
  @NonNull
  public final android.widget.FrameLayout mapViewContainer;

  /**
   * Set once alongside the container; no binding logic changes its visibility or text.
   */
  @NonNull
  public final android.widget.TextView playServicesMissingWarning;

  protected ItemJourneyMapCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mapViewContainer,
      android.widget.TextView playServicesMissingWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapViewContainer = mapViewContainer;
    this.playServicesMissingWarning = playServicesMissingWarning;
  }

  @NonNull
  public static ItemJourneyMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyMapCardBinding>inflateInternal(inflater, R.layout.item_journey_map_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false returns an unattached root that has no parent layout params.
    return ViewDataBinding.<ItemJourneyMapCardBinding>inflateInternal(inflater, R.layout.item_journey_map_card, null, false, component);
  }

  public static ItemJourneyMapCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyMapCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the superclass finds for the view and layout id.
    return (ItemJourneyMapCardBinding)bind(component, view, R.layout.item_journey_map_card);
  }
}
