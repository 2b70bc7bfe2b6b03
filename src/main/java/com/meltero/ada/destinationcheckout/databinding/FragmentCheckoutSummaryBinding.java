/*
 * Binds the checkout summary layout: five required child views, the root FrameLayout itself, and
 * four included sub-layouts that each get their own binding. inflate always ends in bind, which
 * looks the children up in a fixed order. It passes each included layout's root view to that
 * layout's own bind and builds the object only when every lookup succeeds. A failed lookup throws
 * a NullPointerException naming the missing id. A layout edit that drops or renames one of these
 * ids therefore fails at the first bind instead of surfacing later as a null field.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationcheckout.R;

public final class FragmentCheckoutSummaryBinding implements ViewBinding {
    public final Button btnPayNow;

    public final RecyclerView checkoutRecyclerView;

    public final SwipeRefreshLayout checkoutSwipeRefreshLayout;

    public final ConstraintLayout clBottomButtonContainer;

    public final ConstraintLayout clContentLayout;

    /**
     * rootView and flCheckoutContainer are the same FrameLayout, because bind takes the container
     * from the root instead of looking up a child.
     */
    private final FrameLayout rootView;

    public final FrameLayout flCheckoutContainer;

    /**
     * The four include bindings are built from the views found under the matching include ids and
     * are non-null once construction succeeds.
     */
    public final IncludeCheckoutErrorBinding inclCheckoutError;

    public final IncludeCheckoutPaymentInProgressBinding inclCheckoutPaymentInProgress;

    public final IncludeCheckoutPaymentSuccessBinding inclCheckoutPaymentSuccess;

    public final IncludeCheckoutPaymentTicketNotAvailableBinding inclCheckoutPaymentTicketNotAvailable;

    private FragmentCheckoutSummaryBinding(FrameLayout rootView, Button btnPayNow, RecyclerView checkoutRecyclerView, SwipeRefreshLayout checkoutSwipeRefreshLayout, ConstraintLayout clBottomButtonContainer, ConstraintLayout clContentLayout, FrameLayout flCheckoutContainer, IncludeCheckoutErrorBinding inclCheckoutError, IncludeCheckoutPaymentInProgressBinding inclCheckoutPaymentInProgress, IncludeCheckoutPaymentSuccessBinding inclCheckoutPaymentSuccess, IncludeCheckoutPaymentTicketNotAvailableBinding inclCheckoutPaymentTicketNotAvailable) {
        this.rootView = rootView;
        this.btnPayNow = btnPayNow;
        this.checkoutRecyclerView = checkoutRecyclerView;
        this.checkoutSwipeRefreshLayout = checkoutSwipeRefreshLayout;
        this.clBottomButtonContainer = clBottomButtonContainer;
        this.clContentLayout = clContentLayout;
        this.flCheckoutContainer = flCheckoutContainer;
        this.inclCheckoutError = inclCheckoutError;
        this.inclCheckoutPaymentInProgress = inclCheckoutPaymentInProgress;
        this.inclCheckoutPaymentSuccess = inclCheckoutPaymentSuccess;
        this.inclCheckoutPaymentTicketNotAvailable = inclCheckoutPaymentTicketNotAvailable;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCheckoutSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCheckoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView, not by the inflater. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentCheckoutSummaryBinding bind(View rootView) {
        String missingId;
        // id always holds the id of the most recent lookup, so when the chain stops early it names
        // the view that was null.
        int id = R.id.btnPayNow;
        Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
        if (btnPayNow != null) {
            id = R.id.checkout_recycler_view;
            RecyclerView checkoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutRecyclerView != null) {
                id = R.id.checkout_swipe_refresh_layout;
                SwipeRefreshLayout checkoutSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (checkoutSwipeRefreshLayout != null) {
                    id = R.id.clBottomButtonContainer;
                    ConstraintLayout clBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
                    if (clBottomButtonContainer != null) {
                        id = R.id.clContentLayout;
                        ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (clContentLayout != null) {
                            // No lookup happens here: the container is the root itself, so id is
                            // left unchanged and this step can never be reported as missing. A
                            // root that is not a FrameLayout fails this cast with a
                            // ClassCastException.
                            FrameLayout flCheckoutContainer = (FrameLayout)rootView;
                            id = R.id.inclCheckoutError;
                            View view1 = ViewBindings.findChildViewById(rootView, id);
                            if (view1 != null) {
                                // The included layout's root view is passed to its own binding's
                                // bind. Any exception from that call propagates out of this method
                                // before the next include is looked up.
                                IncludeCheckoutErrorBinding inclCheckoutError = IncludeCheckoutErrorBinding.bind(view1);
                                id = R.id.inclCheckoutPaymentInProgress;
                                View view2 = ViewBindings.findChildViewById(rootView, id);
                                if (view2 != null) {
                                    IncludeCheckoutPaymentInProgressBinding inclCheckoutPaymentInProgress = IncludeCheckoutPaymentInProgressBinding.bind(view2);
                                    id = R.id.inclCheckoutPaymentSuccess;
                                    View view3 = ViewBindings.findChildViewById(rootView, id);
                                    if (view3 != null) {
                                        IncludeCheckoutPaymentSuccessBinding inclCheckoutPaymentSuccess = IncludeCheckoutPaymentSuccessBinding.bind(view3);
                                        id = R.id.inclCheckoutPaymentTicketNotAvailable;
                                        View view4 = ViewBindings.findChildViewById(rootView, id);
                                        if (view4 != null) {
                                            IncludeCheckoutPaymentTicketNotAvailableBinding inclCheckoutPaymentTicketNotAvailable = IncludeCheckoutPaymentTicketNotAvailableBinding.bind(view4);
                                            // Reached only when all nine lookups succeed: five
                                            // direct children and four includes.
                                            return new FragmentCheckoutSummaryBinding((FrameLayout)rootView, btnPayNow, checkoutRecyclerView, checkoutSwipeRefreshLayout, clBottomButtonContainer, clContentLayout, flCheckoutContainer, inclCheckoutError, inclCheckoutPaymentInProgress, inclCheckoutPaymentSuccess, inclCheckoutPaymentTicketNotAvailable);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except inclCheckoutPaymentSuccess, view3 is null and id
        // still equals R.id.inclCheckoutPaymentSuccess. getResourceName then yields a
        // package:type/entry string, and the message ends in ":id/inclCheckoutPaymentSuccess".
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
