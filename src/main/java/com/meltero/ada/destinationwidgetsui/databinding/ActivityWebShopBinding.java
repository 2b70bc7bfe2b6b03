/*
 * Holds typed references to the activity_web_shop layout. Under a LinearLayout root it keeps a
 * search EditText with its FrameLayout container and close ImageButton, plus a ProgressBar, a
 * Toolbar and a FilterBarView. inflate builds the hierarchy and delegates to bind, which finds the
 * six children by ID in a fixed order. bind either returns a fully populated holder or throws.
 * Callers keep the holder and reach views through its public final fields instead of repeating
 * findViewById calls.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * View binding for activity_web_shop.
 */
public final class ActivityWebShopBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText editTextSearch;

  @NonNull
  public final android.widget.FrameLayout editTextSearchContainer;

  @NonNull
  public final android.widget.ImageButton imageButtonCloseSearch;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A custom view from the filterbar package. The view found under webshop_filter_bar_view is
   * assigned as FilterBarView, so any other class at that ID fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView webshopFilterBarView;

  /**
   * Private, so the only way in is bind, which guarantees all six arguments are non-null.
   */
  private ActivityWebShopBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText editTextSearch, @NonNull android.widget.FrameLayout editTextSearchContainer, @NonNull android.widget.ImageButton imageButtonCloseSearch, @NonNull android.widget.ProgressBar progressBar, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView webshopFilterBarView) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.editTextSearchContainer = editTextSearchContainer;
    this.imageButtonCloseSearch = imageButtonCloseSearch;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webshopFilterBarView = webshopFilterBarView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters. addView below performs the
    // attachment and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebShopBinding bind(@NonNull View rootView) {
    // Tracks the ID under search. Lookups run from edit_text_search to webshop_filter_bar_view, so
    // when several views are absent, the earliest in that order is reported.
    int id;
    missingId: {
      id = R.id.edit_text_search;
      android.widget.EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search_container;
      android.widget.FrameLayout editTextSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchContainer == null) {
        break missingId;
      }

      id = R.id.image_button_close_search;
      android.widget.ImageButton imageButtonCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webshop_filter_bar_view;
      com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView webshopFilterBarView = ViewBindings.findChildViewById(rootView, id);
      if (webshopFilterBarView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityWebShopBinding((android.widget.LinearLayout) rootView, editTextSearch, editTextSearchContainer, imageButtonCloseSearch, progressBar, toolbar, webshopFilterBarView);
    }
    // Converts the ID to its resource name so the NullPointerException message identifies the
    // missing view; for example, an absent progress bar yields the name of R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
