/*
 * Binds the list dialog's layout without data binding: bind finds the clear button and the list
 * under a given root and builds the holder, while inflate builds dialog_list and passes its root
 * to bind. The holder keeps only the three views and has no rebind step.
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

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  private DialogListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnClear, @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the layout's own view for
    // bind; parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first view that was
    // missing.
    missingId: {
      id = R.id.btnClear;
      android.widget.Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.rvList;
      androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogListBinding((android.widget.LinearLayout) rootView, btnClear, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
