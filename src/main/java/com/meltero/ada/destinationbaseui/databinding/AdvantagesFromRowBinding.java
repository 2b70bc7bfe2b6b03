/*
 * Binds the views of the advantages_from_row layout to typed fields so callers avoid repeated
 * lookups. inflate adds the layout's views straight into a caller-supplied parent and then passes
 * that same parent to bind, so the parent becomes the binding's root. bind looks up five required
 * children by ID in a fixed order. It builds the binding only when all five are found; otherwise
 * it throws a NullPointerException naming the first absent resource.
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.R;

public final class AdvantagesFromRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flWarningMessage;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvNotUseAdvantages;

  @NonNull
  public final TextView tvSectionTitle;

  private AdvantagesFromRowBinding(@NonNull View rootView, @NonNull FrameLayout flWarningMessage,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvNotUseAdvantages, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.flWarningMessage = flWarningMessage;
    this.llItemContainer = llItemContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNotUseAdvantages = tvNotUseAdvantages;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvantagesFromRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens. No separate
    // root is created, so the layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind searches parent directly.
    inflater.inflate(R.layout.advantages_from_row, parent);
    return bind(parent);
  }

  @NonNull
  public static AdvantagesFromRowBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so when a lookup fails and the block
    // is left, id still names the missing view.
    int id;
    missingId: {
      id = R.id.flWarningMessage;
      FrameLayout flWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (flWarningMessage == null) {
        break missingId;
      }

      id = R.id.llItemContainer;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvNotUseAdvantages;
      TextView tvNotUseAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUseAdvantages == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new AdvantagesFromRowBinding(rootView, flWarningMessage, llItemContainer,
          tvErrorMessage, tvNotUseAdvantages, tvSectionTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
