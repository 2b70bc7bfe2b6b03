/*
 * Holds direct references to the personalization screen's app bar, toolbar and list, all found by
 * id under a ConstraintLayout root. The inflate overloads build the view tree from the
 * activity_personalization layout and hand it to bind. bind looks up each child in turn and throws
 * a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public final class ActivityPersonalizationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ActivityPersonalizationBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AppBarLayout appBarLayout,
        @NonNull final RecyclerView recyclerView,
        @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPersonalizationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent
        // and the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalizationBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // Inflates with attach false and then adds the view by hand; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View view = inflater.inflate(R.layout.activity_personalization, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPersonalizationBinding bind(@NonNull final View rootView) {
        // Each lookup that fails leaves the missing id in "id" for the error message.
        int id;
        // Lookups run in the order app bar, recycler view, toolbar. If both the app bar and the
        // toolbar are absent, the error names the app bar id because it is checked first.
        missingId: {
            id = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityPersonalizationBinding((ConstraintLayout) rootView, appBarLayout, recyclerView,
                toolbar);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable id instead of a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
