/*
 * Binds the custom quote layout, exposing its quote sign image and quote text under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, optionally add the
 * root to the parent, and pass it to bind. bind resolves both children by ID and fails with a
 * NullPointerException naming the first one it cannot find.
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

public final class CustomQuoteBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView quoteSign;

    public final TextView quoteText;

    private CustomQuoteBinding(ConstraintLayout rootView, ImageView quoteSign,
            TextView quoteText) {
        this.rootView = rootView;
        this.quoteSign = quoteSign;
        this.quoteText = quoteText;
    }

    @Override
        public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomQuoteBinding inflate(LayoutInflater inflater) {
        // Returns an unattached tree. The XML root's layout params are dropped because no parent
        // is given.
        return inflate(inflater, null, false);
    }

    public static CustomQuoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.custom_quote, parent,
                false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomQuoteBinding bind(View rootView) {
        int id;
        // Lookups run quote_sign, then quote_text. A null result breaks to the error path with id
        // still set to the failing lookup.
        missingId: {
            id = R.id.quote_sign;
            ImageView quoteSign = ViewBindings.findChildViewById(rootView, id);
            if (quoteSign == null) {
                break missingId;
            }

            id = R.id.quote_text;
            TextView quoteText = ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }

            return new CustomQuoteBinding((ConstraintLayout) rootView, quoteSign, quoteText);
        }
        // Resolving the name lets the exception say which view the layout lacks, for example
        // id/quote_text when only the image is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
