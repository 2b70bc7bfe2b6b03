/*
 * Binds the gamification item detail layout, rooted in a LinearLayout, to typed fields for a
 * proceed button, an image view, a KonfettiView, a rich text container, a swipe-refresh layout, a
 * toolbar and a title text view. The inflate overloads inflate the tree and hand its root to bind,
 * which resolves the seven children by id in the order listed and throws on the first missing one.
 * Callers then reach the views only through these public fields and getRoot.
 */
package com.meltero.ada.destinationgamification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationgamification.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentGamificationItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as the library's XML view class, so the layout must declare that class or a subclass for
   * the implicit cast in the lookup to succeed.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout llRichTextContainer;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances are built only through bind, which has already checked every argument.
   */
  private FragmentGamificationItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceed, @NonNull ImageView ivImage, @NonNull KonfettiView konfettiView,
      @NonNull LinearLayout llRichTextContainer, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivImage = ivImage;
    this.konfettiView = konfettiView;
    this.llRichTextContainer = llRichTextContainer;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamificationItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamificationItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned; a non-null parent still supplies
    // layout params, and is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gamification_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamificationItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and the first null ends them: if btnProceed and ivImage
    // resolve but konfettiView does not, id is left at R.id.konfettiView and the last four lookups
    // are skipped.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.llRichTextContainer;
      LinearLayout llRichTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRichTextContainer == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentGamificationItemDetailBinding((LinearLayout) rootView, btnProceed, ivImage,
          konfettiView, llRichTextContainer, srlRefresh, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
