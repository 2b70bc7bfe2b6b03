/*
 * Binds the form_row_multilinetext layout, a ConstraintLayout with a right icon and a text view,
 * to typed fields. The inflate overloads differ only in whether a parent is used and the root
 * attached. Both pass the root to bind, which requires both children to be present and otherwise
 * throws a NullPointerException naming the missing resource.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.R;

public final class FormRowMultilinetextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID multi_line_right_icon; bind fails if no ImageView carries that ID.
   */
  @NonNull
  public final ImageView multiLineRightIcon;

  @NonNull
  public final TextView multiLineTextView;

  private FormRowMultilinetextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView multiLineRightIcon, @NonNull TextView multiLineTextView) {
    this.rootView = rootView;
    this.multiLineRightIcon = multiLineRightIcon;
    this.multiLineTextView = multiLineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRowMultilinetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRowMultilinetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and is added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.form_row_multilinetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRowMultilinetextBinding bind(@NonNull View rootView) {
    int id;
    // If only multi_line_text_view is absent, id has already moved to that resource when the block
    // is left, so the message names multi_line_text_view rather than the icon.
    missingId: {
      id = R.id.multi_line_right_icon;
      ImageView multiLineRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiLineRightIcon == null) {
        break missingId;
      }

      id = R.id.multi_line_text_view;
      TextView multiLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiLineTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FormRowMultilinetextBinding((ConstraintLayout) rootView, multiLineRightIcon,
          multiLineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
