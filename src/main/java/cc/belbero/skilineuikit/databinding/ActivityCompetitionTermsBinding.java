/*
 * Finds and holds the views of activity_competition_terms: a participate button, the toolbar and a
 * WebView. inflate builds the layout without attaching it and passes the root to bind. bind looks
 * up each view by id in a fixed order, casts the root to LinearLayout and throws a
 * NullPointerException with the resource name of the first view it cannot find.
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
 * View binding for activity_competition_terms.
 */
public final class ActivityCompetitionTermsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buttonParticipate;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  private ActivityCompetitionTermsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonParticipate, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.buttonParticipate = buttonParticipate;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that bind gets the layout's root. When attachToParent is
    // true, addView then attaches it, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_competition_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionTermsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order buttonParticipate, toolbar, webView. The first null breaks out
    // with id still set, so only that one view is reported even if later ones are missing too.
    missingId: {
      id = R.id.buttonParticipate;
      android.widget.Button buttonParticipate = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipate == null) {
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

      // Reached only when all three lookups succeed. A root of another type fails the LinearLayout
      // cast instead.
      return new ActivityCompetitionTermsBinding((android.widget.LinearLayout) rootView, buttonParticipate, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
