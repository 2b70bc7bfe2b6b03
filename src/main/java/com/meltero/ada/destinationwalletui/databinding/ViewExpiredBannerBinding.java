/*
 * Declares the holder for the view_expired_banner data-binding layout, a LinearLayout container
 * and its text view, which a subclass constructor fills in. The static inflate and bind methods
 * all pass that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create
 * the matching concrete binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;

public abstract class ViewExpiredBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expiredBannerContainer;

  @NonNull
  public final TextView expiredBannerTextview;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The two
   * views arrive already resolved.
   */
  protected ViewExpiredBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expiredBannerContainer, TextView expiredBannerTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredBannerContainer = expiredBannerContainer;
    this.expiredBannerTextview = expiredBannerTextview;
  }

  @NonNull
  public static ViewExpiredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpiredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpiredBannerBinding>inflateInternal(inflater, R.layout.view_expired_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpiredBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpiredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewExpiredBannerBinding>inflateInternal(inflater, R.layout.view_expired_banner, null, false, component);
  }

  @NonNull
  public static ViewExpiredBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpiredBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the view_expired_banner layout.
    return (ViewExpiredBannerBinding)bind(component, view, R.layout.view_expired_banner);
  }
}
