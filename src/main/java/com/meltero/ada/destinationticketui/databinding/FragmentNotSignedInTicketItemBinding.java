/*
 * Holds direct references to the views of the not-signed-in ticket item: a sign-up button, an icon
 * image, a benefit title and description, and a background view inside a ConstraintLayout root.
 * inflate builds the layout unattached, optionally adds it to a parent, then calls bind. bind
 * resolves the five children by id in a fixed order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

public final class FragmentNotSignedInTicketItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonSignUp;

    @NonNull
    public final AppCompatImageView imageIcons;

    @NonNull
    public final AppCompatTextView textViewBenefitDescription;

    @NonNull
    public final AppCompatTextView textViewBenefitTitle;

    /**
     * Typed as a plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View ticketBackground;

    private FragmentNotSignedInTicketItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonSignUp, @NonNull AppCompatImageView imageIcons,
            @NonNull AppCompatTextView textViewBenefitDescription,
            @NonNull AppCompatTextView textViewBenefitTitle, @NonNull View ticketBackground) {
        this.rootView = rootView;
        this.buttonSignUp = buttonSignUp;
        this.imageIcons = imageIcons;
        this.textViewBenefitDescription = textViewBenefitDescription;
        this.textViewBenefitTitle = textViewBenefitTitle;
        this.ticketBackground = ticketBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotSignedInTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotSignedInTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches manually below. attachToParent set to true
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_not_signed_in_ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotSignedInTicketItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id naming the first
        // view that was not found. The checks run in field order, starting with button_sign_up.
        missingId: {
            id = R.id.button_sign_up;
            AppCompatButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignUp == null) {
                break missingId;
            }

            id = R.id.image_icons;
            AppCompatImageView imageIcons = ViewBindings.findChildViewById(rootView, id);
            if (imageIcons == null) {
                break missingId;
            }

            id = R.id.text_view_benefit_description;
            AppCompatTextView textViewBenefitDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewBenefitDescription == null) {
                break missingId;
            }

            id = R.id.text_view_benefit_title;
            AppCompatTextView textViewBenefitTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewBenefitTitle == null) {
                break missingId;
            }

            id = R.id.ticket_background;
            View ticketBackground = ViewBindings.findChildViewById(rootView, id);
            if (ticketBackground == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new FragmentNotSignedInTicketItemBinding((ConstraintLayout) rootView, buttonSignUp,
                    imageIcons, textViewBenefitDescription, textViewBenefitTitle, ticketBackground);
        }
        // Turns the integer id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
