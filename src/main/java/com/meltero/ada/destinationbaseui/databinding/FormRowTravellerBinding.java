/*
 * Binds the form_row_traveller layout, a ConstraintLayout holding a chip group, two barriers, a
 * check box, a radio button, a right icon, description and user-name texts, and a UserIconView.
 * Callers either inflate the layout, which is created detached and attached only on request, or
 * pass an existing view to bind. bind checks the nine children one by one in declaration order.
 * Only when all nine are found does it build the binding; the first absent ID stops the search and
 * is reported in a NullPointerException.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.R;
import com.meltero.ada.destinationbaseui.widget.UserIconView;
import com.google.android.material.chip.ChipGroup;

public final class FormRowTravellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID chip_group and typed as a Material ChipGroup.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Barrier is a ConstraintLayout helper, so it is held here like any other child view and found
   * by ID in the same way.
   */
  @NonNull
  public final Barrier infoHorizontalBarrier;

  @NonNull
  public final Barrier travellerRowBarrier;

  /**
   * The row holds both a check box and a radio button as separate required children, and bind
   * fails if either is missing.
   */
  @NonNull
  public final AppCompatCheckBox travellerRowCheckBox;

  @NonNull
  public final AppCompatRadioButton travellerRowRadioButton;

  @NonNull
  public final ImageView travellerRowRightIcon;

  @NonNull
  public final TextView travellerRowTextViewDescription;

  @NonNull
  public final TextView travellerRowTextViewUserName;

  /**
   * Typed as this module's UserIconView, so the view under traveller_row_user_icon must be that
   * class.
   */
  @NonNull
  public final UserIconView travellerRowUserIcon;

  private FormRowTravellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull Barrier infoHorizontalBarrier,
      @NonNull Barrier travellerRowBarrier, @NonNull AppCompatCheckBox travellerRowCheckBox,
      @NonNull AppCompatRadioButton travellerRowRadioButton,
      @NonNull ImageView travellerRowRightIcon,
      @NonNull TextView travellerRowTextViewDescription,
      @NonNull TextView travellerRowTextViewUserName,
      @NonNull UserIconView travellerRowUserIcon) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.infoHorizontalBarrier = infoHorizontalBarrier;
    this.travellerRowBarrier = travellerRowBarrier;
    this.travellerRowCheckBox = travellerRowCheckBox;
    this.travellerRowRadioButton = travellerRowRadioButton;
    this.travellerRowRightIcon = travellerRowRightIcon;
    this.travellerRowTextViewDescription = travellerRowTextViewDescription;
    this.travellerRowTextViewUserName = travellerRowTextViewUserName;
    this.travellerRowUserIcon = travellerRowUserIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRowTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRowTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout parameters from parent's
    // type. addView below then attaches the root, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.form_row_traveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRowTravellerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID of the view that was
    // not found.
    int id;
    // The nine lookups run in a fixed order, and a failure skips the rest. For example, if
    // traveller_row_radio_button is absent, the right icon, the texts and the user icon are never
    // searched, and the message names the radio button.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.info_horizontal_barrier;
      Barrier infoHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.traveller_row_barrier;
      Barrier travellerRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowBarrier == null) {
        break missingId;
      }

      id = R.id.traveller_row_check_box;
      AppCompatCheckBox travellerRowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowCheckBox == null) {
        break missingId;
      }

      id = R.id.traveller_row_radio_button;
      AppCompatRadioButton travellerRowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowRadioButton == null) {
        break missingId;
      }

      id = R.id.traveller_row_right_icon;
      ImageView travellerRowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowRightIcon == null) {
        break missingId;
      }

      id = R.id.traveller_row_text_view_description;
      TextView travellerRowTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowTextViewDescription == null) {
        break missingId;
      }

      id = R.id.traveller_row_text_view_user_name;
      TextView travellerRowTextViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowTextViewUserName == null) {
        break missingId;
      }

      id = R.id.traveller_row_user_icon;
      UserIconView travellerRowUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (travellerRowUserIcon == null) {
        break missingId;
      }

      // The binding is created only here, after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FormRowTravellerBinding((ConstraintLayout) rootView, chipGroup,
          infoHorizontalBarrier, travellerRowBarrier, travellerRowCheckBox,
          travellerRowRadioButton, travellerRowRightIcon, travellerRowTextViewDescription,
          travellerRowTextViewUserName, travellerRowUserIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
