/*
 * Gives typed access to the registration result layout's views (the start button, status image,
 * progress bar and message) and holds the RegisterViewModel that the layout binds to. The static
 * inflate and bind methods hand the layout resource to the data-binding library, using the default
 * binding component when none is passed. The library returns the concrete binding, whose
 * constructor fills the view fields. setViewModel is left to that subclass, and getViewModel reads
 * the shared field.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.register.RegisterViewModel;

public abstract class FragmentRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGetStarted;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCreateState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCreateMessage;

  /**
   * Written by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonGetStarted, ConstraintLayout constraintLayout3,
      Guideline guideline, ImageView imageViewCreateState, ProgressBar progressBar,
      TextView textViewCreateMessage) {
    // The local field count tells the base class how many observable values the concrete binding
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetStarted = buttonGetStarted;
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.imageViewCreateState = imageViewCreateState;
    this.progressBar = progressBar;
    this.textViewCreateMessage = textViewCreateMessage;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterSuccessBinding>inflateInternal(inflater, R.layout.fragment_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<FragmentRegisterSuccessBinding>inflateInternal(inflater, R.layout.fragment_register_success, null, false, component);
  }

  public static FragmentRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout for the cast to hold.
    return (FragmentRegisterSuccessBinding)bind(component, view, R.layout.fragment_register_success);
  }
}
