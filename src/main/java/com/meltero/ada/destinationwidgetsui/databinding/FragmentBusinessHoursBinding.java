/*
 * Declares the typed views of the business-hours fragment layout, an icon, a title and a
 * RecyclerView, on top of the data binding runtime. The static inflate and bind overloads never
 * construct this class directly. Instead they pass the layout ID and a binding component to
 * ViewDataBinding, which picks the concrete binding class for that layout. The overloads without a
 * component use whatever default component DataBindingUtil holds.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class FragmentBusinessHoursBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final RecyclerView recyclerView;

    public final AppCompatTextView title;

    /**
     * Subclasses pass the views they resolved and their count of observed fields. The fields are
     * final, so they are fixed for the binding's lifetime.
     */
    protected FragmentBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, RecyclerView recyclerView, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static FragmentBusinessHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessHoursBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the result is unattached and the XML root's layout params
        // are not applied.
        return ViewDataBinding.<FragmentBusinessHoursBinding>inflateInternal(inflater, R.layout.fragment_business_hours, null, false, component);
    }

    public static FragmentBusinessHoursBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessHoursBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and binds it through the runtime, attaching to
        // parent when attachToParent is true.
        return ViewDataBinding.<FragmentBusinessHoursBinding>inflateInternal(inflater, R.layout.fragment_business_hours, parent, attachToParent, component);
    }

    public static FragmentBusinessHoursBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessHoursBinding bind(View view, Object component) {
        // The cast relies on the runtime returning a binding for R.layout.fragment_business_hours,
        // so view must be the root of that layout.
        return (FragmentBusinessHoursBinding)bind(component, view, R.layout.fragment_business_hours);
    }
}
