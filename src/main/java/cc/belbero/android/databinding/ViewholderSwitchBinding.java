/*
 * Base binding for the viewholder_switch layout: a LinearLayout holding a TextView and a
 * SwitchCompat, with two bindable variables. The SwitchViewModel supplies the switch's state, and
 * the SwitchViewHolder receives the text click and the toggle. Both setters are abstract, so the
 * subclass can set its dirty bits and request a rebind. The static factories only choose the
 * layout id and binding component and leave construction to ViewDataBinding.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.SwitchViewHolder;
import cc.belbero.android.screens.more.SwitchViewModel;

public abstract class ViewholderSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView;

  /**
   * Read by the event callbacks when an event fires, so it may still be null before setHolder is
   * called.
   */
  @Bindable
  protected SwitchViewHolder mHolder;

  /**
   * Source of the checked, enabled and hidden state shown on the switch.
   */
  @Bindable
  protected SwitchViewModel mViewModel;

  protected ViewholderSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, SwitchCompat switchCompat, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.switchCompat = switchCompat;
    this.textView = textView;
  }

  public abstract void setHolder(@Nullable SwitchViewHolder holder);

  @Nullable
  public SwitchViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Implementations must write mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable SwitchViewModel viewModel);

  @Nullable
  public SwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets ViewDataBinding build the concrete subclass for
    // viewholder_switch.
    return ViewDataBinding.<ViewholderSwitchBinding>inflateInternal(inflater, R.layout.viewholder_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSwitchBinding>inflateInternal(inflater, R.layout.viewholder_switch, null, false, component);
  }

  @NonNull
  public static ViewholderSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from viewholder_switch.
    return (ViewholderSwitchBinding)bind(component, view, R.layout.viewholder_switch);
  }
}
