/*
 * Holds the title, primary value and secondary value TextViews of item_stat under a
 * ConstraintLayout root. inflate inflates the layout unattached, adds it to the parent when asked,
 * and hands the root to bind. bind finds each text view by id; all three are required, and the
 * first one missing ends bind with a NullPointerException that names its id.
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

public final class ItemStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrimaryValue;

  @NonNull
  public final TextView tvSecondaryValue;

  @NonNull
  public final TextView tvTitle;

  private ItemStatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrimaryValue,
      @NonNull TextView tvSecondaryValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrimaryValue = tvPrimaryValue;
    this.tvSecondaryValue = tvSecondaryValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects; the
    // optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The lookups run in the order primary, secondary, title. If several views are missing, the
    // message names the first one, tvPrimaryValue.
    missingId: {
      id = R.id.tvPrimaryValue;
      TextView tvPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryValue == null) {
        break missingId;
      }

      id = R.id.tvSecondaryValue;
      TextView tvSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemStatBinding((ConstraintLayout) rootView, tvPrimaryValue, tvSecondaryValue,
          tvTitle);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
