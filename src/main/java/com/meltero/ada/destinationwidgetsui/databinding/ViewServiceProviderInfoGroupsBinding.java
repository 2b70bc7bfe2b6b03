/*
 * Gives typed access to the view_service_provider_info_groups layout, whose root is itself the
 * LinearLayout exposed as groupInfoLinearLayout. Both inflate paths end in bind, which does no
 * child lookup and only casts the root.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewServiceProviderInfoGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupInfoLinearLayout;

  private ViewServiceProviderInfoGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupInfoLinearLayout) {
    this.rootView = rootView;
    this.groupInfoLinearLayout = groupInfoLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceProviderInfoGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceProviderInfoGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView after inflating without attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_provider_info_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceProviderInfoGroupsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same LinearLayout object; a root of any other type makes this
    // cast throw ClassCastException.
    LinearLayout groupInfoLinearLayout = (LinearLayout) rootView;

    return new ViewServiceProviderInfoGroupsBinding((LinearLayout) rootView,
        groupInfoLinearLayout);
  }
}
