/*
 * Abstract data binding for the item_divider_width_padding layout. It exposes no view fields or
 * variables, so it serves only to inflate or wrap that layout. The inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given. They pass the layout id to the
 * ViewDataBinding helpers, which produce the concrete binding.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class ItemDividerWidthPaddingBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the shown subclass passes 0 observable fields.
   */
  protected ItemDividerWidthPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDividerWidthPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerWidthPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params and is attached to only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemDividerWidthPaddingBinding>inflateInternal(inflater, R.layout.item_divider_width_padding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerWidthPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDividerWidthPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDividerWidthPaddingBinding>inflateInternal(inflater, R.layout.item_divider_width_padding, null, false, component);
  }

  public static ItemDividerWidthPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerWidthPaddingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout id and narrows the result.
    return (ItemDividerWidthPaddingBinding)bind(component, view, R.layout.item_divider_width_padding);
  }
}
