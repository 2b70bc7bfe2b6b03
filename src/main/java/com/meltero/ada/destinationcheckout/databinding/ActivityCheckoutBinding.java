/*
 * Binds the checkout activity's root ConstraintLayout and three required children into one object
 * of final fields. Callers either inflate the layout, which always ends in bind, or call bind on a
 * root they already have. bind looks each child up by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationcheckout.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCheckoutBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;

    public final FragmentContainerView navHostFragment;

    private final ConstraintLayout rootView;

    public final Toolbar toolbar;

    private ActivityCheckoutBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, FragmentContainerView navHostFragment, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The root is added by hand only when
        // attachToParent is set, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityCheckoutBinding bind(View rootView) {
        String missingId;
        // id is set before each lookup, so when a lookup returns null it still holds the missing
        // view's id.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                // The binding is built only when all three children are found. The cast requires
                // the layout's top element to be a ConstraintLayout.
                if (toolbar != null)
                    return new ActivityCheckoutBinding((ConstraintLayout)rootView, appBarLayout, navHostFragment, toolbar);
            }
        }
        // If only the toolbar is absent, id is R.id.toolbar and the message ends in ":id/toolbar".
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
