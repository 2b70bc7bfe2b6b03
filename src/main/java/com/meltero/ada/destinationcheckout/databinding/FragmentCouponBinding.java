/*
 * Declares the abstract data-binding type for the coupon entry layout, exposing eight views as
 * public final fields assigned once in the constructor. Every static inflate and bind overload
 * routes into the data binding library, which inflates or wraps fragment_coupon and returns a
 * concrete subclass. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcheckout.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
    public final Button btnChoose;

    public final Button btnConfirm;

    public final CardView cvCouponCode;

    public final EditText etCouponCode;

    public final ProgressBar pbConfirm;

    public final TextView textViewError;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    /**
     * The first three arguments are handed unchanged to ViewDataBinding. The eight views are
     * stored as given, with no lookups or null checks in this constructor.
     */
    protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChoose, Button btnConfirm, CardView cvCouponCode, EditText etCouponCode, ProgressBar pbConfirm, TextView textViewError, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.btnConfirm = btnConfirm;
        this.cvCouponCode = cvCouponCode;
        this.etCouponCode = etCouponCode;
        this.pbConfirm = pbConfirm;
        this.textViewError = textViewError;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public static FragmentCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.fragment_coupon against root and attaches the result
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
    }

    public static FragmentCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating with a null parent leaves the view detached, and its root layout parameters
        // are not resolved against any parent.
        return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
    }

    public static FragmentCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponBinding bind(View view, Object component) {
        // The library's static bind takes the component first, and its result is cast to this
        // type.
        return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
    }
}
