/*
 * Declares the data-binding type for fragment_wizard_date, exposing its DatePicker and a
 * WizardDateViewModel variable. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component pass
 * DataBindingUtil's default component, and each result is cast to this type.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.WizardDateViewModel;

public abstract class FragmentWizardDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker dpSkiDay;

  /**
   * Set through the abstract setViewModel and read by getViewModel; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected WizardDateViewModel mViewModel;

  protected FragmentWizardDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker dpSkiDay) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; the date shown is neither read nor set in this class.
    this.dpSkiDay = dpSkiDay;
  }

  public abstract void setViewModel(@Nullable WizardDateViewModel viewModel);

  @Nullable
  public WizardDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWizardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardDateBinding>inflateInternal(inflater, R.layout.fragment_wizard_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created without parent layout params and left
    // unattached.
    return ViewDataBinding.<FragmentWizardDateBinding>inflateInternal(inflater, R.layout.fragment_wizard_date, null, false, component);
  }

  public static FragmentWizardDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_wizard_date layout.
    return (FragmentWizardDateBinding)bind(component, view, R.layout.fragment_wizard_date);
  }
}
