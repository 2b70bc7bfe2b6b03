/*
 * Gives typed access to the main screen's views. inflate always inflates R.layout.activity_main
 * detached, adds it to the parent itself when asked, then hands the root to bind. bind looks up
 * each required child by id in a fixed order and wraps the included pill layout in its own
 * binding. It builds the binding only when every lookup succeeds; the first missing view ends the
 * lookups with an exception naming its id. getRoot returns the CoordinatorLayout root.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.android.R;
import cc.belbero.skilineuikit.views.BelberoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import cc.belbero.skilineuikit.views.navigation.bottomnavigation.BelberoBottomNavigationView;
import com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding;

/**
 * View binding for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BelberoBottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds the binding made from the included view rather than the view itself.
   */
  @NonNull
  public final ViewPillTextBinding included;

  @NonNull
  public final LinearLayout llAddSheet;

  @NonNull
  public final ImageView mainActionButton;

  @NonNull
  public final View mainActionButtonBackground;

  @NonNull
  public final AppBarLayout mainAppBar;

  @NonNull
  public final BelberoToolbar mainToolbar;

  @NonNull
  public final RecyclerView rvBottomSheet;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull BelberoBottomNavigationView bottomNavigationView, @NonNull FrameLayout fragment, @NonNull ViewPillTextBinding included, @NonNull LinearLayout llAddSheet, @NonNull ImageView mainActionButton, @NonNull View mainActionButtonBackground, @NonNull AppBarLayout mainAppBar, @NonNull BelberoToolbar mainToolbar, @NonNull RecyclerView rvBottomSheet) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fragment = fragment;
    this.included = included;
    this.llAddSheet = llAddSheet;
    this.mainActionButton = mainActionButton;
    this.mainActionButtonBackground = mainActionButtonBackground;
    this.mainAppBar = mainAppBar;
    this.mainToolbar = mainToolbar;
    this.rvBottomSheet = rvBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root separately, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, so a missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this block. Success returns from inside it, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.bottomNavigationView;
      BelberoBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included view is wrapped in its layout's binding before the remaining lookups run.
      ViewPillTextBinding binding_included = ViewPillTextBinding.bind(included);

      id = R.id.llAddSheet;
      LinearLayout llAddSheet = ViewBindings.findChildViewById(rootView, id);
      if (llAddSheet == null) {
        break missingId;
      }

      id = R.id.mainActionButton;
      ImageView mainActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButton == null) {
        break missingId;
      }

      id = R.id.mainActionButtonBackground;
      View mainActionButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButtonBackground == null) {
        break missingId;
      }

      id = R.id.mainAppBar;
      AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppBar == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      BelberoToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rvBottomSheet;
      RecyclerView rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so binding a view with another root type throws
      // ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationView, fragment, binding_included, llAddSheet, mainActionButton, mainActionButtonBackground, mainAppBar, mainToolbar, rvBottomSheet);
    }
    // For example, if R.id.fragment is absent, id still holds R.id.fragment here, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
