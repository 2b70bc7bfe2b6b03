/*
 * Declares the binding for the fragment_wizard_simple_text layout. It exposes the layout's
 * TextInputEditText and holds the WizardSimpleTextFragment bound into it, while a subclass
 * supplies setFragment and the update logic. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. They use the default
 * DataBindingComponent unless a component is passed in.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.WizardSimpleTextFragment;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentWizardSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  /**
   * Written by the subclass's setFragment and read back through getFragment. It is null until a
   * fragment is set.
   */
  @Bindable
  protected WizardSimpleTextFragment mFragment;

  /**
   * The subclass passes the edit text it found in the inflated layout and the number of fields it
   * observes.
   */
  protected FragmentWizardSimpleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setFragment(@Nullable WizardSimpleTextFragment fragment);

  @Nullable
  public WizardSimpleTextFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentWizardSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Root also supplies the
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardSimpleTextBinding>inflateInternal(inflater, R.layout.fragment_wizard_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against a
    // container, and the caller must attach the view itself.
    return ViewDataBinding.<FragmentWizardSimpleTextBinding>inflateInternal(inflater, R.layout.fragment_wizard_simple_text, null, false, component);
  }

  public static FragmentWizardSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardSimpleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from fragment_wizard_simple_text, because the result is cast
    // to this layout's binding type.
    return (FragmentWizardSimpleTextBinding)bind(component, view, R.layout.fragment_wizard_simple_text);
  }
}
