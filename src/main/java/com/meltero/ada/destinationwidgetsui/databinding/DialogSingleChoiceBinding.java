/*
 * Binds the single-choice dialog layout, whose root is a LinearLayout, exposing its confirm
 * button, options RecyclerView and title text. inflate inflates detached, adds the root to the
 * parent only when asked, and hands it to bind. bind finds the three children by ID and throws if
 * one is missing. Nothing here sets an adapter on the RecyclerView.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class DialogSingleChoiceBinding implements ViewBinding {

    /**
     * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings in this
     * package, so getRoot returns that type.
     */
    private final LinearLayout rootView;

    public final Button btnConfirm;

    public final RecyclerView rvOptions;

    public final TextView tvTitle;

    private DialogSingleChoiceBinding(LinearLayout rootView, Button btnConfirm,
            RecyclerView rvOptions, TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rvOptions = rvOptions;
        this.tvTitle = tvTitle;
    }

    @Override
        public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSingleChoiceBinding inflate(LayoutInflater inflater) {
        // Yields an unattached view whose XML root layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static DialogSingleChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params here. It must be non-null if attachToParent is
        // true, because addView is called on it.
        final View root = inflater.inflate(R.layout.dialog_single_choice, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSingleChoiceBinding bind(View rootView) {
        int id;
        // Checks run in the order btnConfirm, rvOptions, tvTitle. id always holds the ID last
        // looked up, which the error path reports.
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rvOptions;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new DialogSingleChoiceBinding((LinearLayout) rootView, btnConfirm, rvOptions, tvTitle);
        }
        // For example, a layout lacking rvOptions gives a message ending in id/rvOptions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
