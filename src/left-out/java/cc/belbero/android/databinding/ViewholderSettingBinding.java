/*
 * Abstract data binding for the viewholder_setting layout, exposing its textView and a bindable
 * SettingViewHolder called holder. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setHolder, and getHolder
 * returns whatever that subclass last stored.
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
import cc.belbero.android.screens.more.SettingViewHolder;

public abstract class ViewholderSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Only subclasses write this, through setHolder; this class just reads it back in getHolder.
   */
  @Bindable
  protected SettingViewHolder mHolder;

  protected ViewholderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setHolder(SettingViewHolder holder);

  public SettingViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal, so whether the view is added to root
   * follows the usual inflater rule.
   */
  @NonNull
  @Deprecated
  public static ViewholderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingBinding>inflateInternal(inflater, R.layout.viewholder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ViewholderSettingBinding>inflateInternal(inflater, R.layout.viewholder_setting, null, false, component);
  }

  public static ViewholderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from viewholder_setting.
    return (ViewholderSettingBinding)bind(component, view, R.layout.viewholder_setting);
  }
}
