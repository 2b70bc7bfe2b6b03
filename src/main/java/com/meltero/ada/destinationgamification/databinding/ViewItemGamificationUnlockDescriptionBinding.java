/*
 * Binds the view_item_gamification_unlock_description layout by inflating its content directly
 * into a given parent and then exposing two description text views. Unlike a standalone item, the
 * binding's root is the parent itself. So inflate requires a non-null parent, and bind is expected
 * to receive that container.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;

public final class ViewItemGamificationUnlockDescriptionBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; through inflate, that is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  private ViewItemGamificationUnlockDescriptionBinding(@NonNull View rootView,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2) {
    this.rootView = rootView;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGamificationUnlockDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check throws a NullPointerException with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // parent for the text views.
    inflater.inflate(R.layout.view_item_gamification_unlock_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemGamificationUnlockDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      return new ViewItemGamificationUnlockDescriptionBinding(rootView, tvDescription1, tvDescription2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
