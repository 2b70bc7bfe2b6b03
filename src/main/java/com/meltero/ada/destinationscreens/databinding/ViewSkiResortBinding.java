/*
 * Declares the typed binding for view_ski_resort. It holds four menu-group bindings, the
 * slopes-and-lifts and snow-information bindings, a ProductTagView and a bindable
 * ServiceProviderViewModel. The static inflate and bind methods go through the data binding
 * runtime with R.layout.view_ski_resort, and a concrete subclass implements setViewModel.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel;
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding;
import com.meltero.ada.destinationwidgetsui.widget.ProductTagView;

/**
 * Binding for view_ski_resort. The menu groups, snow information and slopes and lifts sections are
 * exposed as nested bindings, not as plain views; only belberoAttractions is a view.
 */
public abstract class ViewSkiResortBinding extends ViewDataBinding {
    /**
     * Has the same binding type as panoramaMap, weather and webcams, so only field name and
     * constructor position tell them apart.
     */
    @NonNull
    public final ItemJourneyLiveMenuGroupBinding competitions;

    @NonNull
    public final ItemJourneyLiveMenuGroupBinding panoramaMap;

    @NonNull
    public final ProductTagView belberoAttractions;

    @NonNull
    public final ViewSlopesAndLiftsBinding slopesAndLifts;

    @NonNull
    public final ViewSnowInformationBinding snowInformation;

    @NonNull
    public final ItemJourneyLiveMenuGroupBinding weather;

    @NonNull
    public final ItemJourneyLiveMenuGroupBinding webcams;

    /**
     * Holds the view model last given to setViewModel; it stays null until one is set.
     */
    @Bindable
    protected ServiceProviderViewModel mViewModel;

    /**
     * The four ItemJourneyLiveMenuGroupBinding parameters come in the order competitions,
     * panoramaMap, weather, webcams, with other types between them. Swapping two of them still
     * compiles but assigns the wrong section to each field.
     */
    protected ViewSkiResortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemJourneyLiveMenuGroupBinding competitions,
            ItemJourneyLiveMenuGroupBinding panoramaMap, ProductTagView belberoAttractions,
            ViewSlopesAndLiftsBinding slopesAndLifts,
            ViewSnowInformationBinding snowInformation, ItemJourneyLiveMenuGroupBinding weather,
            ItemJourneyLiveMenuGroupBinding webcams) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competitions = competitions;
        this.panoramaMap = panoramaMap;
        this.belberoAttractions = belberoAttractions;
        this.slopesAndLifts = slopesAndLifts;
        this.snowInformation = snowInformation;
        this.weather = weather;
        this.webcams = webcams;
    }

    /**
     * Left to the subclass, which is expected to store the model in mViewModel and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ServiceProviderViewModel viewModel);

    @Nullable
    public ServiceProviderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewSkiResortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both paths share one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSkiResortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_ski_resort under root, honoring attachToRoot, and
        // returns the binding created for that layout.
        return ViewDataBinding.<ViewSkiResortBinding>inflateInternal(inflater, R.layout.view_ski_resort, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSkiResortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSkiResortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with no parent and no attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ViewSkiResortBinding>inflateInternal(inflater, R.layout.view_ski_resort, null, false, component);
    }

    @NonNull
    public static ViewSkiResortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSkiResortBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id; the cast holds only if view was
        // inflated from view_ski_resort.
        return (ViewSkiResortBinding)bind(component, view, R.layout.view_ski_resort);
    }
}
