/*
 * Holds typed references to the controls of the date picker debug layout under a LinearLayout
 * root: one Switch and five Buttons. Either inflate overload creates the layout and hands it to
 * bind. bind looks up the six children by id and returns a holder only if none is missing.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.meltero.ada.destinationcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationcalendar.R;

public final class FragmentDatePickerDebugBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch datePickerLoadDate;

  @NonNull
  public final Button datePickerLogSelectable;

  @NonNull
  public final Button datePickerMultiple;

  @NonNull
  public final Button datePickerRange;

  @NonNull
  public final Button datePickerSingle;

  @NonNull
  public final Button datePickerViewOnly;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private FragmentDatePickerDebugBinding(@NonNull LinearLayout rootView,
      @NonNull Switch datePickerLoadDate, @NonNull Button datePickerLogSelectable,
      @NonNull Button datePickerMultiple, @NonNull Button datePickerRange,
      @NonNull Button datePickerSingle, @NonNull Button datePickerViewOnly) {
    this.rootView = rootView;
    this.datePickerLoadDate = datePickerLoadDate;
    this.datePickerLogSelectable = datePickerLogSelectable;
    this.datePickerMultiple = datePickerMultiple;
    this.datePickerRange = datePickerRange;
    this.datePickerSingle = datePickerSingle;
    this.datePickerViewOnly = datePickerViewOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given; the explicit addView below does
    // the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_picker_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerDebugBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps straight to the throw after this block while id still holds the failed lookup.
    // For instance, if only date_picker_range is missing, the first three lookups pass, the fourth
    // breaks, and the message reports date_picker_range.
    missingId: {
      id = R.id.date_picker_load_date;
      Switch datePickerLoadDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLoadDate == null) {
        break missingId;
      }

      id = R.id.date_picker_log_selectable;
      Button datePickerLogSelectable = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLogSelectable == null) {
        break missingId;
      }

      id = R.id.date_picker_multiple;
      Button datePickerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMultiple == null) {
        break missingId;
      }

      id = R.id.date_picker_range;
      Button datePickerRange = ViewBindings.findChildViewById(rootView, id);
      if (datePickerRange == null) {
        break missingId;
      }

      id = R.id.date_picker_single;
      Button datePickerSingle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSingle == null) {
        break missingId;
      }

      id = R.id.date_picker_view_only;
      Button datePickerViewOnly = ViewBindings.findChildViewById(rootView, id);
      if (datePickerViewOnly == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root is some other view type.
      return new FragmentDatePickerDebugBinding((LinearLayout) rootView, datePickerLoadDate,
          datePickerLogSelectable, datePickerMultiple, datePickerRange, datePickerSingle,
          datePickerViewOnly);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
