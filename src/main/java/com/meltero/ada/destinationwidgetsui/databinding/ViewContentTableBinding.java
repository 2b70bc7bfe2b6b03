/*
 * Declares the data-binding handle for the view_content_table layout, exposing its RecyclerView
 * and offering static ways to obtain it. The overloads without a component pass the library's
 * default binding component on to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which inflates the layout or wraps an existing view and returns that layout's
 * binding object, cast to this type.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewContentTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tableContent;

  /**
   * Subclasses pass the root view and the RecyclerView they located. _localFieldCount is the
   * number of observable fields the binding watches, and the shown subclass passes zero.
   */
  protected ViewContentTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tableContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableContent = tableContent;
  }

  @NonNull
  public static ViewContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewContentTableBinding>inflateInternal(inflater, R.layout.view_content_table, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is left detached for the caller to
    // place.
    return ViewDataBinding.<ViewContentTableBinding>inflateInternal(inflater, R.layout.view_content_table, null, false, component);
  }

  @NonNull
  public static ViewContentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContentTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContentTableBinding)bind(component, view, R.layout.view_content_table);
  }
}
