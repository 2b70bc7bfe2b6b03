/*
 * View binding for a LinearLayout row holding one TextView, tvAgeDescription. bind looks the view
 * up by id and throws NullPointerException naming the id if it is absent.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for item_child_age_row.
 */
public final class ItemChildAgeRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvAgeDescription;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private ItemChildAgeRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvAgeDescription) {
    this.rootView = rootView;
    this.tvAgeDescription = tvAgeDescription;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAgeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAgeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_child_age_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAgeRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id pointing at the missing view for the error
    // message.
    missingId: {
      id = R.id.tvAgeDescription;
      android.widget.TextView tvAgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeDescription == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemChildAgeRowBinding((android.widget.LinearLayout) rootView, tvAgeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
