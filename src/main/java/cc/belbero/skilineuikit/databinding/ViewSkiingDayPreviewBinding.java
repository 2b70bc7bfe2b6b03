/*
 * Abstract binding for the skiing-day preview layout. It exposes the root ConstraintLayout, the
 * SkiingDayGraphView inside it, and a bindable SkiingDayPreviewViewModel slot filled by a
 * subclass's setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with view_skiing_day_preview. The overloads without a component use DataBindingUtil's
 * default component.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.views.skiingDay.SkiingDayPreviewViewModel;
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphView;

public abstract class ViewSkiingDayPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SkiingDayGraphView skiingDayGraphView;

  @Bindable
  protected SkiingDayPreviewViewModel mViewModel;

  /**
   * The two view references must arrive in this order, and the local field count is the subclass's
   * number of observed fields.
   */
  protected ViewSkiingDayPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, SkiingDayGraphView skiingDayGraphView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.skiingDayGraphView = skiingDayGraphView;
  }

  /**
   * Whether setting the model rebinds views or notifies listeners depends on the subclass.
   */
  public abstract void setViewModel(@Nullable SkiingDayPreviewViewModel viewModel);

  @Nullable
  public SkiingDayPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSkiingDayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSkiingDayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the preview layout and returns its binding. When attachToRoot is true, the view is
    // added to root.
    return ViewDataBinding.<ViewSkiingDayPreviewBinding>inflateInternal(inflater, R.layout.view_skiing_day_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSkiingDayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSkiingDayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ViewSkiingDayPreviewBinding>inflateInternal(inflater, R.layout.view_skiing_day_preview, null, false, component);
  }

  @NonNull
  public static ViewSkiingDayPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSkiingDayPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_skiing_day_preview, so the base bind yields
    // this binding type.
    return (ViewSkiingDayPreviewBinding)bind(component, view, R.layout.view_skiing_day_preview);
  }
}
