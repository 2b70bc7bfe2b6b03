/*
 * Binds the dialog_fragment_selection layout, exposing its root LinearLayout, submit and cancel
 * buttons, their container, a header FrameLayout and a RecyclerView. The inflate overloads build
 * the view tree and hand it to bind, which must find all five children before the constructor
 * runs; the first one missing stops the search and raises an exception naming it.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.skilineuikit.R;

/**
 * View binding for dialog_fragment_selection.
 */
public final class DialogFragmentSelectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.FrameLayout flHeaderContainer;

  @NonNull
  public final android.widget.LinearLayout llSubmitCancelContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  private DialogFragmentSelectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnCancel, @NonNull android.widget.Button btnSubmit, @NonNull android.widget.FrameLayout flHeaderContainer, @NonNull android.widget.LinearLayout llSubmitCancelContainer, @NonNull androidx.recyclerview.widget.RecyclerView recycler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.flHeaderContainer = flHeaderContainer;
    this.llSubmitCancelContainer = llSubmitCancelContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it; with false,
    // parent only informs layout params and may be null.
    View root = inflater.inflate(R.layout.dialog_fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Searches in declaration order (btnCancel, btnSubmit, flHeaderContainer,
    // llSubmitCancelContainer, recycler); if, say, both buttons exist but flHeaderContainer does
    // not, id is left at R.id.flHeaderContainer when the block is exited.
    missingId: {
      id = R.id.btnCancel;
      android.widget.Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      android.widget.Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flHeaderContainer;
      android.widget.FrameLayout flHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderContainer == null) {
        break missingId;
      }

      id = R.id.llSubmitCancelContainer;
      android.widget.LinearLayout llSubmitCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitCancelContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only reached once every lookup returned non-null, so all @NonNull fields are satisfied.
      return new DialogFragmentSelectionBinding((android.widget.LinearLayout) rootView, btnCancel, btnSubmit, flHeaderContainer, llSubmitCancelContainer, recycler);
    }
    // Converts the numeric id to its resource name (package:type/entry form) so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
