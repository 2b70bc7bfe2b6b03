/*
 * Holds direct references to the views of the fragment_time_picker layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree without attaching it, adds the root to parent
 * only when asked, and then hands the root to bind. bind looks up seven required views by id in a
 * fixed order and builds the holder only when all are found. The first missing one stops the
 * search and raises a NullPointerException naming that id.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptTimeButton;

  @NonNull
  public final LinearLayout acceptTimeContainer;

  @NonNull
  public final NumberPicker amPmPicker;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked every argument for null.
   */
  private FragmentTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptTimeButton, @NonNull LinearLayout acceptTimeContainer,
      @NonNull NumberPicker amPmPicker, @NonNull AppBarLayout appBarLayout,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptTimeButton = acceptTimeButton;
    this.acceptTimeContainer = acceptTimeContainer;
    this.amPmPicker = amPmPicker;
    this.appBarLayout = appBarLayout;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes from the XML are not applied, and false never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the inflater create layout params for that
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves the id of the
    // missing view for the message; for example, if hour_picker is absent, the first four lookups
    // succeed, id equals R.id.hour_picker, and the later lookups never run.
    missingId: {
      id = R.id.accept_time_button;
      Button acceptTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptTimeButton == null) {
        break missingId;
      }

      id = R.id.accept_time_container;
      LinearLayout acceptTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptTimeContainer == null) {
        break missingId;
      }

      id = R.id.am_pm_picker;
      NumberPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTimePickerBinding((ConstraintLayout) rootView, acceptTimeButton,
          acceptTimeContainer, amPmPicker, appBarLayout, hourPicker, minutePicker, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
