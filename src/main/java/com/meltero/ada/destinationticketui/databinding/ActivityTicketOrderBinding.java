/*
 * Gives typed access to the ticket order screen's ConstraintLayout root and its fragment
 * container. inflate builds activity_ticket_order and hands it to bind. bind looks up the
 * container and throws a NullPointerException naming the resource when it is missing.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

@SuppressWarnings("unused")
public final class ActivityTicketOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView layoutContainer;

    private ActivityTicketOrderBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final FragmentContainerView layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTicketOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached; the caller adds getRoot to its window or parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketOrderBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View view = inflater.inflate(R.layout.activity_ticket_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityTicketOrderBinding bind(@NonNull final View rootView) {
        // The container id lives in the shared resources module.
        final int id = com.meltero.ada.destinationresources.R.id.layout_container;
        final FragmentContainerView layoutContainer = ViewBindings.findChildViewById(rootView, id);
        // The failure reports the full resource name, so the missing view can be found in the
        // layout.
        if (layoutContainer == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ActivityTicketOrderBinding((ConstraintLayout) rootView, layoutContainer);
    }
}
