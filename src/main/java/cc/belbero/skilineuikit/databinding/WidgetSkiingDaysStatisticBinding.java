/*
 * Binds the six text views of the widget_skiing_days_statistic layout: tvSkiingDays, tvVertMeters
 * and tvVertMetersAvg, each with a matching hint view. inflate() adds the layout's views into the
 * given parent and binds that parent, so the parent serves as the root. bind() fetches each view
 * by ID in the order of its statements and builds the object only when all six exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing ID.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

public final class WidgetSkiingDaysStatisticBinding implements ViewBinding {
  /**
   * After inflate() this is the container passed in; getRoot() gives it back unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSkiingDays;

  @NonNull
  public final TextView tvSkiingDaysHint;

  @NonNull
  public final TextView tvVertMeters;

  @NonNull
  public final TextView tvVertMetersAvg;

  @NonNull
  public final TextView tvVertMetersAvgHint;

  @NonNull
  public final TextView tvVertMetersHint;

  private WidgetSkiingDaysStatisticBinding(@NonNull View rootView,
      @NonNull TextView tvSkiingDays, @NonNull TextView tvSkiingDaysHint,
      @NonNull TextView tvVertMeters, @NonNull TextView tvVertMetersAvg,
      @NonNull TextView tvVertMetersAvgHint, @NonNull TextView tvVertMetersHint) {
    this.rootView = rootView;
    this.tvSkiingDays = tvSkiingDays;
    this.tvSkiingDaysHint = tvSkiingDaysHint;
    this.tvVertMeters = tvVertMeters;
    this.tvVertMetersAvg = tvVertMetersAvg;
    this.tvVertMetersAvgHint = tvVertMetersAvgHint;
    this.tvVertMetersHint = tvVertMetersHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSkiingDaysStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check exists because @NonNull is not checked at runtime; it throws before
    // any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind(parent) then
    // searches the newly added children.
    inflater.inflate(R.layout.widget_skiing_days_statistic, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSkiingDaysStatisticBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the error can name it; for example, if tvVertMetersAvg is
    // missing, the first three lookups succeed, id stays at R.id.tvVertMetersAvg, and the message
    // ends in the form package:id/tvVertMetersAvg.
    int id;
    missingId: {
      id = R.id.tvSkiingDays;
      TextView tvSkiingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSkiingDays == null) {
        break missingId;
      }

      id = R.id.tvSkiingDaysHint;
      TextView tvSkiingDaysHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSkiingDaysHint == null) {
        break missingId;
      }

      id = R.id.tvVertMeters;
      TextView tvVertMeters = ViewBindings.findChildViewById(rootView, id);
      if (tvVertMeters == null) {
        break missingId;
      }

      id = R.id.tvVertMetersAvg;
      TextView tvVertMetersAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvVertMetersAvg == null) {
        break missingId;
      }

      id = R.id.tvVertMetersAvgHint;
      TextView tvVertMetersAvgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVertMetersAvgHint == null) {
        break missingId;
      }

      id = R.id.tvVertMetersHint;
      TextView tvVertMetersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVertMetersHint == null) {
        break missingId;
      }

      return new WidgetSkiingDaysStatisticBinding(rootView, tvSkiingDays, tvSkiingDaysHint,
          tvVertMeters, tvVertMetersAvg, tvVertMetersAvgHint, tvVertMetersHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
