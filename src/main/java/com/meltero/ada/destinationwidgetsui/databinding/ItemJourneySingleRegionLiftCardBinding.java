/*
 * Declares the binding for a lift row layout with an icon image, an info text and a name text,
 * plus the bound lift group model. Static factories inflate the layout or wrap an existing view.
 * The subclass then fills the three final view fields through the protected constructor, and
 * setViewModel, left abstract, drives the data into them.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.LiftAdapter;

public abstract class ItemJourneySingleRegionLiftCardBinding extends ViewDataBinding {

    /**
     * Last lift group passed to setViewModel, returned as-is by getViewModel. It is null until one
     * is set.
     */
    @Bindable
    protected LiftAdapter.LiftGroupInfo mViewModel;

    @NonNull
    public final ImageView itemJourneySingleRegionLifeIcon;

    @NonNull
    public final TextView itemJourneySingleRegionLifeInfo;

    @NonNull
    public final TextView itemJourneySingleRegionLifeName;

    /**
     * The subclass passes the views it located in the inflated tree, and each is stored once in a
     * final field.
     */
    protected ItemJourneySingleRegionLiftCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView itemJourneySingleRegionLifeIcon,
        TextView itemJourneySingleRegionLifeInfo, TextView itemJourneySingleRegionLifeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemJourneySingleRegionLifeIcon = itemJourneySingleRegionLifeIcon;
        this.itemJourneySingleRegionLifeInfo = itemJourneySingleRegionLifeInfo;
        this.itemJourneySingleRegionLifeName = itemJourneySingleRegionLifeName;
    }

    /**
     * Implementations store the model and schedule a rebind. The override accepts null.
     */
    public abstract void setViewModel( LiftAdapter.LiftGroupInfo viewModel);

    @Nullable
    public LiftAdapter.LiftGroupInfo getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into the given parent with the default binding component. attachToRoot controls
     * whether the view is added to root.
     */
    @NonNull
    public static ItemJourneySingleRegionLiftCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneySingleRegionLiftCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with the lift card layout and casts the
        // result to this type.
        return ViewDataBinding.<ItemJourneySingleRegionLiftCardBinding>inflateInternal(inflater, R.layout.item_journey_single_region_lift_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static ItemJourneySingleRegionLiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneySingleRegionLiftCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout parameters are applied.
        return ViewDataBinding.<ItemJourneySingleRegionLiftCardBinding>inflateInternal(inflater, R.layout.item_journey_single_region_lift_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from the lift card layout, using the default component.
     */
    @NonNull
    public static ItemJourneySingleRegionLiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneySingleRegionLiftCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from item_journey_single_region_lift_card for the cast to hold.
        return (ItemJourneySingleRegionLiftCardBinding)bind(component, view, R.layout.item_journey_single_region_lift_card);
    }
}
