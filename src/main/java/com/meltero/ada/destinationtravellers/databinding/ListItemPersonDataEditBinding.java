/*
 * Wraps the list_item_person_data_edit layout, whose FrameLayout root holds one required button,
 * btnEdit. The inflate overloads create the layout and pass its root to bind. bind looks up the
 * button and either returns a holder or throws an exception naming the missing id.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationtravellers.R;

public final class ListItemPersonDataEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEdit;

  private ListItemPersonDataEditBinding(@NonNull FrameLayout rootView, @NonNull Button btnEdit) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_person_data_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonDataEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of any other type fails here after the button
      // was already found.
      return new ListItemPersonDataEditBinding((FrameLayout) rootView, btnEdit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example btnEdit, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
