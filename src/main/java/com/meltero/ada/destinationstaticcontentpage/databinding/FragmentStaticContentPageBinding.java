/*
 * Binds the static content page fragment layout, whose root is a HorizontalFixNestedScrollView, to
 * a ViewBinding that exposes a cover gallery, a linear layout and the scroll view. The inflate
 * methods build the view tree and pass it to bind, which finds the two children by ID and throws
 * naming the first one that is missing.
 */
package com.meltero.ada.destinationstaticcontentpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationbaseui.HorizontalFixNestedScrollView;
import com.meltero.ada.destinationstaticcontentpage.R;
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView;

public final class FragmentStaticContentPageBinding implements ViewBinding {
  @NonNull
  private final HorizontalFixNestedScrollView rootView;

  @NonNull
  public final BigGalleryView coverImageGallery;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HorizontalFixNestedScrollView scrollView;

  private FragmentStaticContentPageBinding(@NonNull HorizontalFixNestedScrollView rootView,
      @NonNull BigGalleryView coverImageGallery, @NonNull LinearLayout linearLayout,
      @NonNull HorizontalFixNestedScrollView scrollView) {
    this.rootView = rootView;
    this.coverImageGallery = coverImageGallery;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalFixNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticContentPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cover_image_gallery;
      BigGalleryView coverImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (coverImageGallery == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // There is no lookup here because the scroll view is the root itself, so scrollView and
      // getRoot() return the same object; a root of any other type fails this cast with
      // ClassCastException.
      HorizontalFixNestedScrollView scrollView = (HorizontalFixNestedScrollView) rootView;

      return new FragmentStaticContentPageBinding((HorizontalFixNestedScrollView) rootView,
          coverImageGallery, linearLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
