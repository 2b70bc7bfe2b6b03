/*
 * Wraps the list_item_stats layout, whose root is a MaterialCardView, in an object that holds
 * typed references to its progress circle, progress text, two dividers and three nested
 * ItemStatBinding rows. Both inflate overloads lead into bind, which looks up every child once, so
 * later access is a field read instead of a search. bind either returns a complete binding or
 * throws NullPointerException naming the first id it could not find, so it never builds a partly
 * filled binding.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.meltero.ada.destinationbaseui.widget.CircleProgressBar;
import com.google.android.material.card.MaterialCardView;

public final class ListItemStatsBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot; a caller adds this view to a container when it
   * does not attach during inflate.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleProgressBar cpbAdventureProgress;

  /**
   * The three iStat fields hold bindings of included rows, each made by ItemStatBinding.bind on
   * the view found under its include id.
   */
  @NonNull
  public final ItemStatBinding iStat0;

  @NonNull
  public final ItemStatBinding iStat1;

  @NonNull
  public final ItemStatBinding iStat2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private ListItemStatsBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleProgressBar cpbAdventureProgress, @NonNull ItemStatBinding iStat0,
      @NonNull ItemStatBinding iStat1, @NonNull ItemStatBinding iStat2,
      @NonNull TextView tvProgress, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.cpbAdventureProgress = cpbAdventureProgress;
    this.iStat0 = iStat0;
    this.iStat1 = iStat1;
    this.iStat2 = iStat2;
    this.tvProgress = tvProgress;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card itself, so bind gets the
    // layout root and not the parent; the parent still supplies layout params. Attaching is done
    // by hand afterward, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStatsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.cpbAdventureProgress;
      CircleProgressBar cpbAdventureProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpbAdventureProgress == null) {
        break missingId;
      }

      id = R.id.iStat0;
      View iStat0 = ViewBindings.findChildViewById(rootView, id);
      if (iStat0 == null) {
        break missingId;
      }
      // A nested bind runs as soon as its include is found, so it can throw for a child missing
      // inside that row before the later ids here are checked.
      ItemStatBinding binding_iStat0 = ItemStatBinding.bind(iStat0);

      id = R.id.iStat1;
      View iStat1 = ViewBindings.findChildViewById(rootView, id);
      if (iStat1 == null) {
        break missingId;
      }
      ItemStatBinding binding_iStat1 = ItemStatBinding.bind(iStat1);

      id = R.id.iStat2;
      View iStat2 = ViewBindings.findChildViewById(rootView, id);
      if (iStat2 == null) {
        break missingId;
      }
      ItemStatBinding binding_iStat2 = ItemStatBinding.bind(iStat2);

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails this cast with
      // ClassCastException.
      return new ListItemStatsBinding((MaterialCardView) rootView, cpbAdventureProgress,
          binding_iStat0, binding_iStat1, binding_iStat2, tvProgress, vDivider1, vDivider2);
    }
    // id still holds the value set just before the failed lookup. For example, if only tvProgress
    // is absent, the block breaks with id equal to R.id.tvProgress and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
