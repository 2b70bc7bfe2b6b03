/*
 * View binding for a row with a day TextView and a times TextView under a LinearLayout root.
 * inflate creates the layout, and bind looks up both children by id, throwing NullPointerException
 * with the name of the first id it cannot find.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for item_business_hour_time.
 */
public final class ItemBusinessHourTimeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView day;

  @NonNull
  public final android.widget.TextView times;

  /**
   * Private, so bind is the only way to get an instance, and it checks both views first.
   */
  private ItemBusinessHourTimeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView day, @NonNull android.widget.TextView times) {
    this.rootView = rootView;
    this.day = day;
    this.times = times;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessHourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessHourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_business_hour_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessHourTimeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out and leaves id set to the missing view's id for
    // the error below.
    missingId: {
      id = R.id.day;
      android.widget.TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.times;
      android.widget.TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemBusinessHourTimeBinding((android.widget.LinearLayout) rootView, day, times);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
