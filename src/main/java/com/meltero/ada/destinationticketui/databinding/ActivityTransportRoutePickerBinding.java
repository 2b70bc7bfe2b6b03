/*
 * Gives the transport route picker screen typed handles on its app bar, toolbar, route list and
 * pull-to-refresh wrapper. The inflate overloads build activity_transport_route_picker and pass
 * the root to bind. bind resolves the four children in a fixed order and either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public final class ActivityTransportRoutePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView transportRoutePickerRecyclerView;

    @NonNull
    public final SwipeRefreshLayout transportRoutePickerSwipeRefreshView;

    /**
     * Private, so every instance comes from bind with all four views present.
     */
    private ActivityTransportRoutePickerBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AppBarLayout appBarLayout,
        @NonNull final Toolbar toolbar,
        @NonNull final RecyclerView transportRoutePickerRecyclerView,
        @NonNull final SwipeRefreshLayout transportRoutePickerSwipeRefreshView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.transportRoutePickerRecyclerView = transportRoutePickerRecyclerView;
        this.transportRoutePickerSwipeRefreshView = transportRoutePickerSwipeRefreshView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTransportRoutePickerBinding inflate(
        @NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransportRoutePickerBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // Inflates with attach false and then adds the view by hand; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_transport_route_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityTransportRoutePickerBinding bind(@NonNull final View rootView) {
        // Each lookup that fails leaves the missing id in "id" for the error message.
        int id;
        // A failed lookup breaks out of this block past the return, so the code after the block
        // runs only on failure. The order is app bar, toolbar, list, refresh wrapper; when several
        // are missing, only the first is reported.
        missingId: {
            id = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transport_route_picker_recycler_view;
            final RecyclerView transportRoutePickerRecyclerView =
                ViewBindings.findChildViewById(rootView, id);
            if (transportRoutePickerRecyclerView == null) {
                break missingId;
            }

            // Both lookups search all descendants of the root, so the list does not have to be a
            // direct child of the wrapper for this to succeed.
            id = R.id.transport_route_picker_swipe_refresh_view;
            final SwipeRefreshLayout transportRoutePickerSwipeRefreshView =
                ViewBindings.findChildViewById(rootView, id);
            if (transportRoutePickerSwipeRefreshView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout.
            return new ActivityTransportRoutePickerBinding((ConstraintLayout) rootView, appBarLayout,
                toolbar, transportRoutePickerRecyclerView, transportRoutePickerSwipeRefreshView);
        }
        // Reached only through a break, with id holding the id that failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
