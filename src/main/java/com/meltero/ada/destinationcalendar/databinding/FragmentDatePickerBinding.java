/*
 * Holds typed references to the views of the date picker layout under a LinearLayout root: a back
 * image, a done button, a calendar picker, two text views and a progress bar. Both inflate
 * overloads create the layout and pass it to bind. bind finds each child by id and builds the
 * holder only when all six are present; otherwise it throws an exception naming the first id it
 * could not find.
 */
package com.meltero.ada.destinationcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationcalendar.R;
import com.squareup.timessquare.CalendarPickerView;

public final class FragmentDatePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImageViewBack;

  @NonNull
  public final Button calendarPickerButtonDone;

  @NonNull
  public final CalendarPickerView calendarPickerView;

  @NonNull
  public final TextView calendarTextViewToday;

  @NonNull
  public final TextView calendarTextYear;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarImageViewBack, @NonNull Button calendarPickerButtonDone,
      @NonNull CalendarPickerView calendarPickerView, @NonNull TextView calendarTextViewToday,
      @NonNull TextView calendarTextYear, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.calendarImageViewBack = calendarImageViewBack;
    this.calendarPickerButtonDone = calendarPickerButtonDone;
    this.calendarPickerView = calendarPickerView;
    this.calendarTextViewToday = calendarTextViewToday;
    this.calendarTextYear = calendarTextYear;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params and the root is never attached at this point;
    // attaching happens on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the return and reaches the throw below, with id still holding the view that
    // was not found. For example, if calendar_picker_view is absent, the first two lookups
    // succeed, the third breaks, and the message names calendar_picker_view.
    missingId: {
      id = R.id.calendar_image_view_back;
      ImageView calendarImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageViewBack == null) {
        break missingId;
      }

      id = R.id.calendar_picker_button_done;
      Button calendarPickerButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerButtonDone == null) {
        break missingId;
      }

      id = R.id.calendar_picker_view;
      CalendarPickerView calendarPickerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerView == null) {
        break missingId;
      }

      id = R.id.calendar_text_view_today;
      TextView calendarTextViewToday = ViewBindings.findChildViewById(rootView, id);
      if (calendarTextViewToday == null) {
        break missingId;
      }

      id = R.id.calendar_text_year;
      TextView calendarTextYear = ViewBindings.findChildViewById(rootView, id);
      if (calendarTextYear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentDatePickerBinding((LinearLayout) rootView, calendarImageViewBack,
          calendarPickerButtonDone, calendarPickerView, calendarTextViewToday, calendarTextYear,
          progressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
