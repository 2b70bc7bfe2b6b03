/*
 * Declares the binding for the single-region card layout. It holds final references to the card,
 * the slope indicator, six slope text views, a recycler view and a separator view, plus the bound
 * region model. Static factories either inflate the layout or wrap an existing view. Both routes
 * hand the views to the subclass, which fills the fields through the protected constructor.
 * Callers then supply data through setUiModel, which is left abstract here.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel;
import com.meltero.ada.destinationwidgetsui.widget.InterceptorRecyclerView;
import com.meltero.ada.destinationwidgetsui.widget.RegionSlopStatusIndicator;

/**
 * Keeps only view references and the model slot. Writing data into the views is done by the
 * subclass's setUiModel and binding pass.
 */
public abstract class ItemJourneySingleRegionCardBinding extends ViewDataBinding {

    /**
     * Holds the region model last passed to setUiModel, and getUiModel returns it unchanged. It
     * stays null until a model is set, and null is an accepted value.
     */
    @Bindable
    protected ContentCardUiModel.RegionCardUiModel mUiModel;

    @NonNull
    public final androidx.cardview.widget.CardView itemJourneySingleRegionCardView;

    @NonNull
    public final RegionSlopStatusIndicator itemJourneySingleRegionSlopeIndicator;

    @NonNull
    public final TextView itemJourneySingleTextViewBackSlopeStats;

    @NonNull
    public final TextView itemJourneySingleTextViewBlackSlopeHeader;

    @NonNull
    public final TextView itemJourneySingleTextViewEasySlopeHeader;

    @NonNull
    public final TextView itemJourneySingleTextViewEasySlopeStats;

    @NonNull
    public final TextView itemJourneySingleTextViewMediumSlopeHeader;

    @NonNull
    public final TextView itemJourneySingleTextViewMediumSlopeStats;

    @NonNull
    public final InterceptorRecyclerView itemJourneyWeatherSingleRegionRecyclerView;

    @NonNull
    public final View itemJourneyWeatherSingleRegionSeperator;

    /**
     * Only the subclass calls this, passing views it has already located in the inflated tree.
     * Each argument is stored once, so the fields stay fixed for the life of the binding.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it should track.
     */
    protected ItemJourneySingleRegionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView itemJourneySingleRegionCardView,
        RegionSlopStatusIndicator itemJourneySingleRegionSlopeIndicator,
        TextView itemJourneySingleTextViewBackSlopeStats,
        TextView itemJourneySingleTextViewBlackSlopeHeader,
        TextView itemJourneySingleTextViewEasySlopeHeader,
        TextView itemJourneySingleTextViewEasySlopeStats,
        TextView itemJourneySingleTextViewMediumSlopeHeader,
        TextView itemJourneySingleTextViewMediumSlopeStats,
        InterceptorRecyclerView itemJourneyWeatherSingleRegionRecyclerView,
        View itemJourneyWeatherSingleRegionSeperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemJourneySingleRegionCardView = itemJourneySingleRegionCardView;
        this.itemJourneySingleRegionSlopeIndicator = itemJourneySingleRegionSlopeIndicator;
        this.itemJourneySingleTextViewBackSlopeStats = itemJourneySingleTextViewBackSlopeStats;
        this.itemJourneySingleTextViewBlackSlopeHeader = itemJourneySingleTextViewBlackSlopeHeader;
        this.itemJourneySingleTextViewEasySlopeHeader = itemJourneySingleTextViewEasySlopeHeader;
        this.itemJourneySingleTextViewEasySlopeStats = itemJourneySingleTextViewEasySlopeStats;
        this.itemJourneySingleTextViewMediumSlopeHeader = itemJourneySingleTextViewMediumSlopeHeader;
        this.itemJourneySingleTextViewMediumSlopeStats = itemJourneySingleTextViewMediumSlopeStats;
        this.itemJourneyWeatherSingleRegionRecyclerView = itemJourneyWeatherSingleRegionRecyclerView;
        this.itemJourneyWeatherSingleRegionSeperator = itemJourneyWeatherSingleRegionSeperator;
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null is allowed and clears
     * the bound text.
     */
    public abstract void setUiModel(@Nullable ContentCardUiModel.RegionCardUiModel uiModel);

    @Nullable
    public ContentCardUiModel.RegionCardUiModel getUiModel() {
        return mUiModel;
    }

    /**
     * Inflates into the given parent using the default binding component. attachToRoot decides
     * whether the new view is added to root straight away or only takes its layout parameters.
     */
    @NonNull
    public static ItemJourneySingleRegionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneySingleRegionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands inflation to ViewDataBinding.inflateInternal with this card's layout resource. The
        // cast to this type holds only if that layout maps to this binding class.
        return ViewDataBinding.<ItemJourneySingleRegionCardBinding>inflateInternal(inflater, R.layout.item_journey_single_region_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied to the root view.
     */
    @NonNull
    public static ItemJourneySingleRegionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneySingleRegionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemJourneySingleRegionCardBinding>inflateInternal(inflater, R.layout.item_journey_single_region_card, null, false, component);
    }

    /**
     * Wraps a view that already exists, using the default binding component, instead of inflating
     * a new one.
     */
    @NonNull
    public static ItemJourneySingleRegionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneySingleRegionCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from item_journey_single_region_card. The result of the generic bind
        // is cast to this type.
        return (ItemJourneySingleRegionCardBinding)bind(component, view, R.layout.item_journey_single_region_card);
    }
}
