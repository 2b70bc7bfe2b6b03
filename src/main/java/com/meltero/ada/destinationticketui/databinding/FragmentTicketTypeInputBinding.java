/*
 * Holds typed references to the views of a ticket-type input screen whose root is a
 * ConstraintLayout: an app bar and toolbar, a title, and a manual and an NFC option, each with a
 * button, image and text. bind looks up all nine children by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first id that was not found. Both inflate overloads create the layout and then go through bind,
 * so each path applies the same check.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Plain view binding with no variables or observers; every field is final and set once.
 */
public final class FragmentTicketTypeInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatButton buttonManual;

    @NonNull
    public final AppCompatButton buttonNfc;

    @NonNull
    public final AppCompatImageView imageViewManual;

    @NonNull
    public final AppCompatImageView imageViewNfc;

    @NonNull
    public final AppCompatTextView textViewManual;

    @NonNull
    public final AppCompatTextView textViewNfc;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that only bind can create an instance, after all nine lookups have succeeded, so
     * no argument is ever null.
     */
    private FragmentTicketTypeInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton buttonManual,
            @NonNull AppCompatButton buttonNfc, @NonNull AppCompatImageView imageViewManual,
            @NonNull AppCompatImageView imageViewNfc, @NonNull AppCompatTextView textViewManual,
            @NonNull AppCompatTextView textViewNfc, @NonNull AppCompatTextView textViewTitle,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonManual = buttonManual;
        this.buttonNfc = buttonNfc;
        this.imageViewManual = imageViewManual;
        this.imageViewNfc = imageViewNfc;
        this.textViewManual = textViewManual;
        this.textViewNfc = textViewNfc;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout the binding was built from, typed so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built without parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketTypeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching because inflate with attach true would return the parent
        // rather than the layout's root; the root is then added by hand so bind receives the right
        // view.
        View root = inflater.inflate(R.layout.fragment_ticket_type_input, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout; the root must be a ConstraintLayout for the
     * final cast.
     */
    @NonNull
    public static FragmentTicketTypeInputBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error below can name it.
        int id;
        // Lookups run in field order and each stores its id before searching, so only the first
        // view not found is reported and later ones are never checked.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the root's descendants, so each view may sit at any depth
            // below the root.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.button_manual;
            AppCompatButton buttonManual = ViewBindings.findChildViewById(rootView, id);
            if (buttonManual == null) {
                break missingId;
            }

            id = R.id.button_nfc;
            AppCompatButton buttonNfc = ViewBindings.findChildViewById(rootView, id);
            if (buttonNfc == null) {
                break missingId;
            }

            id = R.id.image_view_manual;
            AppCompatImageView imageViewManual = ViewBindings.findChildViewById(rootView, id);
            if (imageViewManual == null) {
                break missingId;
            }

            id = R.id.image_view_nfc;
            AppCompatImageView imageViewNfc = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNfc == null) {
                break missingId;
            }

            id = R.id.text_view_manual;
            AppCompatTextView textViewManual = ViewBindings.findChildViewById(rootView, id);
            if (textViewManual == null) {
                break missingId;
            }

            id = R.id.text_view_nfc;
            AppCompatTextView textViewNfc = ViewBindings.findChildViewById(rootView, id);
            if (textViewNfc == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is some other view type.
            return new FragmentTicketTypeInputBinding((ConstraintLayout) rootView, appBarLayout,
                    buttonManual, buttonNfc, imageViewManual, imageViewNfc, textViewManual,
                    textViewNfc, textViewTitle, toolbar);
        }
        // Example: if button_nfc were absent, id would still hold R.id.button_nfc here and the
        // message would end with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
