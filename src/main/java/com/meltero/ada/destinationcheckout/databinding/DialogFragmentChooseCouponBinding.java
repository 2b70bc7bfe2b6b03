/*
 * Declares the abstract data-binding type for the coupon chooser dialog layout: five public view
 * fields, each set once by the constructor, plus static factories. Every factory ends in the data
 * binding library, through one of two calls. inflateInternal inflates
 * dialog_fragment_choose_coupon and builds a binding for it, while the protected static bind
 * builds one for a view that already exists. The library returns a concrete subclass because this
 * type cannot be instantiated.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationcheckout.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DialogFragmentChooseCouponBinding extends ViewDataBinding {
    public final Button btnConfirm;

    public final AppBarLayout ltAppBar;

    public final RecyclerView rvCoupons;

    public final Toolbar toolbar;

    public final TextView tvNothingFound;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The five views are stored as
     * given, with no lookups or null checks here.
     */
    protected DialogFragmentChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, AppBarLayout ltAppBar, RecyclerView rvCoupons, Toolbar toolbar, TextView tvNothingFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ltAppBar = ltAppBar;
        this.rvCoupons = rvCoupons;
        this.toolbar = toolbar;
        this.tvNothingFound = tvNothingFound;
    }

    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they
     * act like the deprecated overloads called with that default.
     */
    public static DialogFragmentChooseCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogFragmentChooseCouponBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_coupon, root, attachToRoot, component);
    }

    public static DialogFragmentChooseCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseCouponBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated view stays detached and the
        // caller must add it.
        return ViewDataBinding.<DialogFragmentChooseCouponBinding>inflateInternal(inflater, R.layout.dialog_fragment_choose_coupon, null, false, component);
    }

    public static DialogFragmentChooseCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentChooseCouponBinding bind(View view, Object component) {
        // The library's static bind takes the component first, and its result is cast to this
        // type.
        return (DialogFragmentChooseCouponBinding)bind(component, view, R.layout.dialog_fragment_choose_coupon);
    }
}
