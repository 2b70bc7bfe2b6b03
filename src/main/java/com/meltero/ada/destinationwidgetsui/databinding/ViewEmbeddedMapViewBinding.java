/*
 * Binds the view_embedded_map_view layout, whose root is a CardView holding a ViewPager2 and a
 * warning TextView. inflate produces the root, and bind resolves the two children by id, throwing
 * with the first missing view's resource name. The root itself is exposed twice, through getRoot()
 * and through itemJourneyMapCardView.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltero.ada.destinationwidgetsui.R;

public final class ViewEmbeddedMapViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewPager2 embeddedMapViewPager;

  @NonNull
  public final CardView itemJourneyMapCardView;

  @NonNull
  public final TextView playServicesMissingWarning;

  private ViewEmbeddedMapViewBinding(@NonNull CardView rootView,
      @NonNull ViewPager2 embeddedMapViewPager, @NonNull CardView itemJourneyMapCardView,
      @NonNull TextView playServicesMissingWarning) {
    this.rootView = rootView;
    this.embeddedMapViewPager = embeddedMapViewPager;
    this.itemJourneyMapCardView = itemJourneyMapCardView;
    this.playServicesMissingWarning = playServicesMissingWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmbeddedMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmbeddedMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself rather than the parent, which the casts in
    // bind rely on. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.view_embedded_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmbeddedMapViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The first lookup that returns null exits the block with id still set to that view, so only
    // that view is named in the exception.
    missingId: {
      id = R.id.embedded_map_view_pager;
      ViewPager2 embeddedMapViewPager = ViewBindings.findChildViewById(rootView, id);
      if (embeddedMapViewPager == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than searched for. It therefore refers to
      // the same CardView as rootView, and this step has no failure case.
      CardView itemJourneyMapCardView = (CardView) rootView;

      id = R.id.play_services_missing_warning;
      TextView playServicesMissingWarning = ViewBindings.findChildViewById(rootView, id);
      if (playServicesMissingWarning == null) {
        break missingId;
      }

      return new ViewEmbeddedMapViewBinding((CardView) rootView, embeddedMapViewPager,
          itemJourneyMapCardView, playServicesMissingWarning);
    }
    // Reached only through a break, with id naming the child that was not found among the root's
    // descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
