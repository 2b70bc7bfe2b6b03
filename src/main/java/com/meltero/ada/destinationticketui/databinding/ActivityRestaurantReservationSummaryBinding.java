/*
 * Declares the data-binding contract for the restaurant reservation summary screen: public view
 * fields, a bindable view model slot and static factories. Every factory routes to the
 * ViewDataBinding base, which inflates or maps the activity_restaurant_reservation_summary layout
 * and returns the concrete subclass that implements setViewModel and the binding logic. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated ones.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.tableReservation.RestaurantReservationSummaryViewModel;

@SuppressWarnings("unused")
public abstract class ActivityRestaurantReservationSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonDone;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imageViewAbout;

    @NonNull
    public final AppCompatImageView imageViewRestaurantIcon;

    @NonNull
    public final ConstraintLayout layoutBottomContainer;

    @NonNull
    public final ConstraintLayout layoutMainContainer;

    @NonNull
    public final ConstraintLayout layoutTopContainer;

    @NonNull
    public final AppCompatTextView textViewApproval;

    @NonNull
    public final AppCompatTextView textViewReservationDescription;

    @NonNull
    public final AppCompatTextView textViewReservationTitle;

    @NonNull
    public final AppCompatTextView textViewRestaurantName;

    /**
     * Read through getViewModel and written by the subclass's setViewModel, which also marks the
     * bindings dirty. Null is allowed; the subclass then binds null values instead of reading any
     * LiveData.
     */
    @Bindable
    protected RestaurantReservationSummaryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view references arrive already resolved and are stored unchanged.
     */
    protected ActivityRestaurantReservationSummaryBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        @NonNull final AppCompatButton buttonDone,
        @NonNull final Guideline guideline,
        @NonNull final AppCompatImageView imageViewAbout,
        @NonNull final AppCompatImageView imageViewRestaurantIcon,
        @NonNull final ConstraintLayout layoutBottomContainer,
        @NonNull final ConstraintLayout layoutMainContainer,
        @NonNull final ConstraintLayout layoutTopContainer,
        @NonNull final AppCompatTextView textViewApproval,
        @NonNull final AppCompatTextView textViewReservationDescription,
        @NonNull final AppCompatTextView textViewReservationTitle,
        @NonNull final AppCompatTextView textViewRestaurantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.guideline = guideline;
        this.imageViewAbout = imageViewAbout;
        this.imageViewRestaurantIcon = imageViewRestaurantIcon;
        this.layoutBottomContainer = layoutBottomContainer;
        this.layoutMainContainer = layoutMainContainer;
        this.layoutTopContainer = layoutTopContainer;
        this.textViewApproval = textViewApproval;
        this.textViewReservationDescription = textViewReservationDescription;
        this.textViewReservationTitle = textViewReservationTitle;
        this.textViewRestaurantName = textViewRestaurantName;
    }

    /**
     * Implementations store the model and request a rebind. The views change only when the pending
     * bindings run, not during this call.
     */
    public abstract void setViewModel(
        @Nullable RestaurantReservationSummaryViewModel viewModel);

    @Nullable
    public RestaurantReservationSummaryViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityRestaurantReservationSummaryBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot) {
        // Same as the four-argument overload with the default component. When attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestaurantReservationSummaryBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final Object component) {
        // The generic return of inflateInternal supplies this type, so no explicit cast is
        // written.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_restaurant_reservation_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRestaurantReservationSummaryBinding inflate(
        @NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestaurantReservationSummaryBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null root and no attach, the result is detached and the caller must place getRoot
        // into a window or parent.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_restaurant_reservation_summary, null, false, component);
    }

    @NonNull
    public static ActivityRestaurantReservationSummaryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestaurantReservationSummaryBinding bind(@NonNull final View view,
        @Nullable final Object component) {
        // The view must have been inflated from this layout, because the layout id passed here
        // selects which binding is built for it.
        return (ActivityRestaurantReservationSummaryBinding) bind(component, view,
            R.layout.activity_restaurant_reservation_summary);
    }
}
