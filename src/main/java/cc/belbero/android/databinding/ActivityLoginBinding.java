/*
 * Exposes the login layout's views as typed final fields plus a LoginViewModel variable, with
 * static factories that inflate or bind R.layout.activity_login. Overloads without a component
 * forward to those that take one, passing DataBindingUtil's default component. Those overloads
 * hand the layout id to ViewDataBinding. Setting the view model is left to the subclass, and
 * getViewModel only returns the field the subclass stores into.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;
import cc.belbero.android.screens.login.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for R.layout.activity_login; the generated subclass binds its variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateAccount;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final LinearLayout buttonLoginFacebook;

  @NonNull
  public final LinearLayout buttonLoginGoogle;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textViewDivider;

  @NonNull
  public final View viewDividerLineEnd;

  @NonNull
  public final View viewDividerLineStart;

  /**
   * Null until setViewModel runs; getViewModel reads it back unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Passes the component, the root and the observed-field count to ViewDataBinding and stores each
   * view argument in the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCreateAccount, Button buttonForgotPassword, Button buttonHelp, Button buttonLogin, LinearLayout buttonLoginFacebook, LinearLayout buttonLoginGoogle, EditText editTextPassword, EditText editTextUsername, ImageView imageViewLogo, ConstraintLayout appBarLayout, ProgressBar progressBarLogin, TextInputLayout textInputLayoutPassword, TextInputLayout textInputLayoutUsername, TextView textViewDivider, View viewDividerLineEnd, View viewDividerLineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonHelp = buttonHelp;
    this.buttonLogin = buttonLogin;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.imageViewLogo = imageViewLogo;
    this.appBarLayout = appBarLayout;
    this.progressBarLogin = progressBarLogin;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textViewDivider = textViewDivider;
    this.viewDividerLineEnd = viewDividerLineEnd;
    this.viewDividerLineStart = viewDividerLineStart;
  }

  /**
   * Implemented by the subclass; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login via ViewDataBinding and returns the typed binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached root, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
