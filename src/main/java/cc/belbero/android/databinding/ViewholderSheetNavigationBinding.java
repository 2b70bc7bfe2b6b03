/*
 * Binding for the viewholder_sheet_navigation layout, exposing its icon ImageView and title
 * TextView as final fields. It declares no bindable variables, so callers set the icon and title
 * on these views directly. Every factory funnels into ViewDataBinding's inflateInternal or bind
 * with this layout's id, which builds the concrete binding.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public abstract class ViewholderSheetNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores view references supplied by the concrete subclass; no views are looked up here.
   */
  protected ViewholderSheetNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSheetNavigationBinding>inflateInternal(inflater, R.layout.viewholder_sheet_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSheetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ViewholderSheetNavigationBinding>inflateInternal(inflater, R.layout.viewholder_sheet_navigation, null, false, component);
  }

  @NonNull
  public static ViewholderSheetNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSheetNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the viewholder_sheet_navigation layout id; the cast assumes the view
    // was inflated from that layout.
    return (ViewholderSheetNavigationBinding)bind(component, view, R.layout.viewholder_sheet_navigation);
  }
}
