/*
 * Gives typed access to the text view and the user icon view of the view_avatar_item layout. The
 * binding is built either by inflating the layout or by binding a view already inflated from it.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationbaseui.R;

/**
 * Data-binding base for view_avatar_item.
 */
public abstract class ViewAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final com.meltero.ada.destinationbaseui.widget.UserIconView userIconView;

  /**
   * Subclasses pass the two views they found under the root; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ViewAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView,
      com.meltero.ada.destinationbaseui.widget.UserIconView userIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.userIconView = userIconView;
  }

  @NonNull
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAvatarItemBinding>inflateInternal(inflater, R.layout.view_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached and its layout_ attributes are
    // not resolved against a container.
    return ViewDataBinding.<ViewAvatarItemBinding>inflateInternal(inflater, R.layout.view_avatar_item, null, false, component);
  }

  public static ViewAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_avatar_item layout for the cast to this type to hold.
    return (ViewAvatarItemBinding)bind(component, view, R.layout.view_avatar_item);
  }
}
