/*
 * Holds typed references to the views of the line-graph layout, with no data expressions or view
 * model. inflate always inflates without attaching, optionally adds the result to the parent
 * itself, and then hands the root to bind. bind looks up each required child by id in a fixed
 * order and builds the holder. If a child is missing, it throws NullPointerException naming the
 * first missing id. The root view is exposed both through getRoot and as the constraintLayout
 * field.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ViewLineGraphBinding implements ViewBinding {
  /**
   * Same object as constraintLayout, since bind casts the one root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textViewMaxHeight;

  @NonNull
  public final TextView textViewMinHeight;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayMiddle;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final View vSeparatorBottom;

  @NonNull
  public final View vSeparatorCenter;

  @NonNull
  public final View vSeparatorTop;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewLineGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LineChart lineChart,
      @NonNull TextView textViewMaxHeight, @NonNull TextView textViewMinHeight,
      @NonNull TextView tvDayEnd, @NonNull TextView tvDayMiddle, @NonNull TextView tvDayStart,
      @NonNull View vSeparatorBottom, @NonNull View vSeparatorCenter,
      @NonNull View vSeparatorTop) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lineChart = lineChart;
    this.textViewMaxHeight = textViewMaxHeight;
    this.textViewMinHeight = textViewMinHeight;
    this.tvDayEnd = tvDayEnd;
    this.tvDayMiddle = tvDayMiddle;
    this.tvDayStart = tvDayStart;
    this.vSeparatorBottom = vSeparatorBottom;
    this.vSeparatorCenter = vSeparatorCenter;
    this.vSeparatorTop = vSeparatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attaching is impossible and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the inflated root, not the parent.
    // If attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.skiui_view_line_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Labelled block: every failed lookup breaks out with id holding the id that failed. Success
    // returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so the reported id is the first missing one in this sequence,
      // not necessarily the first in the layout file.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.textViewMaxHeight;
      TextView textViewMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxHeight == null) {
        break missingId;
      }

      id = R.id.textViewMinHeight;
      TextView textViewMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinHeight == null) {
        break missingId;
      }

      id = R.id.tvDayEnd;
      TextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tvDayMiddle;
      TextView tvDayMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMiddle == null) {
        break missingId;
      }

      id = R.id.tvDayStart;
      TextView tvDayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStart == null) {
        break missingId;
      }

      id = R.id.vSeparatorBottom;
      View vSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.vSeparatorCenter;
      View vSeparatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorCenter == null) {
        break missingId;
      }

      id = R.id.vSeparatorTop;
      View vSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorTop == null) {
        break missingId;
      }

      return new ViewLineGraphBinding((ConstraintLayout) rootView, constraintLayout, lineChart,
          textViewMaxHeight, textViewMinHeight, tvDayEnd, tvDayMiddle, tvDayStart,
          vSeparatorBottom, vSeparatorCenter, vSeparatorTop);
    }
    // getResourceName returns the package:type/name form, e.g. the message ends with a package
    // name followed by ":id/tvDayEnd" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
