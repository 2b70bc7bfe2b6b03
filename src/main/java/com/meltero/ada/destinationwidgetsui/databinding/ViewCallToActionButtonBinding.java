/*
 * Plain view binding for view_call_to_action_button. It inflates the layout without attaching,
 * adds it to the parent only on request, and binds a CardView and a subtitle text view by id under
 * a FrameLayout root. bind throws as soon as either view is absent.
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
 * View binding for view_call_to_action_button.
 */
public final class ViewCallToActionButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView contentCardView;

  @NonNull
  public final android.widget.TextView subTitleTextView;

  private ViewCallToActionButtonBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.cardview.widget.CardView contentCardView, @NonNull android.widget.TextView subTitleTextView) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallToActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallToActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_call_to_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallToActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the missing view's id to the error message.
    missingId: {
      id = R.id.content_card_view;
      androidx.cardview.widget.CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      android.widget.TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ViewCallToActionButtonBinding((android.widget.FrameLayout) rootView, contentCardView, subTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
