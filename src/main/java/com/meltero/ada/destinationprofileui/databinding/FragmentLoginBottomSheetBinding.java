/*
 * Binds the login bottom-sheet layout, whose only view is its LinearLayout root. That root is
 * exposed both through getRoot and through rootLayout. The inflate methods build the view and hand
 * it to bind, which checks and casts it.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltero.ada.destinationprofileui.R;

public final class FragmentLoginBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  private FragmentLoginBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the view is added to parent afterwards
    // only when asked. This keeps root as the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView, instead of failing
    // later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the same object as rootView. The cast fails with ClassCastException if the
    // view is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new FragmentLoginBottomSheetBinding((LinearLayout) rootView, rootLayout);
  }
}
