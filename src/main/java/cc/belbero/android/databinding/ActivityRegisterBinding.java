/*
 * Carries typed references to the register pager and its three step images, plus a
 * RegisterViewModel variable, with static factories that inflate or bind
 * R.layout.activity_register. Factories without a component forward to those with one, passing
 * DataBindingUtil's default component, and those pass the layout id to ViewDataBinding.
 * ActivityRegisterBindingImpl implements setViewModel and stores into mViewModel, which
 * getViewModel returns.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;
import cc.belbero.android.screens.register.RegisterViewModel;
import cc.belbero.android.uielements.NonSwipeableViewPager;

/**
 * Base binding for R.layout.activity_register: the register pager, its three step markers and the RegisterViewModel variable.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pagingStep1;

  @NonNull
  public final ImageView pagingStep2;

  @NonNull
  public final ImageView pagingStep3;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, and stores
   * each view as passed.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pagingStep1, ImageView pagingStep2, ImageView pagingStep3, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingStep1 = pagingStep1;
    this.pagingStep2 = pagingStep2;
    this.pagingStep3 = pagingStep3;
    this.viewPager = viewPager;
  }

  /**
   * ActivityRegisterBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view comes from R.layout.activity_register, and casts the result to this class.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
