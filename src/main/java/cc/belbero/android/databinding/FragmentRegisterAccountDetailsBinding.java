/*
 * Declares the view fields and the view-model slot for the account-details registration layout,
 * and offers static inflate and bind factories that return a binding for that layout. Every
 * factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_register_account_details. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.register.RegisterViewModel;
import cc.belbero.android.uielements.RoundedTextInputLayout;

/**
 * Abstract base: it holds the views and the model, and leaves setViewModel to a concrete binding
 * class.
 */
public abstract class FragmentRegisterAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstname;

  @NonNull
  public final EditText editTextLastname;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutEmail;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutFirstname;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutLastname;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutPassword;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutUsername;

  /**
   * Returned by getViewModel, and null until something assigns it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Stores the view references that a subclass located in the inflated layout, and passes
   * _localFieldCount on to ViewDataBinding unchanged.
   */
  protected FragmentRegisterAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogin, EditText editTextEmail, EditText editTextFirstname,
      EditText editTextLastname, EditText editTextPassword, EditText editTextUsername,
      RoundedTextInputLayout textInputLayoutEmail, RoundedTextInputLayout textInputLayoutFirstname,
      RoundedTextInputLayout textInputLayoutLastname,
      RoundedTextInputLayout textInputLayoutPassword,
      RoundedTextInputLayout textInputLayoutUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextFirstname = editTextFirstname;
    this.editTextLastname = editTextLastname;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstname = textInputLayoutFirstname;
    this.textInputLayoutLastname = textInputLayoutLastname;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
  }

  /**
   * Left abstract; getViewModel only reports what a subclass has put in mViewModel.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentRegisterAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_account_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentRegisterAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached.
    return ViewDataBinding.<FragmentRegisterAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_account_details, null, false, component);
  }

  @NonNull
  public static FragmentRegisterAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated from this layout,
    // and the result is cast to this type.
    return (FragmentRegisterAccountDetailsBinding)bind(component, view, R.layout.fragment_register_account_details);
  }
}
