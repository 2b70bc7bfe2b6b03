/*
 * Holds direct references to three views of the fragment_type_input layout under a
 * ConstraintLayout root. inflate builds the tree unattached, adds it to parent only on request,
 * and calls bind. bind finds each child by id and throws NullPointerException naming the first one
 * that is missing.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class FragmentTypeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final RecyclerView rvVariants;

  @NonNull
  public final View vSlideIndicator;

  /**
   * Only bind calls this private constructor, after its null checks pass.
   */
  private FragmentTypeInputBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glTop,
      @NonNull RecyclerView rvVariants, @NonNull View vSlideIndicator) {
    this.rootView = rootView;
    this.glTop = glTop;
    this.rvVariants = rvVariants;
    this.vSlideIndicator = vSlideIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is left to the addView below; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the view that was not
    // found, for example R.id.rvVariants when glTop exists but the list does not.
    missingId: {
      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.rvVariants;
      RecyclerView rvVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvVariants == null) {
        break missingId;
      }

      id = R.id.vSlideIndicator;
      View vSlideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSlideIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTypeInputBinding((ConstraintLayout) rootView, glTop, rvVariants,
          vSlideIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
