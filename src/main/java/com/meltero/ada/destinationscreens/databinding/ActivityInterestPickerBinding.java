/*
 * Binds the activity_interest_picker layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind then looks up a continue button, a recycler view,
 * a skip text view and a background view by ID. An instance is built only when all four are found,
 * so every public field of a returned binding is non-null. The first ID that finds no view ends
 * the search with a NullPointerException naming that ID.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationscreens.R;

/**
 * View binding for activity_interest_picker.
 */
public final class ActivityInterestPickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button interestPickerButtonContinue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView interestPickerRecyclerView;

  @NonNull
  public final android.widget.TextView interestPickerTextViewSkip;

  @NonNull
  public final android.view.View interestPickerViewBackground;

  private ActivityInterestPickerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button interestPickerButtonContinue, @NonNull androidx.recyclerview.widget.RecyclerView interestPickerRecyclerView, @NonNull android.widget.TextView interestPickerTextViewSkip, @NonNull android.view.View interestPickerViewBackground) {
    this.rootView = rootView;
    this.interestPickerButtonContinue = interestPickerButtonContinue;
    this.interestPickerRecyclerView = interestPickerRecyclerView;
    this.interestPickerTextViewSkip = interestPickerTextViewSkip;
    this.interestPickerViewBackground = interestPickerViewBackground;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore stays detached, and its layout_ attributes
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityInterestPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout params and the add is done just below. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_interest_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // inside the block means all four lookups succeeded.
    missingId: {
      id = R.id.interest_picker_button_continue;
      android.widget.Button interestPickerButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (interestPickerButtonContinue == null) {
        break missingId;
      }

      id = R.id.interest_picker_recycler_view;
      androidx.recyclerview.widget.RecyclerView interestPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.interest_picker_text_view_skip;
      android.widget.TextView interestPickerTextViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (interestPickerTextViewSkip == null) {
        break missingId;
      }

      id = R.id.interest_picker_view_background;
      android.view.View interestPickerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (interestPickerViewBackground == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityInterestPickerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, interestPickerButtonContinue, interestPickerRecyclerView, interestPickerTextViewSkip, interestPickerViewBackground);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
