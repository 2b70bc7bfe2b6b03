/*
 * Holds typed references to the tab strip, title text and pager of the custom gallery layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate without attaching, add the root
 * to the parent only on request, and pass it to bind. bind looks up each required child by ID and
 * throws if any is absent. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltero.ada.destinationwidgetsui.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomGalleryBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    public final androidx.viewpager.widget.ViewPager viewPager;

    private CustomGalleryBinding(ConstraintLayout rootView, TabLayout tabLayout,
            AppCompatTextView titleTextView, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    @Override
        public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomGalleryBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params from the XML root are not applied, and the returned
        // view is unattached.
        return inflate(inflater, null, false);
    }

    public static CustomGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view separately. This keeps the return
        // value the inflated root rather than the parent. If attachToParent is true, parent must
        // be non-null or addView throws.
        final View root = inflater.inflate(R.layout.custom_gallery, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomGalleryBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a break it names the missing view for
        // the error message.
        int id;
        // Each lookup breaks out of this labeled block on the first null, which skips the
        // constructor. Checks run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type would
            // throw ClassCastException here.
            return new CustomGalleryBinding((ConstraintLayout) rootView, tabLayout, titleTextView, viewPager);
        }
        // getResourceName turns the numeric ID into its qualified name. For example, a missing
        // pager yields a message ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
