/*
 * Abstract data-binding holder for the large call-to-action banner. It exposes no view fields,
 * only a bindable BannerViewModel, so every bound view is private to the subclass. The inflate
 * overloads build R.layout.item_content_banner_call_to_action_big through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_content_banner_call_to_action_big.
 */
public abstract class ItemContentBannerCallToActionBigBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field. The subclass also reads it when the action
   * button is clicked.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel mViewModel;

  /**
   * Takes no view arguments, because nothing in this layout is published as a public field.
   */
  protected ItemContentBannerCallToActionBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContentBannerCallToActionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the banner is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCallToActionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentBannerCallToActionBigBinding>inflateInternal(inflater, R.layout.item_content_banner_call_to_action_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBannerCallToActionBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBannerCallToActionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemContentBannerCallToActionBigBinding>inflateInternal(inflater, R.layout.item_content_banner_call_to_action_big, null, false, component);
  }

  public static ItemContentBannerCallToActionBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBannerCallToActionBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view must come from
    // item_content_banner_call_to_action_big.
    return (ItemContentBannerCallToActionBigBinding)bind(component, view, R.layout.item_content_banner_call_to_action_big);
  }
}
