/*
 * Typed holder for the sticky sample body item layout. It exposes the single title text view and
 * static factories that create the binding. The inflate overloads without a component pass the
 * library's default component on, and all of them reach inflateInternal with
 * item_content_sticky_sample_body. bind attaches to a view already inflated from that layout. No
 * variables are declared, so the binding only gives access to the view.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for item_content_sticky_sample_body.
 */
public abstract class ItemContentStickySampleBodyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass supplies the title view from its mapped slot array, together with its count of
   * observable fields.
   */
  protected ItemContentStickySampleBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemContentStickySampleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentStickySampleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentStickySampleBodyBinding>inflateInternal(inflater, R.layout.item_content_sticky_sample_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentStickySampleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentStickySampleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the item view comes back detached and has no parent.
    return ViewDataBinding.<ItemContentStickySampleBodyBinding>inflateInternal(inflater, R.layout.item_content_sticky_sample_body, null, false, component);
  }

  public static ItemContentStickySampleBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentStickySampleBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_content_sticky_sample_body.
    return (ItemContentStickySampleBodyBinding)bind(component, view, R.layout.item_content_sticky_sample_body);
  }
}
