/*
 * Plain view binding for the hidden-map layout, exposing only its root ConstraintLayout. It holds
 * no variables and never rebinds, so inflate and bind just wrap the root view.
 */
package com.meltero.ada.destinationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationmap.R;

public final class FragmentMapHiddenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMapHiddenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapHiddenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root itself when asked. parent must therefore
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map_hidden, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapHiddenBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException naming rootView. A root that is
        // not a ConstraintLayout fails in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentMapHiddenBinding((ConstraintLayout) rootView);
    }
}
