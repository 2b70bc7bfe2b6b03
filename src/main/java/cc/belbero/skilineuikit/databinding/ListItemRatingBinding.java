/*
 * Wraps the list_item_rating layout: a ConstraintLayout root with five bound children. These are a
 * Guideline, two ImageButtons, a TextView and a plain View. The inflate overloads create the tree
 * and call bind. bind searches the five ids in a fixed order and builds the binding only after all
 * of them resolve. The first lookup that returns null ends the search, and a NullPointerException
 * is thrown with that id's resource name.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

public final class ListItemRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, but it is still looked up by id like the other
   * children.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageButton imageButtonThumbsDown;

  @NonNull
  public final ImageButton imageButtonThumbsUp;

  @NonNull
  public final TextView textView2;

  /**
   * Held as a plain View, so no widget-specific cast is needed for it.
   */
  @NonNull
  public final View vwBackground;

  private ListItemRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageButton imageButtonThumbsDown,
      @NonNull ImageButton imageButtonThumbsUp, @NonNull TextView textView2,
      @NonNull View vwBackground) {
    this.rootView = rootView;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imageButtonThumbsDown = imageButtonThumbsDown;
    this.imageButtonThumbsUp = imageButtonThumbsUp;
    this.textView2 = textView2;
    this.vwBackground = vwBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflated root gets matching layout params. The addView below is
    // the one place it is attached.
    View root = inflater.inflate(R.layout.list_item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Because of the order, a layout missing both thumb buttons reports imageButtonThumbsDown. For
    // example, if the guideline and both buttons resolve but textView2 does not, id equals
    // R.id.textView2 at the break, and vwBackground is never searched.
    missingId: {
      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.imageButtonThumbsDown;
      ImageButton imageButtonThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonThumbsDown == null) {
        break missingId;
      }

      id = R.id.imageButtonThumbsUp;
      ImageButton imageButtonThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonThumbsUp == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.vwBackground;
      // A plain View target accepts any view type with this id.
      View vwBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwBackground == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Both ImageButtons share a type, so
      // swapping them would still compile but bind the wrong buttons.
      return new ListItemRatingBinding((ConstraintLayout) rootView, guidelineCenterVertical,
          imageButtonThumbsDown, imageButtonThumbsUp, textView2, vwBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
