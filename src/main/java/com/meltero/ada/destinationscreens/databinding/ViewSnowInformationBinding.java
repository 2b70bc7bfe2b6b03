package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.serviceprovider.SnowInformationUiModel;

/**
 * Holds the views of view_snow_information that have an id or a binding expression, plus the bound
 * SnowInformationUiModel. Every view field is set once in the constructor and is never null.
 */
public abstract class ViewSnowInformationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMountain;

    @NonNull
    public final ConstraintLayout clSnowType;

    @NonNull
    public final ConstraintLayout clValley;

    @NonNull
    public final ImageView ivMountainIcon;

    @NonNull
    public final ImageView ivSnowTypeIcon;

    @NonNull
    public final ImageView ivValleyIcon;

    @NonNull
    public final TextView tvLastUpdate;

    @NonNull
    public final TextView tvMountain;

    @NonNull
    public final TextView tvMountainLabel;

    @NonNull
    public final TextView tvSnowType;

    @NonNull
    public final TextView tvSnowTypeLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValley;

    @NonNull
    public final TextView tvValleyLabel;

    /**
     * Read by the subclass when it rebinds. It stays null until setUiModel is called, and a null
     * model leaves every section hidden.
     */
    @Bindable
    protected SnowInformationUiModel mUiModel;

    /**
     * _localFieldCount is the number of observable fields this binding listens to; the subclass
     * passes 0.
     */
    protected ViewSnowInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMountain,
            ConstraintLayout clSnowType, ConstraintLayout clValley, ImageView ivMountainIcon, ImageView ivSnowTypeIcon,
            ImageView ivValleyIcon, TextView tvLastUpdate, TextView tvMountain, TextView tvMountainLabel, TextView tvSnowType,
            TextView tvSnowTypeLabel, TextView tvTitle, TextView tvValley, TextView tvValleyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMountain = clMountain;
        this.clSnowType = clSnowType;
        this.clValley = clValley;
        this.ivMountainIcon = ivMountainIcon;
        this.ivSnowTypeIcon = ivSnowTypeIcon;
        this.ivValleyIcon = ivValleyIcon;
        this.tvLastUpdate = tvLastUpdate;
        this.tvMountain = tvMountain;
        this.tvMountainLabel = tvMountainLabel;
        this.tvSnowType = tvSnowType;
        this.tvSnowTypeLabel = tvSnowTypeLabel;
        this.tvTitle = tvTitle;
        this.tvValley = tvValley;
        this.tvValleyLabel = tvValleyLabel;
    }

    /**
     * Accepts null; a null model clears the texts and hides all sections on the next rebind.
     */
    public abstract void setUiModel(@Nullable SnowInformationUiModel uiModel);

    /**
     * Returns the last model passed to setUiModel, or null if none was set.
     */
    @Nullable
    public SnowInformationUiModel getUiModel() {
        return mUiModel;
    }

    /**
     * This method receives the specified {@code inflater}, {@code root}and {@code attachToRoot}.
     * <p>The preferred alternative to this method is using the {@link DataBindingUtil} class
     * to automatically handle the dynamic inflation as well as binding.</p>
     */
    @NonNull
    public static ViewSnowInformationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified {@code inflater}, {@code root}and {@code attachToRoot}.
     * <p>The preferred alternative to this method is using the {@link DataBindingUtil} class
     * to automatically handle the dynamic inflation as well as binding.</p>
     */
    @NonNull
    @Deprecated
    public static ViewSnowInformationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is returned unattached, but root still
        // supplies its layout params.
        return (ViewSnowInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_snow_information, root, attachToRoot, component);
    }
    /**
     * This method receives the specified {@code inflater}.
     * <p>The preferred alternative to this method is using the {@link DataBindingUtil} class
     * to automatically handle the dynamic inflation as well as binding.</p>
     */
    @NonNull
    public static ViewSnowInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified {@code inflater}.
     * <p>The preferred alternative to this method is using the {@link DataBindingUtil} class
     * to automatically handle the dynamic inflation as well as binding.</p>
     */
    @NonNull
    @Deprecated
    public static ViewSnowInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so layout_ attributes on the layout's root element are ignored
        // until the view is added to a parent.
        return (ViewSnowInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_snow_information, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_snow_information layout.
     */
    public static ViewSnowInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified {@code view}.
     * <p>The preferred alternative to this method is using the {@link DataBindingUtil} class
     * to automatically handle the dynamic inflation as well as binding.</p>
     */
    @Deprecated
    public static ViewSnowInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSnowInformationBinding)bind(component, view, R.layout.view_snow_information);
    }
}
