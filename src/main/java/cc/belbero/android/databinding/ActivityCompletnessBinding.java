/*
 * Abstract binding for the activity_completness layout: it holds final references to seven of the
 * layout's views and a bindable RegisterViewModel, and offers static inflate and bind entry
 * points. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand R.layout.activity_completness to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass supplies setViewModel and the
 * logic that keeps the views in step with the model. Callers therefore get an instance of that
 * subclass, typed as this class.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.register.RegisterViewModel;

public abstract class ActivityCompletnessBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final CardView cardViewProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * Only setViewModel in the subclass writes this field. getViewModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored unchanged and must already be resolved from the inflated tree.
   */
  protected ActivityCompletnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHelp, CardView cardViewProgressBar, ConstraintLayout constraintLayout,
      FragmentContainerView frameLayout, ProgressBar progressBar, TextView textView3,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelp = buttonHelp;
    this.cardViewProgressBar = cardViewProgressBar;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Views are updated
   * later, not inside this call.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompletnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the explicit root and attachToRoot, so the new tree can be added to a parent right
    // away.
    return ViewDataBinding.<ActivityCompletnessBinding>inflateInternal(inflater, R.layout.activity_completness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompletnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityCompletnessBinding>inflateInternal(inflater, R.layout.activity_completness, null, false, component);
  }

  public static ActivityCompletnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.activity_completness, so it should be the root of that
    // layout.
    return (ActivityCompletnessBinding)bind(component, view, R.layout.activity_completness);
  }
}
