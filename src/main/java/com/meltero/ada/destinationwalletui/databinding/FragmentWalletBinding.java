/*
 * Holds typed references to the views of the fragment_wallet layout, whose root is a
 * SwipeRefreshLayout. inflate creates the layout and hands its root to bind. bind finds each
 * required child by id, wraps the included not-signed-up layout in its own binding, and builds the
 * instance only if every lookup succeeds. The first missing view stops it with a
 * NullPointerException naming that view's resource.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.widget.AvatarsView;
import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwidgetsui.databinding.ViewMyMomentsNotSignedUpBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and set once in the private constructor, so an instance always holds a
 * complete set of non-null views.
 */
public final class FragmentWalletBinding implements ViewBinding {

    /**
     * This is the same object as swipeToRefreshContainer; bind casts the root view to fill both
     * fields.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final Button buttonEnterTicket;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final Guideline guidelineEmpty;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ImageView layoutContainerPlaceholder;

    @NonNull
    public final ShimmerFrameLayout layoutContainerShimmer;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutError;

    /**
     * A nested binding for an included layout rather than a plain view; its own binding class
     * resolves the views inside the include.
     */
    @NonNull
    public final ViewMyMomentsNotSignedUpBinding layoutNotSignedUp;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshContainer;

    @NonNull
    public final TextView textViewEmptySubtitle;

    @NonNull
    public final TextView textViewEmptyTitle;

    @NonNull
    public final AvatarsView viewAvatars;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button buttonEnterTicket,
            @NonNull Button buttonRetry, @NonNull Guideline guidelineEmpty, @NonNull LinearLayout layoutContainer,
            @NonNull ImageView layoutContainerPlaceholder, @NonNull ShimmerFrameLayout layoutContainerShimmer,
            @NonNull ConstraintLayout layoutEmpty, @NonNull LinearLayout layoutError,
            @NonNull ViewMyMomentsNotSignedUpBinding layoutNotSignedUp, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeToRefreshContainer, @NonNull TextView textViewEmptySubtitle,
            @NonNull TextView textViewEmptyTitle, @NonNull AvatarsView viewAvatars) {
        this.rootView = rootView;
        this.buttonEnterTicket = buttonEnterTicket;
        this.buttonRetry = buttonRetry;
        this.guidelineEmpty = guidelineEmpty;
        this.layoutContainer = layoutContainer;
        this.layoutContainerPlaceholder = layoutContainerPlaceholder;
        this.layoutContainerShimmer = layoutContainerShimmer;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutNotSignedUp = layoutNotSignedUp;
        this.recyclerView = recyclerView;
        this.swipeToRefreshContainer = swipeToRefreshContainer;
        this.textViewEmptySubtitle = textViewEmptySubtitle;
        this.textViewEmptyTitle = textViewEmptyTitle;
        this.viewAvatars = viewAvatars;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the root and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // attaching is done separately below. When attachToParent is true, parent must not be
        // null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so after a break id names the view that
        // was missing.
        missingId: {
            id = R.id.button_enter_ticket;
            Button buttonEnterTicket = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnterTicket == null) {
                break missingId;
            }

            id = R.id.button_retry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.guideline_empty;
            Guideline guidelineEmpty = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEmpty == null) {
                break missingId;
            }

            // This id comes from the destinationresources R class rather than from this package's
            // R.
            id = com.meltero.ada.destinationresources.R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_container_placeholder;
            ImageView layoutContainerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerPlaceholder == null) {
                break missingId;
            }

            id = R.id.layout_container_shimmer;
            ShimmerFrameLayout layoutContainerShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainerShimmer == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layout_error;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.layoutNotSignedUp;
            View layoutNotSignedUp = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotSignedUp == null) {
                break missingId;
            }
            // Binding the included view here means a failure inside the include surfaces from that
            // binding's own bind.
            ViewMyMomentsNotSignedUpBinding binding_layoutNotSignedUp = ViewMyMomentsNotSignedUpBinding.bind(layoutNotSignedUp);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed: the root itself is the swipe container. The cast throws
            // ClassCastException if the layout's root is of another type.
            SwipeRefreshLayout swipeToRefreshContainer = (SwipeRefreshLayout) rootView;

            id = R.id.text_view_empty_subtitle;
            TextView textViewEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptySubtitle == null) {
                break missingId;
            }

            id = R.id.text_view_empty_title;
            TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyTitle == null) {
                break missingId;
            }

            id = R.id.view_avatars;
            AvatarsView viewAvatars = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatars == null) {
                break missingId;
            }

            return new FragmentWalletBinding((SwipeRefreshLayout) rootView, buttonEnterTicket, buttonRetry,
                    guidelineEmpty, layoutContainer, layoutContainerPlaceholder, layoutContainerShimmer, layoutEmpty,
                    layoutError, binding_layoutNotSignedUp, recyclerView, swipeToRefreshContainer, textViewEmptySubtitle,
                    textViewEmptyTitle, viewAvatars);
        }
        // getResourceName turns the numeric id of the missing view into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
