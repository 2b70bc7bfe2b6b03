/*
 * Gives typed access to the view_shop_menu_grid layout: its ConstraintLayout root, a RecyclerView
 * list and a title TextView. Both inflate overloads end in bind, which looks each child up by id
 * and throws if either is absent. A returned binding therefore always holds non-null views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewShopMenuGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShopMenuGridList;

  @NonNull
  public final TextView shopMenuGridTitle;

  private ViewShopMenuGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShopMenuGridList, @NonNull TextView shopMenuGridTitle) {
    this.rootView = rootView;
    this.rvShopMenuGridList = rvShopMenuGridList;
    this.shopMenuGridTitle = shopMenuGridTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params here, but attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_shop_menu_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopMenuGridBinding bind(@NonNull View rootView) {
    // id holds the first missing child view's id when the block is left early
    int id;
    // The labelled block lets both lookups share one error path: a break leaves id set to the view
    // that was not found. For example, a missing title sets id to shop_menu_grid_title just before
    // the break.
    missingId: {
      id = R.id.rv_shop_menu_grid_list;
      RecyclerView rvShopMenuGridList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopMenuGridList == null) {
        break missingId;
      }

      id = R.id.shop_menu_grid_title;
      TextView shopMenuGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopMenuGridTitle == null) {
        break missingId;
      }

      return new ViewShopMenuGridBinding((ConstraintLayout) rootView, rvShopMenuGridList,
          shopMenuGridTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
