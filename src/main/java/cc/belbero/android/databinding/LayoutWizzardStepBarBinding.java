/*
 * Declares the typed view handle for the step bar layout: back and next buttons, a progress bar, a
 * guideline, a top shadow view, the container of the next button, and the AddTicketViewModel they
 * reflect. Instances come only from inflate or bind, which hand the layout id to ViewDataBinding.
 * A concrete subclass supplies setViewModel and the refreshing of the views. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.AddTicketViewModel;

@SuppressWarnings("unused")
public abstract class LayoutWizzardStepBarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayoutNextButton;

  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final ProgressBar progressBarStepBar;

  @NonNull
  public final View viewTopShadow;

  /**
   * Holds the current view model, null until setViewModel runs. getViewModel returns it unchanged,
   * and the click handlers read it at click time.
   */
  @Bindable
  protected AddTicketViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for this binding; the
   * subclass passes 4, one per LiveData it watches.
   */
  protected LayoutWizzardStepBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button buttonNext, ConstraintLayout constraintLayoutNextButton,
      Guideline glHorizontalCenter, ProgressBar progressBarStepBar, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.constraintLayoutNextButton = constraintLayoutNextButton;
    this.glHorizontalCenter = glHorizontalCenter;
    this.progressBarStepBar = progressBarStepBar;
    this.viewTopShadow = viewTopShadow;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null is allowed
   * and resets the views to their defaults.
   */
  public abstract void setViewModel(@Nullable AddTicketViewModel viewModel);

  @Nullable
  public AddTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWizzardStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWizzardStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_wizzard_step_bar and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutWizzardStepBarBinding>inflateInternal(inflater, R.layout.layout_wizzard_step_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWizzardStepBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWizzardStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutWizzardStepBarBinding>inflateInternal(inflater, R.layout.layout_wizzard_step_bar, null, false, component);
  }

  @NonNull
  public static LayoutWizzardStepBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWizzardStepBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_wizzard_step_bar; the base result is cast to this type.
    return (LayoutWizzardStepBarBinding)bind(component, view, R.layout.layout_wizzard_step_bar);
  }
}
