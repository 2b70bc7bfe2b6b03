/*
 * Holds the add-friend layout's share button, code image and toolbar, with static factories that
 * inflate or bind R.layout.fragment_add_friend. Overloads without a component forward to those
 * with one, passing DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding. Unlike the other base bindings here, it declares no view-model variable, so it
 * has no setter or getter.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;

/**
 * Base binding for R.layout.fragment_add_friend: the toolbar, the invite QR code and its share button.
 */
public abstract class FragmentAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonShare;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Passes the component, the root and the observed-field count to ViewDataBinding, and keeps each
   * view as given.
   */
  protected FragmentAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonShare, ImageView ivBarCode, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.ivBarCode = ivBarCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root itself.
    return ViewDataBinding.<FragmentAddFriendBinding>inflateInternal(inflater, R.layout.fragment_add_friend, null, false, component);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from R.layout.fragment_add_friend.
    return (FragmentAddFriendBinding)bind(component, view, R.layout.fragment_add_friend);
  }
}
