/*
 * Abstract data binding for the viewholder_setting_footer layout, holding its textView and a
 * bindable SettingFooterViewHolder. Static inflate overloads build the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. The
 * overloads lacking a component argument substitute DataBindingUtil.getDefaultComponent().
 * setHolder is left to a subclass, and getHolder returns the value it stored.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.SettingFooterViewHolder;

public abstract class ViewholderSettingFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Assigned by the subclass's setHolder; no code here writes it.
   */
  @Bindable
  protected SettingFooterViewHolder mHolder;

  protected ViewholderSettingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setHolder(SettingFooterViewHolder holder);

  public SettingFooterViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through untouched, along with the footer layout id.
    return ViewDataBinding.<ViewholderSettingFooterBinding>inflateInternal(inflater, R.layout.viewholder_setting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent; adding the returned root to a hierarchy is the
    // caller's job.
    return ViewDataBinding.<ViewholderSettingFooterBinding>inflateInternal(inflater, R.layout.viewholder_setting_footer, null, false, component);
  }

  public static ViewholderSettingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from viewholder_setting_footer; the cast depends on the base bind
    // returning this type.
    return (ViewholderSettingFooterBinding)bind(component, view, R.layout.viewholder_setting_footer);
  }
}
