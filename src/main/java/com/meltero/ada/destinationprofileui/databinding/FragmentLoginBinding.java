/*
 * Holds typed references to every view of the login screen layout and one bindable assets object
 * whose header, sub-header and logo are shown on that screen. Callers get an instance through
 * inflate or bind, which resolve the layout to the concrete binding and return it cast to this
 * type. The concrete subclass fills the view fields once, in the constructor, and overrides
 * setAssets so that a new value refreshes the bound views.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationprofileui.R;
import com.meltero.ada.destinationprofileui.screens.login.LoginFragment;
import com.meltero.ada.destinationwidgetsui.widget.LoginOptionView;
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView;
import com.meltero.ada.destinationwidgetsui.widget.MultipleLoginPartyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the view array built by the
   * concrete subclass, and is marked non-null, so callers may use any of them without checks.
   */
  @NonNull
  public final Button btnSingup;

  @NonNull
  public final FloatingActionButton fabLoginBack;

  @NonNull
  public final Guideline glVerticalCenter;

  @NonNull
  public final LinearLayout llScrollData;

  @NonNull
  public final LoginSignupView loginBottomsheetLoginSignup;

  @NonNull
  public final View loginFooterGradient;

  @NonNull
  public final ImageView loginImageViewBackground;

  @NonNull
  public final ImageView loginImageViewLogo;

  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final TextView loginTextViewHeader;

  @NonNull
  public final TextView loginTextViewPrivacyTerms;

  @NonNull
  public final TextView loginTextViewSubHeader;

  @NonNull
  public final MultipleLoginPartyView multipleLoginPartyView;

  @NonNull
  public final ProgressBar pbAuthentication;

  @NonNull
  public final LoginOptionView singleOptionLogin;

  @NonNull
  public final Button belberoLoginButton;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView txtAlreadyHaveAccount;

  @NonNull
  public final TextView txtLogin;

  /**
   * Backing store for the bindable assets variable. It is written by the subclass's setAssets,
   * read by getAssets, and is null until the first set.
   */
  @Bindable
  protected LoginFragment.Assets mAssets;

  /**
   * The local field count is passed through to the base class, and the view arguments are copied
   * field by field. The order of parameters must match the casts in the subclass constructor, or
   * views are stored under the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSingup, FloatingActionButton fabLoginBack, Guideline glVerticalCenter,
      LinearLayout llScrollData, LoginSignupView loginBottomsheetLoginSignup,
      View loginFooterGradient, ImageView loginImageViewBackground, ImageView loginImageViewLogo,
      ConstraintLayout loginRoot, TextView loginTextViewHeader, TextView loginTextViewPrivacyTerms,
      TextView loginTextViewSubHeader, MultipleLoginPartyView multipleLoginPartyView,
      ProgressBar pbAuthentication, LoginOptionView singleOptionLogin, Button belberoLoginButton,
      ScrollView svContainer, TextView txtAlreadyHaveAccount, TextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingup = btnSingup;
    this.fabLoginBack = fabLoginBack;
    this.glVerticalCenter = glVerticalCenter;
    this.llScrollData = llScrollData;
    this.loginBottomsheetLoginSignup = loginBottomsheetLoginSignup;
    this.loginFooterGradient = loginFooterGradient;
    this.loginImageViewBackground = loginImageViewBackground;
    this.loginImageViewLogo = loginImageViewLogo;
    this.loginRoot = loginRoot;
    this.loginTextViewHeader = loginTextViewHeader;
    this.loginTextViewPrivacyTerms = loginTextViewPrivacyTerms;
    this.loginTextViewSubHeader = loginTextViewSubHeader;
    this.multipleLoginPartyView = multipleLoginPartyView;
    this.pbAuthentication = pbAuthentication;
    this.singleOptionLogin = singleOptionLogin;
    this.belberoLoginButton = belberoLoginButton;
    this.svContainer = svContainer;
    this.txtAlreadyHaveAccount = txtAlreadyHaveAccount;
    this.txtLogin = txtLogin;
  }

  /**
   * Subclasses must store the value in mAssets and schedule a rebind; the header, sub-header and
   * logo views only change when the bindings next run.
   */
  public abstract void setAssets(@Nullable LoginFragment.Assets assets);

  /**
   * Returns the last value given to setAssets, or null if none has been set.
   */
  @Nullable
  public LoginFragment.Assets getAssets() {
    return mAssets;
  }

  /**
   * Same as the four-argument form, using the app-wide default binding component.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the login layout under root. Whether the new views are added to root depends on
   * attachToRoot; the result is the binding for the inflated hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false, so layout parameters
   * from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from the login layout, using the default
   * component.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view comes from the fragment_login layout, since the lookup is keyed by
   * that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
