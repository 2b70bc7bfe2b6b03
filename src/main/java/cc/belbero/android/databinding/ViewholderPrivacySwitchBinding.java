/*
 * Declares the data-binding base for the viewholder_privacy_switch layout: four view fields, plus
 * holder and view model variables whose setters are left to a generated subclass. The static
 * inflate and bind methods create or attach that subclass through ViewDataBinding. They pass
 * DataBindingUtil's default component unless a component is given.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.PrivacySwitchViewHolder;
import cc.belbero.android.screens.more.PrivacySwitchViewModel;

public abstract class ViewholderPrivacySwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNobody;

  @NonNull
  public final Button buttonPublic;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PrivacySwitchViewHolder mHolder;

  @Bindable
  protected PrivacySwitchViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the four views arrive already located.
   */
  protected ViewholderPrivacySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNobody, Button buttonPublic, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNobody = buttonNobody;
    this.buttonPublic = buttonPublic;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  public abstract void setHolder(@Nullable PrivacySwitchViewHolder holder);

  @Nullable
  public PrivacySwitchViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setViewModel(@Nullable PrivacySwitchViewModel viewModel);

  @Nullable
  public PrivacySwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderPrivacySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads not marked @Deprecated pass the default component and otherwise behave like
    // the component-taking ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPrivacySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for that layout, typed as this
    // class.
    return ViewDataBinding.<ViewholderPrivacySwitchBinding>inflateInternal(inflater, R.layout.viewholder_privacy_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderPrivacySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderPrivacySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root is not attached to any container.
    return ViewDataBinding.<ViewholderPrivacySwitchBinding>inflateInternal(inflater, R.layout.viewholder_privacy_switch, null, false, component);
  }

  public static ViewholderPrivacySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderPrivacySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id on an already
    // inflated view. The cast assumes the view came from viewholder_privacy_switch.
    return (ViewholderPrivacySwitchBinding)bind(component, view, R.layout.viewholder_privacy_switch);
  }
}
