package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_payment_information_method_hint layout. It declares no variables and
 * exposes no view fields.
 */
public abstract class ItemPaymentInformationMethodHintBinding extends ViewDataBinding {

    @NonNull
    public static ItemPaymentInformationMethodHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed through DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    @NonNull
    public static ItemPaymentInformationMethodHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With root null, the layout
        // params in the XML have no parent to resolve against.
        return (ItemPaymentInformationMethodHintBinding) ViewDataBinding.<ItemPaymentInformationMethodHintBinding>inflateInternal(inflater, com.meltero.ada.destinationprofileui.R.layout.item_payment_information_method_hint, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPaymentInformationMethodHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component installed through DataBindingUtil's default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    @NonNull
    public static ItemPaymentInformationMethodHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return (ItemPaymentInformationMethodHintBinding) ViewDataBinding.<ItemPaymentInformationMethodHintBinding>inflateInternal(inflater, com.meltero.ada.destinationprofileui.R.layout.item_payment_information_method_hint, null, false, component);
    }
    public static ItemPaymentInformationMethodHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBindingUtil's static
     * methods to avoid reference dependency on DataBindingComponent implementation.
     */
    @Deprecated
    public static ItemPaymentInformationMethodHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_payment_information_method_hint. The cast assumes the
        // binding found for it is of this type.
        return (ItemPaymentInformationMethodHintBinding)bind(component, view, com.meltero.ada.destinationprofileui.R.layout.item_payment_information_method_hint);
    }

    protected ItemPaymentInformationMethodHintBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }


}
