/*
 * Declares the views of the slopes-and-lifts layout as final fields, along with the bindable
 * mUiModel, and leaves setUiModel to the concrete binding. The static inflate and bind methods are
 * how callers obtain an instance. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those inflate or bind the view_slopes_and_lifts
 * layout and return the binding cast to this type.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.serviceprovider.LiftsAndSlopesUiModel;

/**
 * Holds a TextView for each title and value cell plus a divider view; the concrete binding writes
 * only the value views.
 */
public abstract class ViewSlopesAndLiftsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBlackSlopesTitle;

    @NonNull
    public final android.widget.TextView tvBlackSlopesValue;

    @NonNull
    public final android.widget.TextView tvEasySlopesTitle;

    @NonNull
    public final android.widget.TextView tvEasySlopesValue;

    @NonNull
    public final android.widget.TextView tvMediumSlopesTitle;

    @NonNull
    public final android.widget.TextView tvMediumSlopesValue;

    @NonNull
    public final android.widget.TextView tvOpenLiftsTitle;

    @NonNull
    public final android.widget.TextView tvOpenLiftsValue;

    @NonNull
    public final android.widget.TextView tvOpenSlopesTitle;

    @NonNull
    public final android.widget.TextView tvOpenSlopesValue;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotalLiftsTitle;

    @NonNull
    public final android.widget.TextView tvTotalLiftsValue;

    @NonNull
    public final android.widget.TextView tvTotalSlopesTitle;

    @NonNull
    public final android.widget.TextView tvTotalSlopesValue;

    /**
     * Current ui model: written by the subclass's setUiModel, returned by getUiModel, and null
     * until one is set.
     */
    @Bindable
    protected LiftsAndSlopesUiModel mUiModel;

    @NonNull
    public final android.view.View vDivider;

    /**
     * Stores the views in parameter order. Fifteen TextViews of the same type come in a row, so a
     * caller that swaps two arguments still compiles but shows data in the wrong cell.
     */
    protected ViewSlopesAndLiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBlackSlopesTitle
        , TextView tvBlackSlopesValue
        , TextView tvEasySlopesTitle
        , TextView tvEasySlopesValue
        , TextView tvMediumSlopesTitle
        , TextView tvMediumSlopesValue
        , TextView tvOpenLiftsTitle
        , TextView tvOpenLiftsValue
        , TextView tvOpenSlopesTitle
        , TextView tvOpenSlopesValue
        , TextView tvTitle
        , TextView tvTotalLiftsTitle
        , TextView tvTotalLiftsValue
        , TextView tvTotalSlopesTitle
        , TextView tvTotalSlopesValue
        , View vDivider
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlackSlopesTitle = tvBlackSlopesTitle;
        this.tvBlackSlopesValue = tvBlackSlopesValue;
        this.tvEasySlopesTitle = tvEasySlopesTitle;
        this.tvEasySlopesValue = tvEasySlopesValue;
        this.tvMediumSlopesTitle = tvMediumSlopesTitle;
        this.tvMediumSlopesValue = tvMediumSlopesValue;
        this.tvOpenLiftsTitle = tvOpenLiftsTitle;
        this.tvOpenLiftsValue = tvOpenLiftsValue;
        this.tvOpenSlopesTitle = tvOpenSlopesTitle;
        this.tvOpenSlopesValue = tvOpenSlopesValue;
        this.tvTitle = tvTitle;
        this.tvTotalLiftsTitle = tvTotalLiftsTitle;
        this.tvTotalLiftsValue = tvTotalLiftsValue;
        this.tvTotalSlopesTitle = tvTotalSlopesTitle;
        this.tvTotalSlopesValue = tvTotalSlopesValue;
        this.vDivider = vDivider;
    }

    /**
     * The implementation stores the model and schedules a rebind rather than updating the views at
     * once.
     */
    public abstract void setUiModel(@Nullable LiftsAndSlopesUiModel uiModel);


    @Nullable
    public LiftsAndSlopesUiModel getUiModel() {
        return mUiModel;
    }

    /**
     * Inflates with the default component; when attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static ViewSlopesAndLiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSlopesAndLiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSlopesAndLiftsBinding>inflateInternal(inflater, R.layout.view_slopes_and_lifts, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, as if root were null and attachToRoot false, so the layout's root
     * view is not attached anywhere.
     */
    @NonNull
    public static ViewSlopesAndLiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSlopesAndLiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSlopesAndLiftsBinding>inflateInternal(inflater, R.layout.view_slopes_and_lifts, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewSlopesAndLiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSlopesAndLiftsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSlopesAndLiftsBinding)bind(component, view, R.layout.view_slopes_and_lifts);
    }
}
