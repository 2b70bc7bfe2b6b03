/*
 * Gives typed access to the fragment_remotion_photobook layout: a LinearLayout root holding a
 * SwipeRefreshLayout, a Toolbar and a WebView. Inflation and binding are split, so a caller can
 * either inflate a fresh tree or bind a view tree inflated elsewhere. Both paths end in bind,
 * which requires all three views to be present under the root.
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
 * View binding for fragment_remotion_photobook.
 */
public final class FragmentRemotionPhotobookBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLoading;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  private FragmentRemotionPhotobookBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLoading, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.srlLoading = srlLoading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemotionPhotobookBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params. A caller that needs them
    // uses the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotionPhotobookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remotion_photobook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemotionPhotobookBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up so the failure path can report it after leaving the
    // block.
    int id;
    missingId: {
      id = R.id.srlLoading;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLoading = ViewBindings.findChildViewById(rootView, id);
      if (srlLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so each field of the new instance is
      // non-null.
      return new FragmentRemotionPhotobookBinding((android.widget.LinearLayout) rootView, srlLoading, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends in the resource name,
    // for example id/webView when only the WebView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
