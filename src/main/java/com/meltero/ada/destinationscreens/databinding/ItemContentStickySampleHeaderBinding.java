/*
 * Holds the sticky sample header item's bindable view model, a StickySampleHeaderViewModel, and
 * provides static factories for item_content_sticky_sample_header. Unlike the other item bindings,
 * it exposes no view fields, so the layout's views are reached only through the root. A subclass
 * implements setViewModel and must store into mViewModel. getViewModel returns the stored value,
 * which is null until a model is set. The inflate and bind overloads mirror each other, and those
 * without a component use the library default.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for item_content_sticky_sample_header.
 */
public abstract class ItemContentStickySampleHeaderBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which raises BR.viewModel so observers learn of the
   * change.
   */
  @Bindable
  protected com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderViewModel mViewModel;

  /**
   * Takes no view arguments, because the layout gives no child view an id to expose.
   */
  protected ItemContentStickySampleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContentStickySampleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentStickySampleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentStickySampleHeaderBinding>inflateInternal(inflater, R.layout.item_content_sticky_sample_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentStickySampleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentStickySampleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached item view.
    return ViewDataBinding.<ItemContentStickySampleHeaderBinding>inflateInternal(inflater, R.layout.item_content_sticky_sample_header, null, false, component);
  }

  public static ItemContentStickySampleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentStickySampleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_content_sticky_sample_header.
    return (ItemContentStickySampleHeaderBinding)bind(component, view, R.layout.item_content_sticky_sample_header);
  }
}
