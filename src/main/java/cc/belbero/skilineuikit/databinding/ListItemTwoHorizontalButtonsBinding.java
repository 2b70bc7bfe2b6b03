/*
 * Wraps the list_item_two_horizontal_buttons layout, a LinearLayout containing two
 * MaterialButtons, and exposes them as btn1 and btn2. inflate builds the tree unattached, adds it
 * to the parent if asked, and passes it to bind. bind finds both buttons or throws.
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

import com.google.android.material.button.MaterialButton;

public final class ListItemTwoHorizontalButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  private ListItemTwoHorizontalButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btn1, @NonNull MaterialButton btn2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTwoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout itself for bind; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_two_horizontal_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTwoHorizontalButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // btn1 is checked first, so if both buttons are absent the error names btn1.
      id = R.id.btn1;
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after both buttons were found.
      return new ListItemTwoHorizontalButtonsBinding((LinearLayout) rootView, btn1, btn2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
