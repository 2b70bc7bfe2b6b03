/*
 * Wraps one inflated form-fields layout, whose root ConstraintLayout holds a card and a
 * RecyclerView. The inflate overloads turn the layout resource into views and pass the root to
 * bind, which looks up both children by id and returns a holder with final references. Callers
 * then read the public fields or getRoot. Each inflate call yields a fresh view tree, and nothing
 * is cached between calls.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewFormBuilderFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView formBuilderFieldsCardLayout;

  @NonNull
  public final RecyclerView formBuilderFieldsRv;

  private ViewFormBuilderFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView formBuilderFieldsCardLayout, @NonNull RecyclerView formBuilderFieldsRv) {
    this.rootView = rootView;
    this.formBuilderFieldsCardLayout = formBuilderFieldsCardLayout;
    this.formBuilderFieldsRv = formBuilderFieldsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormBuilderFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller must add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormBuilderFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; bind needs that root, and the attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_form_builder_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormBuilderFieldsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; the card is looked up first, so if both views are absent the
    // message names the card.
    missingId: {
      id = R.id.form_builder_fields_card_layout;
      CardView formBuilderFieldsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderFieldsCardLayout == null) {
        break missingId;
      }

      id = R.id.form_builder_fields_rv;
      RecyclerView formBuilderFieldsRv = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderFieldsRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ViewFormBuilderFieldsBinding((ConstraintLayout) rootView,
          formBuilderFieldsCardLayout, formBuilderFieldsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
