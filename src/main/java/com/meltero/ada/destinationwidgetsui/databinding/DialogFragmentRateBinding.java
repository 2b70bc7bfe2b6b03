/*
 * Binds the rating dialog layout: the ImageViews ivDislike and ivLike and the TextViews
 * tvAskLater, tvDescription and tvTitle, all under a ConstraintLayout root. Inflation goes through
 * inflate, which attaches to the parent only on request. It ends in bind, which resolves all five
 * children by ID in a fixed order. Any absent child aborts construction with a
 * NullPointerException naming it, so callers never receive a binding with a null field.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class DialogFragmentRateBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * These public final fields give callers direct access to the views. They are set once in the
     * constructor and never change.
     */
    public final ImageView ivDislike;

    public final ImageView ivLike;

    public final TextView tvAskLater;

    public final TextView tvDescription;

    public final TextView tvTitle;

    private DialogFragmentRateBinding(ConstraintLayout rootView, ImageView ivDislike,
            ImageView ivLike, TextView tvAskLater, TextView tvDescription,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.tvAskLater = tvAskLater;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
        public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogFragmentRateBinding inflate(LayoutInflater inflater) {
        // Without a parent, the returned view is unattached and the root's XML layout params are
        // not applied.
        return inflate(inflater, null, false);
    }

    public static DialogFragmentRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the inflated root even when attaching, since the
        // inflater would otherwise return the parent. parent must be non-null when attachToParent
        // is true.
        final View root = inflater.inflate(R.layout.dialog_fragment_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentRateBinding bind(View rootView) {
        int id;
        // The five lookups run in the order ivDislike, ivLike, tvAskLater, tvDescription, tvTitle.
        // For example, if tvAskLater and tvTitle are both absent, the block stops at tvAskLater
        // and reports it.
        missingId: {
            id = R.id.ivDislike;
            ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
            if (ivDislike == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tvAskLater;
            TextView tvAskLater = ViewBindings.findChildViewById(rootView, id);
            if (tvAskLater == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view.
            return new DialogFragmentRateBinding((ConstraintLayout) rootView, ivDislike, ivLike, tvAskLater, tvDescription,
                    tvTitle);
        }
        // Converts the numeric ID left in id into a resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
