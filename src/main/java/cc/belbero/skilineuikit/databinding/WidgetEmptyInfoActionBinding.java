/*
 * Binds the views of the widget_empty_info_action layout: an action button, a Lottie icon, title
 * and description text views, and four guidelines named for the bottom, end, start and top.
 * inflate() attaches the layout to the parent and returns a binding rooted at that parent. bind()
 * can also be called directly on any view whose children already carry these IDs. All eight
 * lookups must succeed, in the order written, or a NullPointerException names the first missing
 * ID.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class WidgetEmptyInfoActionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); after inflate() it is the caller's parent, which holds the attached
   * views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * The four guidelines are required like any visible view; dropping one from the layout makes
   * every bind() call throw.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final LottieAnimationView lavIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private WidgetEmptyInfoActionBinding(@NonNull View rootView, @NonNull MaterialButton btnAction,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull LottieAnimationView lavIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.lavIcon = lavIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyInfoActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at runtime, so this check rejects it
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the following bind() looks for them among parent's
    // children.
    inflater.inflate(R.layout.widget_empty_info_action, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmptyInfoActionBinding bind(@NonNull View rootView) {
    int id;
    // Every miss breaks to the throw with id still set; for example, if glStart is missing,
    // btnAction, glBottom and glEnd are found, id is left at R.id.glStart, and the message ends in
    // the form package:id/glStart.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.lavIcon;
      LottieAnimationView lavIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetEmptyInfoActionBinding(rootView, btnAction, glBottom, glEnd, glStart, glTop,
          lavIcon, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
