/*
 * Wraps a ConstraintLayout row with two AppCompatImageViews, locked and selected, and an
 * AppCompatTextView title. inflate creates the row detached, adds it to the parent only when
 * attachToParent is true, and calls bind. bind finds each child by id, checking them in a fixed
 * order. It returns the binding only if all three are present, so the fields are never null once
 * constructed.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

public final class PopupItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView locked;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final AppCompatTextView title;

  private PopupItemFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView locked, @NonNull AppCompatImageView selected,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.locked = locked;
    this.selected = selected;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.popup_item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // pointing at the first missing view. Example: if locked is found but selected is not, the
    // break comes after id was set to R.id.selected, and the message names that view.
    missingId: {
      id = R.id.locked;
      AppCompatImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new PopupItemFamilyMemberBinding((ConstraintLayout) rootView, locked, selected, title);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
