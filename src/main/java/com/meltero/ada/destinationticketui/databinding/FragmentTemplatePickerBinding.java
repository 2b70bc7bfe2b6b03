/*
 * Holds typed references to a LinearLayout root and its confirm button, recycler view and toolbar.
 * Each inflate overload inflates without attaching, adds the root to the parent itself when asked,
 * and hands the root to bind. bind looks up each ID in turn, and the first one not found stops it
 * with a NullPointerException naming that resource.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

/**
 * View binding for fragment_template_picker.
 */
public final class FragmentTemplatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView templatePickerRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after every view is found.
   */
  private FragmentTemplatePickerBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull RecyclerView templatePickerRecyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.templatePickerRecyclerview = templatePickerRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // is what bind needs; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_template_picker, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the missing view's ID for
    // the error message.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.template_picker_recyclerview;
      RecyclerView templatePickerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (templatePickerRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentTemplatePickerBinding((LinearLayout) rootView, confirmButton, templatePickerRecyclerview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
