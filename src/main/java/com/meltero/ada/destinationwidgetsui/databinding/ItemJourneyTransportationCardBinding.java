/*
 * Declares the view handles and the bindable model for the transportation card layout, plus static
 * factories that inflate that layout or bind an existing view of it. Each inflate and bind
 * overload ends in a ViewDataBinding helper with the same layout resource. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel;

/**
 * getUiModel only reads mUiModel, so a setUiModel implementation must store the model there; the
 * implementation class in this document does so before scheduling a rebind.
 */
public abstract class ItemJourneyTransportationCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stateIndicatorImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CardView transportationCard;

  @NonNull
  public final AppCompatImageView transportationImage;

  /**
   * Protected so the implementing class can write it; it stays null until a model is set.
   */
  @Bindable
  protected ContentCardUiModel.TransportationCardUiModel mUiModel;

  /**
   * The views are handed in already resolved, which lets the fields be final and non-null.
   */
  protected ItemJourneyTransportationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView stateIndicatorImage, AppCompatTextView title,
      CardView transportationCard, AppCompatImageView transportationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIndicatorImage = stateIndicatorImage;
    this.title = title;
    this.transportationCard = transportationCard;
    this.transportationImage = transportationImage;
  }

  public abstract void setUiModel(
      @Nullable ContentCardUiModel.TransportationCardUiModel uiModel);

  @Nullable
  public ContentCardUiModel.TransportationCardUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ItemJourneyTransportationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyTransportationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent; either way, a
    // non-null parent supplies the layout params.
    return ViewDataBinding.<ItemJourneyTransportationCardBinding>inflateInternal(inflater, R.layout.item_journey_transportation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyTransportationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyTransportationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemJourneyTransportationCardBinding>inflateInternal(inflater, R.layout.item_journey_transportation_card, null, false, component);
  }

  public static ItemJourneyTransportationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyTransportationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the transportation card layout.
    return (ItemJourneyTransportationCardBinding)bind(component, view, R.layout.item_journey_transportation_card);
  }
}
