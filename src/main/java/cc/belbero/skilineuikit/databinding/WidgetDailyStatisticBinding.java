/*
 * Binds the six text views of the widget_daily_statistic layout: tvDownHill,
 * tvLiftRidesAndDistance and tvVertMeters, each with a matching hint view. inflate() puts the
 * layout's views directly into the given parent and calls bind() on that same parent, so getRoot()
 * returns the caller's container. bind() resolves every view by ID before constructing anything,
 * so an instance never holds a null field. A missing view stops the lookup at once and raises a
 * NullPointerException that names it.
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

public final class WidgetDailyStatisticBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDownHill;

  @NonNull
  public final TextView tvDownHillHint;

  @NonNull
  public final TextView tvLiftRidesAndDistance;

  @NonNull
  public final TextView tvLiftRidesAndDistanceHint;

  @NonNull
  public final TextView tvVertMeters;

  @NonNull
  public final TextView tvVertMetersHint;

  private WidgetDailyStatisticBinding(@NonNull View rootView, @NonNull TextView tvDownHill,
      @NonNull TextView tvDownHillHint, @NonNull TextView tvLiftRidesAndDistance,
      @NonNull TextView tvLiftRidesAndDistanceHint, @NonNull TextView tvVertMeters,
      @NonNull TextView tvVertMetersHint) {
    this.rootView = rootView;
    this.tvDownHill = tvDownHill;
    this.tvDownHillHint = tvDownHillHint;
    this.tvLiftRidesAndDistance = tvLiftRidesAndDistance;
    this.tvLiftRidesAndDistanceHint = tvLiftRidesAndDistanceHint;
    this.tvVertMeters = tvVertMeters;
    this.tvVertMetersHint = tvVertMetersHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDailyStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so this explicit check fails
    // with the argument's name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // its result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.widget_daily_statistic, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDailyStatisticBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error can name exactly the
    // view that was missing; lookups stop at the first miss, and later IDs are not checked.
    int id;
    missingId: {
      id = R.id.tvDownHill;
      TextView tvDownHill = ViewBindings.findChildViewById(rootView, id);
      if (tvDownHill == null) {
        break missingId;
      }

      id = R.id.tvDownHillHint;
      TextView tvDownHillHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDownHillHint == null) {
        break missingId;
      }

      id = R.id.tvLiftRidesAndDistance;
      TextView tvLiftRidesAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftRidesAndDistance == null) {
        break missingId;
      }

      id = R.id.tvLiftRidesAndDistanceHint;
      TextView tvLiftRidesAndDistanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftRidesAndDistanceHint == null) {
        break missingId;
      }

      id = R.id.tvVertMeters;
      TextView tvVertMeters = ViewBindings.findChildViewById(rootView, id);
      if (tvVertMeters == null) {
        break missingId;
      }

      id = R.id.tvVertMetersHint;
      TextView tvVertMetersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVertMetersHint == null) {
        break missingId;
      }

      return new WidgetDailyStatisticBinding(rootView, tvDownHill, tvDownHillHint,
          tvLiftRidesAndDistance, tvLiftRidesAndDistanceHint, tvVertMeters, tvVertMetersHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
