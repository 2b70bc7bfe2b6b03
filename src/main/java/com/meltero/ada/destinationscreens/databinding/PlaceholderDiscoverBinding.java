/*
 * Binds the placeholder_discover layout, a LinearLayout holding four ImageViews, to typed fields.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and hand the root to bind. bind looks up the children by id in a fixed order and builds
 * the binding. The first id it cannot find ends the lookup with a NullPointerException naming that
 * resource.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationscreens.R;

public final class PlaceholderDiscoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlaceholder1;

    @NonNull
    public final ImageView ivPlaceholder2;

    @NonNull
    public final ImageView ivPlaceholder3;

    @NonNull
    public final ImageView ivPlaceholder4;

    private PlaceholderDiscoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlaceholder1,
            @NonNull ImageView ivPlaceholder2, @NonNull ImageView ivPlaceholder3,
            @NonNull ImageView ivPlaceholder4) {
        this.rootView = rootView;
        this.ivPlaceholder1 = ivPlaceholder1;
        this.ivPlaceholder2 = ivPlaceholder2;
        this.ivPlaceholder3 = ivPlaceholder3;
        this.ivPlaceholder4 = ivPlaceholder4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root gets no layout params from a parent and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout root and not the
        // parent; attaching is done by hand below, which keeps bind working on the layout root in
        // both cases.
        View root = inflater.inflate(R.layout.placeholder_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderDiscoverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block sends every failed lookup to one error path, with id still holding the
        // id that failed. For example, if iv_placeholder3 is absent, placeholders 1 and 2 were
        // found and the message names iv_placeholder3.
        missingId: {
            id = R.id.iv_placeholder1;
            ImageView ivPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder1 == null) {
                break missingId;
            }

            id = R.id.iv_placeholder2;
            ImageView ivPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder2 == null) {
                break missingId;
            }

            id = R.id.iv_placeholder3;
            ImageView ivPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder3 == null) {
                break missingId;
            }

            id = R.id.iv_placeholder4;
            ImageView ivPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder4 == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here even when all four children exist.
            return new PlaceholderDiscoverBinding((LinearLayout) rootView, ivPlaceholder1,
                    ivPlaceholder2, ivPlaceholder3, ivPlaceholder4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
