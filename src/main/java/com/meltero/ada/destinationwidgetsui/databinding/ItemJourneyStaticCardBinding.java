/*
 * Declares the binding for the static content card layout. It holds the card, a background image,
 * an info container, subtitle and teaser texts, a ShimmerFrameLayout and a webcam error text, plus
 * the bound static card model. Static factories inflate the layout or bind an existing view. Each
 * one hands the located views to a subclass through the protected constructor, and setUiModel,
 * left abstract, supplies the data.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemJourneyStaticCardBinding extends ViewDataBinding {

    /**
     * Static card model last set through setUiModel and returned by getUiModel. It is null until
     * set.
     */
    @Bindable
    protected ContentCardUiModel.StaticCardUiModel mUiModel;

    @NonNull
    public final CardView itemJourneyCardCardView;

    @NonNull
    public final ImageView itemJourneyCardImageViewBackground;

    @NonNull
    public final LinearLayout itemJourneyCardLinearLayoutInfo;

    @NonNull
    public final TextView itemJourneyCardTextViewSubtitle;

    @NonNull
    public final TextView itemJourneyCardTextViewTeaser;

    @NonNull
    public final ShimmerFrameLayout itemJourneyStaticCardShimmerLayout;

    @NonNull
    public final TextView textViewWebcamError;

    /**
     * Called by the subclass with views from the inflated tree, each stored once in a final field.
     */
    protected ItemJourneyStaticCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView itemJourneyCardCardView,
        ImageView itemJourneyCardImageViewBackground,
        LinearLayout itemJourneyCardLinearLayoutInfo, TextView itemJourneyCardTextViewSubtitle,
        TextView itemJourneyCardTextViewTeaser,
        ShimmerFrameLayout itemJourneyStaticCardShimmerLayout, TextView textViewWebcamError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemJourneyCardCardView = itemJourneyCardCardView;
        this.itemJourneyCardImageViewBackground = itemJourneyCardImageViewBackground;
        this.itemJourneyCardLinearLayoutInfo = itemJourneyCardLinearLayoutInfo;
        this.itemJourneyCardTextViewSubtitle = itemJourneyCardTextViewSubtitle;
        this.itemJourneyCardTextViewTeaser = itemJourneyCardTextViewTeaser;
        this.itemJourneyStaticCardShimmerLayout = itemJourneyStaticCardShimmerLayout;
        this.textViewWebcamError = textViewWebcamError;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model is allowed.
     */
    public abstract void setUiModel(@Nullable ContentCardUiModel.StaticCardUiModel uiModel);

    @Nullable
    public ContentCardUiModel.StaticCardUiModel getUiModel() {
        return mUiModel;
    }

    /**
     * Inflates with no parent and the default binding component, so the returned view is detached.
     */
    @NonNull
    public static ItemJourneyStaticCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyStaticCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false with the static card layout, so no parent
        // layout parameters are applied.
        return ViewDataBinding.<ItemJourneyStaticCardBinding>inflateInternal(inflater, R.layout.item_journey_static_card, null, false, component);
    }

    @NonNull
    public static ItemJourneyStaticCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root with the default component. attachToRoot decides whether the view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyStaticCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with the static card layout and the given
        // parent and attach settings.
        return ViewDataBinding.<ItemJourneyStaticCardBinding>inflateInternal(inflater, R.layout.item_journey_static_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJourneyStaticCardBinding bind(@NonNull View view) {
        // Wraps an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyStaticCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from item_journey_static_card, or the cast to this type does not
        // hold.
        return (ItemJourneyStaticCardBinding)bind(component, view, R.layout.item_journey_static_card);
    }
}
