/*
 * Binds a layout whose root is a MaterialCardView holding two buttons, a card that contains a map,
 * a locked-state image, a note text and a nested stats section. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by ID and throws on the
 * first one it cannot find. The nested section is bound through ListItemLevelStatsBinding.bind, so
 * that section's own required views are checked as well. The finished object only holds references
 * to these views; it sets no text, visibility or listeners on them.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ListItemAdventureLevelButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAdventureLevelTitle;

  @NonNull
  public final MaterialButton btnNavigateToMap;

  @NonNull
  public final MaterialCardView cvMapContainer;

  /**
   * Sub-binding for the included stats section. Its views are reached through this object, e.g.
   * includeListItemLevelStats.tvLevelStats, and are not direct fields of this class.
   */
  @NonNull
  public final ListItemLevelStatsBinding includeListItemLevelStats;

  @NonNull
  public final AppCompatImageView ivAdventureLevelLocked;

  /**
   * A Maps SDK MapView needs its lifecycle calls forwarded by whoever owns it, and this class
   * makes none of those calls, so holding the reference alone does not make the map render.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final TextView tvAdventureLevelNote;

  private ListItemAdventureLevelButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAdventureLevelTitle, @NonNull MaterialButton btnNavigateToMap,
      @NonNull MaterialCardView cvMapContainer,
      @NonNull ListItemLevelStatsBinding includeListItemLevelStats,
      @NonNull AppCompatImageView ivAdventureLevelLocked, @NonNull MapView mvMap,
      @NonNull TextView tvAdventureLevelNote) {
    this.rootView = rootView;
    this.btnAdventureLevelTitle = btnAdventureLevelTitle;
    this.btnNavigateToMap = btnNavigateToMap;
    this.cvMapContainer = cvMapContainer;
    this.includeListItemLevelStats = includeListItemLevelStats;
    this.ivAdventureLevelLocked = ivAdventureLevelLocked;
    this.mvMap = mvMap;
    this.tvAdventureLevelNote = tvAdventureLevelNote;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdventureLevelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdventureLevelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params for the root.
    // Attaching is always done by the addView below, never by the inflater, so a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.list_item_adventure_level_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdventureLevelButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Views are checked in the listed order: if both the title button and the map are
    // absent, the title button is the one reported.
    missingId: {
      id = R.id.btnAdventureLevelTitle;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the ID.
      MaterialButton btnAdventureLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnAdventureLevelTitle == null) {
        break missingId;
      }

      id = R.id.btnNavigateToMap;
      MaterialButton btnNavigateToMap = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateToMap == null) {
        break missingId;
      }

      id = R.id.cvMapContainer;
      MaterialCardView cvMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMapContainer == null) {
        break missingId;
      }

      id = R.id.includeListItemLevelStats;
      // Held as a plain View because it is the root of an included layout; its typed binding is
      // built on the next line.
      View includeListItemLevelStats = ViewBindings.findChildViewById(rootView, id);
      if (includeListItemLevelStats == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming a missing ivBanner or tvLevelStats, or with
      // a ClassCastException if the included root is not a ConstraintLayout.
      ListItemLevelStatsBinding binding_includeListItemLevelStats = ListItemLevelStatsBinding.bind(includeListItemLevelStats);

      id = R.id.ivAdventureLevelLocked;
      AppCompatImageView ivAdventureLevelLocked = ViewBindings.findChildViewById(rootView, id);
      if (ivAdventureLevelLocked == null) {
        break missingId;
      }

      id = R.id.mvMap;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.tvAdventureLevelNote;
      TextView tvAdventureLevelNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAdventureLevelNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a MaterialCardView, so
      // bind only fits views inflated from this layout.
      return new ListItemAdventureLevelButtonBinding((MaterialCardView) rootView,
          btnAdventureLevelTitle, btnNavigateToMap, cvMapContainer,
          binding_includeListItemLevelStats, ivAdventureLevelLocked, mvMap, tvAdventureLevelNote);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
