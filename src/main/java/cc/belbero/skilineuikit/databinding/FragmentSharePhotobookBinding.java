/*
 * Binds R.layout.fragment_share_photobook, whose root is a LinearLayout, to two required
 * MaterialTextView fields. inflate builds the tree, adds it to the parent only on request and
 * passes the root to bind, which returns an instance only when both ids are found.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentSharePhotobookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvShareLink;

  @NonNull
  public final MaterialTextView tvShareVideo;

  private FragmentSharePhotobookBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvShareLink, @NonNull MaterialTextView tvShareVideo) {
    this.rootView = rootView;
    this.tvShareLink = tvShareLink;
    this.tvShareVideo = tvShareVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePhotobookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePhotobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_photobook, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false the root comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePhotobookBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvShareLink;
      MaterialTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvShareVideo;
      MaterialTextView tvShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareVideo == null) {
        break missingId;
      }

      // tvShareLink is checked before tvShareVideo, so when both are missing the message names
      // tvShareLink. A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentSharePhotobookBinding((LinearLayout) rootView, tvShareLink, tvShareVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
