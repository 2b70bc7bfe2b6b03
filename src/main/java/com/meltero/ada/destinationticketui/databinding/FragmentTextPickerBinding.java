/*
 * Gives typed access to a LinearLayout root with a confirm button, a text input, a message text
 * and a toolbar. Each inflate overload ends in bind: the view is inflated unattached, added to the
 * parent by hand only when asked, and then searched for the four IDs in order. A missing ID stops
 * the search, and bind throws a NullPointerException that names that ID's resource, so no instance
 * exists with a null view.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationticketui.R;

/**
 * View binding for fragment_text_picker.
 */
public final class FragmentTextPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText textPickerInput;

  @NonNull
  public final TextView textPickerMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, once all four views have been found.
   */
  private FragmentTextPickerBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull EditText textPickerInput, @NonNull TextView textPickerMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.textPickerInput = textPickerInput;
    this.textPickerMessage = textPickerMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attaching is done below so that bind
    // still receives this root.
    View root = inflater.inflate(R.layout.fragment_text_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and goes to the error path with id
    // still naming the missing view.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.text_picker_input;
      EditText textPickerInput = ViewBindings.findChildViewById(rootView, id);
      if (textPickerInput == null) {
        break missingId;
      }

      id = R.id.text_picker_message;
      TextView textPickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPickerMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentTextPickerBinding((LinearLayout) rootView, confirmButton, textPickerInput, textPickerMessage, toolbar);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
