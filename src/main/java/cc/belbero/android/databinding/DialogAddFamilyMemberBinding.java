/*
 * Binds the add-family-member dialog layout. inflate inflates R.layout.dialog_add_family_member
 * unattached, adds it to the parent when asked, and passes the root to bind. bind finds the
 * firstname field and then the progress bar by id, and throws a NullPointerException naming the
 * first one that is absent.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.belbero.android.R;

/**
 * View binding for R.layout.dialog_add_family_member.
 */
public final class DialogAddFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final ProgressBar progress;

  private DialogAddFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText firstname, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.firstname = firstname;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_add_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFamilyMemberBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, so a missing view is reported by name.
    int id;
    // On success, the return inside this block exits the method, so reaching the code after the
    // block means a lookup failed.
    missingId: {
      id = R.id.firstname;
      EditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogAddFamilyMemberBinding((LinearLayout) rootView, firstname, progress);
    }
    // id still holds the last id tried, for example R.id.progress when only the progress bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
