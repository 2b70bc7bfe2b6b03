/*
 * Gives typed access to the three child views of the date/time picker layout: a card, a recycler
 * list and a title. It does this either by inflating that layout or by binding an existing view
 * tree, and fails at once with the missing id's name if a child is absent.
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

public final class ViewFormBuilderDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView formBuilderDateTimePickerCardLayout;

  @NonNull
  public final RecyclerView formBuilderDateTimePickerRv;

  @NonNull
  public final TextView formBuilderDateTimePickerTitle;

  private ViewFormBuilderDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView formBuilderDateTimePickerCardLayout,
      @NonNull RecyclerView formBuilderDateTimePickerRv,
      @NonNull TextView formBuilderDateTimePickerTitle) {
    this.rootView = rootView;
    this.formBuilderDateTimePickerCardLayout = formBuilderDateTimePickerCardLayout;
    this.formBuilderDateTimePickerRv = formBuilderDateTimePickerRv;
    this.formBuilderDateTimePickerTitle = formBuilderDateTimePickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormBuilderDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout parameters and never lets the inflater attach, so root is
   * always the layout's own root view. When asked, attaching is done afterwards with addView.
   */
  @NonNull
  public static ViewFormBuilderDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_form_builder_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormBuilderDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labeled block leaves id set
    // to the first child not found, and the code after the block reports that id.
    missingId: {
      id = R.id.form_builder_date_time_picker_card_layout;
      CardView formBuilderDateTimePickerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderDateTimePickerCardLayout == null) {
        break missingId;
      }

      id = R.id.form_builder_date_time_picker_rv;
      RecyclerView formBuilderDateTimePickerRv = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderDateTimePickerRv == null) {
        break missingId;
      }

      id = R.id.form_builder_date_time_picker_title;
      TextView formBuilderDateTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (formBuilderDateTimePickerTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree with a root of another type
      // throws ClassCastException.
      return new ViewFormBuilderDateTimePickerBinding((ConstraintLayout) rootView,
          formBuilderDateTimePickerCardLayout, formBuilderDateTimePickerRv,
          formBuilderDateTimePickerTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
