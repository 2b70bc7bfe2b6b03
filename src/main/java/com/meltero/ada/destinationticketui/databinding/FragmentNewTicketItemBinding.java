/*
 * Holds direct references to the views of the new-ticket item layout: a ConstraintLayout root with
 * an add icon, an add label and a top view. inflate builds the layout and hands it to bind. bind
 * looks up each child by id once and throws if one is absent, so callers receive non-null fields
 * without repeated lookups.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class FragmentNewTicketItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView newTicketImageViewAdd;

    @NonNull
    public final TextView newTicketTextViewAdd;

    @NonNull
    public final View newTicketViewTop;

    private FragmentNewTicketItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView newTicketImageViewAdd, @NonNull TextView newTicketTextViewAdd,
            @NonNull View newTicketViewTop) {
        this.rootView = rootView;
        this.newTicketImageViewAdd = newTicketImageViewAdd;
        this.newTicketTextViewAdd = newTicketTextViewAdd;
        this.newTicketViewTop = newTicketViewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand afterwards. attachToParent set to
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_new_ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewTicketItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: id always holds the view currently being searched for, so breaking out
        // on the first null reports exactly that id.
        missingId: {
            id = R.id.new_ticket_image_view_add;
            ImageView newTicketImageViewAdd = ViewBindings.findChildViewById(rootView, id);
            if (newTicketImageViewAdd == null) {
                break missingId;
            }

            id = R.id.new_ticket_text_view_add;
            TextView newTicketTextViewAdd = ViewBindings.findChildViewById(rootView, id);
            if (newTicketTextViewAdd == null) {
                break missingId;
            }

            id = R.id.new_ticket_view_top;
            View newTicketViewTop = ViewBindings.findChildViewById(rootView, id);
            if (newTicketViewTop == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentNewTicketItemBinding((ConstraintLayout) rootView,
                    newTicketImageViewAdd, newTicketTextViewAdd, newTicketViewTop);
        }
        // Reached only through break. It turns the integer id into its resource name so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
