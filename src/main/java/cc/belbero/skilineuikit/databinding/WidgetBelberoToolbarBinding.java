/*
 * Attaches the toolbar layout's views to a container and returns typed, non-null references to its
 * user icon, wallet image and title. inflate() adds the views straight into the given parent and
 * then runs bind() on that same parent, so the binding's root is the parent itself, not a new
 * view. bind() looks up each view by ID in a fixed order. It builds the object only when all three
 * are found; otherwise it throws, naming the first ID it could not find.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.meltero.ada.destinationbaseui.widget.UserIconView;

/**
 * Typed references to the three views of widget_belbero_toolbar, all required by bind().
 */
public final class WidgetBelberoToolbarBinding implements ViewBinding {
  /**
   * When created through inflate() this is the caller's parent, so getRoot() hands back that
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UserIconView imageViewUserIcon;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView toolbarTitle;

  private WidgetBelberoToolbarBinding(@NonNull View rootView,
      @NonNull UserIconView imageViewUserIcon, @NonNull ImageView ivWallet,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.imageViewUserIcon = imageViewUserIcon;
    this.ivWallet = ivWallet;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBelberoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_belbero_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBelberoToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it searched for, so
    // the message below names that view; for example, a missing ivWallet gives a message ending in
    // its resource name, of the form package:id/ivWallet.
    missingId: {
      id = R.id.imageViewUserIcon;
      UserIconView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new WidgetBelberoToolbarBinding(rootView, imageViewUserIcon, ivWallet, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
