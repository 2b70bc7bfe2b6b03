/*
 * Holds a typed reference to the LoadingButton of the fullscreen_bottom_sheet_default_bottom_view
 * layout. Its static factories produce a binding either by inflating that layout or by attaching
 * to a view that was already inflated from it. Each undeprecated inflate or bind overload passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or the base bind method with the layout id. A subclass supplies
 * the located button through the protected constructor.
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
 * Data-binding base for fullscreen_bottom_sheet_default_bottom_view.
 */
public abstract class FullscreenBottomSheetDefaultBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final com.meltero.ada.destinationbaseui.widget.LoadingButton loadingButtonAdd;

  /**
   * loadingButtonAdd is final and assigned once, from a view the subclass has already looked up.
   * The remaining arguments go straight to ViewDataBinding.
   */
  protected FullscreenBottomSheetDefaultBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meltero.ada.destinationbaseui.widget.LoadingButton loadingButtonAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingButtonAdd = loadingButtonAdd;
  }

  @NonNull
  public static FullscreenBottomSheetDefaultBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view, and no layout params come from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenBottomSheetDefaultBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullscreenBottomSheetDefaultBottomViewBinding>inflateInternal(inflater, R.layout.fullscreen_bottom_sheet_default_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenBottomSheetDefaultBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenBottomSheetDefaultBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller becomes responsible for attaching the returned root, because nothing is attached
    // here.
    return ViewDataBinding.<FullscreenBottomSheetDefaultBottomViewBinding>inflateInternal(inflater, R.layout.fullscreen_bottom_sheet_default_bottom_view, null, false, component);
  }

  public static FullscreenBottomSheetDefaultBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenBottomSheetDefaultBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FullscreenBottomSheetDefaultBottomViewBinding)bind(component, view, R.layout.fullscreen_bottom_sheet_default_bottom_view);
  }
}
