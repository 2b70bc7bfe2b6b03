/*
 * Holds references to the ticket acquisition screen's root and to the navigation host container.
 * inflate builds the activity_ticket_acquisition layout and passes it to bind. bind requires the
 * navHostFragment child and throws a NullPointerException naming its resource when it is absent.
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
public final class ActivityTicketAcquisitionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Only bind calls this, after the required child has been found.
     */
    private ActivityTicketAcquisitionBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout layoutContainer,
        @NonNull final FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTicketAcquisitionBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attach; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketAcquisitionBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since the view is added to it
        // directly.
        View view = inflater.inflate(R.layout.activity_ticket_acquisition, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityTicketAcquisitionBinding bind(@NonNull final View rootView) {
        // The root view itself is the layout container.
        final ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

        final int id = R.id.navHostFragment;
        // findChildViewById searches the root's descendants for the id; a null result means the
        // layout lacks that view.
        final FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and layoutContainer are the same object, so getRoot and layoutContainer return
        // one view.
        return new ActivityTicketAcquisitionBinding((ConstraintLayout) rootView, layoutContainer,
            navHostFragment);
    }
}
