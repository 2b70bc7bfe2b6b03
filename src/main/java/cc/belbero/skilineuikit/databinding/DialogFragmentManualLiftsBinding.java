/*
 * Wraps the dialog_fragment_manual_lifts layout so callers get its root LinearLayout, two buttons
 * and a RecyclerView as typed fields instead of looking them up by id. Both inflate overloads end
 * in bind, which resolves every required child and either builds the binding or throws, so a
 * constructed instance never holds a null view.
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
 * View binding for dialog_fragment_manual_lifts.
 */
public final class DialogFragmentManualLiftsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only accepts a root that casts to LinearLayout, so any other root
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnAddLift;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvManualLifts;

  private DialogFragmentManualLiftsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnAddLift, @NonNull android.widget.Button btnCancel, @NonNull androidx.recyclerview.widget.RecyclerView rvManualLifts) {
    this.rootView = rootView;
    this.btnAddLift = btnAddLift;
    this.btnCancel = btnCancel;
    this.rvManualLifts = rvManualLifts;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentManualLiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentManualLiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater uses parent only for layout params; attaching is done by
    // the explicit addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_fragment_manual_lifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentManualLiftsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the labelled block, id still names
    // the child that was not found and the message below reports it.
    missingId: {
      id = R.id.btnAddLift;
      android.widget.Button btnAddLift = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLift == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      android.widget.Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvManualLifts;
      androidx.recyclerview.widget.RecyclerView rvManualLifts = ViewBindings.findChildViewById(rootView, id);
      if (rvManualLifts == null) {
        break missingId;
      }

      return new DialogFragmentManualLiftsBinding((android.widget.LinearLayout) rootView, btnAddLift, btnCancel, rvManualLifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
