/*
 * Declares the handles and bindable model for the transportation group card layout: two guidelines
 * and five nested transportation card bindings. Each nested binding is a full
 * ItemJourneyTransportationCardBinding with its own model. Static inflate and bind factories
 * resolve to the group card layout through the ViewDataBinding helpers and forward the default
 * component when none is given.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel;

/**
 * Nothing in this class passes the group model down to the nested bindings; each inner card shows
 * only the model set on it directly.
 */
public abstract class ItemJourneyTransportationGroupCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Five nested bindings share one type, so each can take its own TransportationCardUiModel
   * independently.
   */
  @NonNull
  public final ItemJourneyTransportationCardBinding transportationSingleFullscreenView;

  @NonNull
  public final ItemJourneyTransportationCardBinding transportationView1;

  @NonNull
  public final ItemJourneyTransportationCardBinding transportationView2;

  @NonNull
  public final ItemJourneyTransportationCardBinding transportationView3;

  @NonNull
  public final ItemJourneyTransportationCardBinding transportationView4;

  @NonNull
  public final Guideline verticalGuideline;

  @Bindable
  protected ContentCardUiModel.TransportationGroupCardUiModel mUiModel;

  /**
   * Parameters arrive in the same order as the fields, and the constructor stores them as-is.
   */
  protected ItemJourneyTransportationGroupCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline horizontalGuideline,
      ItemJourneyTransportationCardBinding transportationSingleFullscreenView,
      ItemJourneyTransportationCardBinding transportationView1,
      ItemJourneyTransportationCardBinding transportationView2,
      ItemJourneyTransportationCardBinding transportationView3,
      ItemJourneyTransportationCardBinding transportationView4, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideline = horizontalGuideline;
    this.transportationSingleFullscreenView = transportationSingleFullscreenView;
    this.transportationView1 = transportationView1;
    this.transportationView2 = transportationView2;
    this.transportationView3 = transportationView3;
    this.transportationView4 = transportationView4;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * getUiModel only reads mUiModel, so an implementation of this must store the model there for
   * the getter to return it.
   */
  public abstract void setUiModel(
      @Nullable ContentCardUiModel.TransportationGroupCardUiModel uiModel);

  @Nullable
  public ContentCardUiModel.TransportationGroupCardUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ItemJourneyTransportationGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyTransportationGroupCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent; either way, a non-null
    // parent supplies the layout params.
    return ViewDataBinding.<ItemJourneyTransportationGroupCardBinding>inflateInternal(inflater, R.layout.item_journey_transportation_group_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyTransportationGroupCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component, ending in the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyTransportationGroupCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root to a hierarchy, and its
    // layout params come from there.
    return ViewDataBinding.<ItemJourneyTransportationGroupCardBinding>inflateInternal(inflater, R.layout.item_journey_transportation_group_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemJourneyTransportationGroupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyTransportationGroupCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the group card layout.
    return (ItemJourneyTransportationGroupCardBinding)bind(component, view, R.layout.item_journey_transportation_group_card);
  }
}
