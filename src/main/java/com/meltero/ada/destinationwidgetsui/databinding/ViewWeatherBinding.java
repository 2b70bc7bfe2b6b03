/*
 * Typed handle for the weather widget layout, exposing a style text view, a ViewPager2 and an
 * inner ConstraintLayout, plus the static factories that create it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_weather. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * supply the views found in the inflated layout and implement the binding logic.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewWeatherBinding extends ViewDataBinding {

    @NonNull
    public final TextView viewWeatherStyle;

    @NonNull
    public final ViewPager2 weatherViewPager;

    /**
     * weatherWidgetRoot is a separate field from the root view the base class holds, and is set
     * from whatever view the subclass passes in.
     */
    @NonNull
    public final ConstraintLayout weatherWidgetRoot;

    /**
     * Subclasses pass the views already found in the layout, and _localFieldCount goes to the base
     * class as the number of observed fields.
     */
    protected ViewWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView viewWeatherStyle, ViewPager2 weatherViewPager,
        ConstraintLayout weatherWidgetRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewWeatherStyle = viewWeatherStyle;
        this.weatherViewPager = weatherViewPager;
        this.weatherWidgetRoot = weatherWidgetRoot;
    }

    @NonNull
    public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. A non-null parent gives the root layout params
        // even when attachToParent is false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout params
        // until added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the overload above, with the parent fixed to null and attach set to false.
        return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, null, false, bindingComponent);
    }

    @NonNull
    public static ViewWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWeatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for view using this layout id and casts the result to this
        // type.
        return (ViewWeatherBinding)bind(bindingComponent, view, R.layout.view_weather);
    }
}
