/*
 * Binds the fragment_content_mediator layout. inflate builds the view tree and passes it to bind,
 * which finds a floating back button and a title TextView under the ConstraintLayout root. The
 * binding is built only when both exist. Otherwise bind throws a NullPointerException with the
 * resource name of the first missing ID, checking the back button before the title.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationscreens.R;

/**
 * View binding for fragment_content_mediator.
 */
public final class FragmentContentMediatorBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so lookup returns that class for ID fab_back.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBack;

  @NonNull
  public final android.widget.TextView title;

  private FragmentContentMediatorBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabBack, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.fabBack = fabBack;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentMediatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached, and its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still provides layout params. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_content_mediator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentMediatorBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.fab_back;
      com.google.android.material.floatingactionbutton.FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      // Checked only after fab_back was found. If both views are missing, the message names
      // fab_back.
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout or a ClassCastException is
      // thrown.
      return new FragmentContentMediatorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, fabBack, title);
    }
    // Reached only through a break. Converts the failing numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
