/*
 * Holds typed references to the views of the fragment_debug_contentful layout: a LinearLayout root
 * and one Button. Both inflate overloads end in bind. bind looks up the button by id under the
 * root and builds the binding, or throws if the button is absent. A caller therefore gets either a
 * complete binding or an exception, never a binding with a null button.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationprofileui.R;

public final class FragmentDebugContentfulBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnSelectConfig;

  private FragmentDebugContentfulBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnSelectConfig) {
    this.rootView = rootView;
    this.btnSelectConfig = btnSelectConfig;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugContentfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugContentfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debug_contentful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugContentfulBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one error path, where the id still held in
    // id is turned into its resource name for the message.
    missingId: {
      id = R.id.btnSelectConfig;
      android.widget.Button btnSelectConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectConfig == null) {
        break missingId;
      }

      return new FragmentDebugContentfulBinding((android.widget.LinearLayout) rootView, btnSelectConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
