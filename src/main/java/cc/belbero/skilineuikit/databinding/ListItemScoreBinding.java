/*
 * Wraps the list_item_score layout: a MaterialCardView root with eight bound children. These are a
 * ShapeableImageView, five TextViews, a plain View and a UserIconView. The inflate overloads build
 * the tree and delegate to bind. bind resolves each id in declaration order and stops at the first
 * one missing, throwing a NullPointerException with its resource name. Only a complete set of
 * eight produces a binding. All fields are final and set once in the private constructor, so bind
 * is the only way to obtain an instance.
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

import com.meltero.ada.destinationbaseui.widget.UserIconView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemScoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView country;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView difference;

  @NonNull
  public final TextView meters;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final View rankBackground;

  @NonNull
  public final UserIconView userIcon;

  /**
   * Private, so every instance comes from bind with all eight children already resolved.
   */
  private ListItemScoreBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView country, @NonNull TextView date, @NonNull TextView difference,
      @NonNull TextView meters, @NonNull TextView name, @NonNull TextView rank,
      @NonNull View rankBackground, @NonNull UserIconView userIcon) {
    this.rootView = rootView;
    this.country = country;
    this.date = date;
    this.difference = difference;
    this.meters = meters;
    this.name = name;
    this.rank = rank;
    this.rankBackground = rankBackground;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params suited to the parent. The view is
    // attached only by the addView below.
    View root = inflater.inflate(R.layout.list_item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The lookups run country, date, difference, meters, name, rank, rankBackground, userIcon. If
    // the first five resolve but rank does not, id is R.id.rank at the break. rankBackground and
    // userIcon are then never searched, and the message names rank.
    missingId: {
      id = R.id.country;
      ShapeableImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.difference;
      TextView difference = ViewBindings.findChildViewById(rootView, id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.meters;
      TextView meters = ViewBindings.findChildViewById(rootView, id);
      if (meters == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rankBackground;
      // Typed as a plain View, so any view carrying this id satisfies the lookup.
      View rankBackground = ViewBindings.findChildViewById(rootView, id);
      if (rankBackground == null) {
        break missingId;
      }

      id = R.id.userIcon;
      // The found view must be a UserIconView for the assignment to succeed at runtime.
      UserIconView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Five arguments are TextViews. Their order must match the constructor exactly, because a
      // swap still compiles but leaves fields pointing at the wrong views.
      return new ListItemScoreBinding((MaterialCardView) rootView, country, date, difference, meters,
          name, rank, rankBackground, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
