/*
 * Gives typed access to the view_important_information_box layout through its ConstraintLayout
 * root and three required children. inflate builds the view tree and passes it to bind. bind looks
 * up the children by id in a fixed order and builds the object only when all three are found.
 * Otherwise it throws, naming the first id that was not found. Nothing changes after construction.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewImportantInformationBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout viewImportantInfoContent;

  @NonNull
  public final TextView viewImportantInfoTitle;

  @NonNull
  public final ImageView viewImportantInfoWarningIcon;

  private ViewImportantInformationBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout viewImportantInfoContent, @NonNull TextView viewImportantInfoTitle,
      @NonNull ImageView viewImportantInfoWarningIcon) {
    this.rootView = rootView;
    this.viewImportantInfoContent = viewImportantInfoContent;
    this.viewImportantInfoTitle = viewImportantInfoTitle;
    this.viewImportantInfoWarningIcon = viewImportantInfoWarningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportantInformationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the new view detached, so the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportantInformationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards with addView.
    // This means attachToParent true needs a non-null parent, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_important_information_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportantInformationBoxBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that was missing.
    int id;
    // Any break leaves this labeled block, skips the return and reaches the throw below.
    missingId: {
      id = R.id.view_important_info_content;
      LinearLayout viewImportantInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewImportantInfoContent == null) {
        break missingId;
      }

      id = R.id.view_important_info_title;
      TextView viewImportantInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewImportantInfoTitle == null) {
        break missingId;
      }

      id = R.id.view_important_info_warning_icon;
      ImageView viewImportantInfoWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewImportantInfoWarningIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Another root type fails with
      // ClassCastException.
      return new ViewImportantInformationBoxBinding((ConstraintLayout) rootView,
          viewImportantInfoContent, viewImportantInfoTitle, viewImportantInfoWarningIcon);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
