/*
 * Holds the confirm button, picker RecyclerView and toolbar of fragment_selection_picker in final
 * fields, with a LinearLayout root. inflate always inflates without attaching, attaches to the
 * parent only if asked, and then calls bind. bind checks the three required views in a fixed order
 * and throws on the first one that is missing, so a returned binding always has non-null views.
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
 * View binding for fragment_selection_picker.
 */
public final class FragmentSelectionPickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectionPickerRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private, so construction happens only through bind once all three views are found.
   */
  private FragmentSelectionPickerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button confirmButton, @NonNull androidx.recyclerview.widget.RecyclerView selectionPickerRecyclerView, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.selectionPickerRecyclerView = selectionPickerRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still applies its layout parameters.
    // Attaching happens afterwards, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_selection_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root was already
    // added.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the code after the block knows which view was absent. The
    // order is confirm button, list, toolbar.
    missingId: {
      id = R.id.confirm_button;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.selection_picker_recycler_view;
      androidx.recyclerview.widget.RecyclerView selectionPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectionPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new FragmentSelectionPickerBinding((android.widget.LinearLayout) rootView, confirmButton, selectionPickerRecyclerView, toolbar);
    }
    // getResourceName returns the full package:type/name string. A missing list gives a message
    // ending in id/selection_picker_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
