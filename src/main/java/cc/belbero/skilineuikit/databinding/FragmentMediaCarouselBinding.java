/*
 * Binds fragment_media_carousel, whose ConstraintLayout root holds close and share ImageButtons, a
 * ViewPager2 and a DotsIndicator. inflate creates the tree detached, adds it to the parent only
 * when asked, and passes it to bind, which must resolve all four children before the binding
 * exists. The pager and indicator are exposed as separate fields; nothing here links them, so that
 * is left to the code using the binding.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.skilineuikit.R;

/**
 * View binding for fragment_media_carousel.
 */
public final class FragmentMediaCarouselBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings in this package, the root is a ConstraintLayout, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageButton btnClose;

  @NonNull
  public final android.widget.ImageButton btnShare;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator diMedia;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpMedia;

  private FragmentMediaCarouselBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageButton btnClose, @NonNull android.widget.ImageButton btnShare, @NonNull com.tbuonomo.viewpagerdotsindicator.DotsIndicator diMedia, @NonNull androidx.viewpager2.widget.ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.diMedia = diMedia;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_media_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnClose, btnShare, diMedia, vpMedia; the first null one leaves its id in id, so
    // a layout missing only vpMedia reports R.id.vpMedia.
    missingId: {
      id = R.id.btnClose;
      android.widget.ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      android.widget.ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.diMedia;
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator diMedia = ViewBindings.findChildViewById(rootView, id);
      if (diMedia == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      androidx.viewpager2.widget.ViewPager2 vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      return new FragmentMediaCarouselBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose, btnShare, diMedia, vpMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
