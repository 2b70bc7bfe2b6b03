/*
 * Binds the custom_youtube_view layout, giving callers its WebView and the description TextView
 * beneath a ConstraintLayout root. Inflation always happens detached, and the root is added to the
 * parent only when asked. bind then resolves both children by ID. The WebView is only looked up
 * here; nothing in this type loads content into it.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class CustomYoutubeViewBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Looked up by R.id.custom_youtube_view, which has the same name as the layout file.
     */
    public final WebView customYoutubeView;

    public final TextView youtubeTextDescription;

    private CustomYoutubeViewBinding(ConstraintLayout rootView, WebView customYoutubeView,
            TextView youtubeTextDescription) {
        this.rootView = rootView;
        this.customYoutubeView = customYoutubeView;
        this.youtubeTextDescription = youtubeTextDescription;
    }

    @Override
        public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomYoutubeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomYoutubeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned root as the inflated view.
        // addView below attaches it afterwards when requested, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.custom_youtube_view, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomYoutubeViewBinding bind(View rootView) {
        int id;
        // The WebView is checked before the description, so if both are missing the error names
        // custom_youtube_view.
        missingId: {
            id = R.id.custom_youtube_view;
            WebView customYoutubeView = ViewBindings.findChildViewById(rootView, id);
            if (customYoutubeView == null) {
                break missingId;
            }

            id = R.id.youtube_text_description;
            TextView youtubeTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (youtubeTextDescription == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded. The root cast requires the layout's top
            // element to be a ConstraintLayout.
            return new CustomYoutubeViewBinding((ConstraintLayout) rootView, customYoutubeView, youtubeTextDescription);
        }
        // id still holds the failing ID here, which getResourceName converts to a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
