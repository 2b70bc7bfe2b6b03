/*
 * Plain view binding for view_business_hours, with no bindable variables or rebind cycle. inflate
 * always inflates without attaching, adds the view to the parent only when asked, and then calls
 * bind. bind looks up four child views by id and throws as soon as one is absent. The root must be
 * a ConstraintLayout because bind casts it to one.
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
 * View binding for view_business_hours.
 */
public final class ViewBusinessHoursBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView businessHoursItemDescription;

  @NonNull
  public final android.widget.TextView businessHoursShowMore;

  @NonNull
  public final android.widget.TextView businessHoursTimes;

  @NonNull
  public final android.widget.ImageView icon;

  private ViewBusinessHoursBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView businessHoursItemDescription, @NonNull android.widget.TextView businessHoursShowMore, @NonNull android.widget.TextView businessHoursTimes, @NonNull android.widget.ImageView icon) {
    this.rootView = rootView;
    this.businessHoursItemDescription = businessHoursItemDescription;
    this.businessHoursShowMore = businessHoursShowMore;
    this.businessHoursTimes = businessHoursTimes;
    this.icon = icon;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView does the attaching below. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_business_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessHoursBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id,
    // which the exception message uses.
    missingId: {
      id = R.id.business_hours_item_description;
      android.widget.TextView businessHoursItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursItemDescription == null) {
        break missingId;
      }

      id = R.id.business_hours_show_more;
      android.widget.TextView businessHoursShowMore = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursShowMore == null) {
        break missingId;
      }

      id = R.id.business_hours_times;
      android.widget.TextView businessHoursTimes = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursTimes == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new ViewBusinessHoursBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, businessHoursItemDescription, businessHoursShowMore, businessHoursTimes, icon);
    }
    // getResourceName returns the full resource name, so if the icon is missing, the message names
    // the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
