/*
 * Wraps the view_form_builder_additional_field layout, whose ConstraintLayout root holds a card, a
 * RecyclerView and a title, and exposes them as typed final fields. inflate builds the tree and
 * hands it to bind. bind resolves each child by ID and returns a binding only when all three are
 * present; otherwise it throws with the missing ID's name. The fields are set once in the private
 * constructor, so a binding always refers to the views it was bound with. Callers use getRoot to
 * attach or return the view and reach the list through formBuilderAdditionalFieldsRv.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewFormBuilderAdditionalFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView formBuilderAdditionalFieldsCardLayout;

  @NonNull
  public final RecyclerView formBuilderAdditionalFieldsRv;

  @NonNull
  public final TextView formBuilderAdditionalFieldsTitle;

  private ViewFormBuilderAdditionalFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView formBuilderAdditionalFieldsCardLayout,
      @NonNull RecyclerView formBuilderAdditionalFieldsRv,
      @NonNull TextView formBuilderAdditionalFieldsTitle) {
    this.rootView = rootView;
    this.formBuilderAdditionalFieldsCardLayout = formBuilderAdditionalFieldsCardLayout;
    this.formBuilderAdditionalFieldsRv = formBuilderAdditionalFieldsRv;
    this.formBuilderAdditionalFieldsTitle = formBuilderAdditionalFieldsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormBuilderAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params until something else adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormBuilderAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root from the parent's params without
    // attaching it. Attaching is left to the branch below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_builder_additional_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormBuilderAdditionalFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched for, so a break here reports exactly the
    // child that was not found. The order is card, recycler, then title. The first absent child
    // stops the search, so later children are not checked.
    missingId: {
      id = R.id.form_builder_additional_fields_card_layout;
      CardView formBuilderAdditionalFieldsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderAdditionalFieldsCardLayout == null) {
        break missingId;
      }

      id = R.id.form_builder_additional_fields_rv;
      RecyclerView formBuilderAdditionalFieldsRv = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderAdditionalFieldsRv == null) {
        break missingId;
      }

      id = R.id.form_builder_additional_fields_title;
      TextView formBuilderAdditionalFieldsTitle = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderAdditionalFieldsTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewFormBuilderAdditionalFieldBinding((ConstraintLayout) rootView,
          formBuilderAdditionalFieldsCardLayout, formBuilderAdditionalFieldsRv,
          formBuilderAdditionalFieldsTitle);
    }
    // The ID is resolved to its resource name, so the NullPointerException message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
