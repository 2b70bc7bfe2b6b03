/*
 * Gives typed access to the login-option row, whose single bound view is the txtLoginWith text
 * view. bind looks that view up under a given root and throws at once when it is absent.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ItemLoginOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtLoginWith;

  private ItemLoginOptionBinding(@NonNull View rootView, @NonNull TextView txtLoginWith) {
    this.rootView = rootView;
    this.txtLoginWith = txtLoginWith;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into parent and attaches it there, then binds parent itself as the root,
   * so a null parent is rejected before inflating.
   */
  @NonNull
  public static ItemLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_login_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoginOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump out to the error below, which reports the
    // missing view by its full resource name.
    missingId: {
      id = R.id.txt_login_with;
      TextView txtLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWith == null) {
        break missingId;
      }

      return new ItemLoginOptionBinding(rootView, txtLoginWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
