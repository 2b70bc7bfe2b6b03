/*
 * Holds the action button and toolbar of fragment_rich_text_with_action in final fields, with a
 * LinearLayout root. inflate always inflates without attaching, adds the root to the parent only
 * on request, and then calls bind. bind looks up each required view in turn and throws naming the
 * first one that is absent.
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
 * View binding for fragment_rich_text_with_action.
 */
public final class FragmentRichTextWithActionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnActivityAction;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private FragmentRichTextWithActionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnActivityAction, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.btnActivityAction = btnActivityAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichTextWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichTextWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The manual addView that
    // follows needs a non-null parent when attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rich_text_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichTextWithActionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it identifies the missing view. The
    // button is checked before the toolbar.
    missingId: {
      id = R.id.btnActivityAction;
      android.widget.Button btnActivityAction = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentRichTextWithActionBinding((android.widget.LinearLayout) rootView, btnActivityAction, toolbar);
    }
    // getResourceName produces the package:type/name form. A missing button gives a message ending
    // in id/btnActivityAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
