/*
 * Declares the binding for the fragment_wizard_terms layout. It exposes the root ConstraintLayout,
 * a RecyclerView and a SwitchCompat, and holds the bound WizardTermsViewModel, while a subclass
 * supplies setViewModel and the update logic. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. They use the default
 * DataBindingComponent unless a component is passed in.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.WizardTermsViewModel;

public abstract class FragmentWizardTermsBinding extends ViewDataBinding {
  /**
   * The same view as the layout root; the subclass passes index 0 of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Has no binding expression of its own. It is found by its id and exposed so callers can
   * configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shows and edits the accepted-terms flag through the subclass's two-way binding.
   */
  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected WizardTermsViewModel mViewModel;

  protected FragmentWizardTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView,
      SwitchCompat switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.switchCompat = switchCompat;
  }

  public abstract void setViewModel(@Nullable WizardTermsViewModel viewModel);

  @Nullable
  public WizardTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWizardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, which also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardTermsBinding>inflateInternal(inflater, R.layout.fragment_wizard_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardTermsBinding>inflateInternal(inflater, R.layout.fragment_wizard_terms, null, false, component);
  }

  public static FragmentWizardTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_wizard_terms, because the result is cast to
    // this layout's binding type.
    return (FragmentWizardTermsBinding)bind(component, view, R.layout.fragment_wizard_terms);
  }
}
