/*
 * Declares the abstract binding type for the view_login_signup layout. It exposes the form's
 * inputs, error labels, buttons, switch, images and scroll container as final fields, plus one
 * bindable loginType value. A subclass receives every view through the constructor and must
 * implement setLoginType. getLoginType only reads mLoginType, which stays null until something
 * assigns it. The static factories fill in DataBindingUtil's default component when none is passed
 * and give the layout id to ViewDataBinding, which returns the concrete binding.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationbaseui.widget.LoadingButton;
import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.GenderDropdownView;
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView;
import com.meltero.ada.destinationwidgetsui.widget.SpannableTextView;

public abstract class ViewLoginSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button loginViewButtonCancelForgotPassword;

  @NonNull
  public final LoadingButton loginViewButtonContinue;

  @NonNull
  public final Button loginViewButtonForgotPassword;

  @NonNull
  public final EditText loginViewEditViewEmail;

  @NonNull
  public final EditText loginViewEditViewFirstname;

  /**
   * A project widget rather than a plain input. Its error text is shown through
   * loginViewGenderErrorMsg, kept separately below.
   */
  @NonNull
  public final GenderDropdownView loginViewEditViewGender;

  @NonNull
  public final EditText loginViewEditViewLastname;

  @NonNull
  public final EditText loginViewEditViewPassword;

  /**
   * Each input has its own error label: email, first name, gender, last name and password each
   * have one.
   */
  @NonNull
  public final TextView loginViewEmailErrorMsg;

  @NonNull
  public final TextView loginViewFirstnameErrorMsg;

  @NonNull
  public final TextView loginViewGenderErrorMsg;

  @NonNull
  public final ImageView loginViewImageResetPasswordSent;

  @NonNull
  public final ImageView loginViewImageViewClose;

  @NonNull
  public final TextView loginViewLastnameErrorMsg;

  @NonNull
  public final LinearLayout loginViewLayoutInputs;

  @NonNull
  public final TextView loginViewPasswordErrorMsg;

  @NonNull
  public final SwitchCompat loginViewSwitchNewsletter;

  @NonNull
  public final TextView loginViewTextViewHint;

  @NonNull
  public final TextView loginViewTextViewLogin;

  @NonNull
  public final SpannableTextView loginViewTextViewPrivacyHint;

  @NonNull
  public final ScrollView svContainer;

  @Bindable
  protected LoginSignupView.LoginType mLoginType;

  /**
   * Every view field is assigned once here and never changes afterwards. _localFieldCount is
   * passed to the superclass as the number of observed fields.
   */
  protected ViewLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginViewButtonCancelForgotPassword, LoadingButton loginViewButtonContinue,
      Button loginViewButtonForgotPassword, EditText loginViewEditViewEmail,
      EditText loginViewEditViewFirstname, GenderDropdownView loginViewEditViewGender,
      EditText loginViewEditViewLastname, EditText loginViewEditViewPassword,
      TextView loginViewEmailErrorMsg, TextView loginViewFirstnameErrorMsg,
      TextView loginViewGenderErrorMsg, ImageView loginViewImageResetPasswordSent,
      ImageView loginViewImageViewClose, TextView loginViewLastnameErrorMsg,
      LinearLayout loginViewLayoutInputs, TextView loginViewPasswordErrorMsg,
      SwitchCompat loginViewSwitchNewsletter, TextView loginViewTextViewHint,
      TextView loginViewTextViewLogin, SpannableTextView loginViewTextViewPrivacyHint,
      ScrollView svContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginViewButtonCancelForgotPassword = loginViewButtonCancelForgotPassword;
    this.loginViewButtonContinue = loginViewButtonContinue;
    this.loginViewButtonForgotPassword = loginViewButtonForgotPassword;
    this.loginViewEditViewEmail = loginViewEditViewEmail;
    this.loginViewEditViewFirstname = loginViewEditViewFirstname;
    this.loginViewEditViewGender = loginViewEditViewGender;
    this.loginViewEditViewLastname = loginViewEditViewLastname;
    this.loginViewEditViewPassword = loginViewEditViewPassword;
    this.loginViewEmailErrorMsg = loginViewEmailErrorMsg;
    this.loginViewFirstnameErrorMsg = loginViewFirstnameErrorMsg;
    this.loginViewGenderErrorMsg = loginViewGenderErrorMsg;
    this.loginViewImageResetPasswordSent = loginViewImageResetPasswordSent;
    this.loginViewImageViewClose = loginViewImageViewClose;
    this.loginViewLastnameErrorMsg = loginViewLastnameErrorMsg;
    this.loginViewLayoutInputs = loginViewLayoutInputs;
    this.loginViewPasswordErrorMsg = loginViewPasswordErrorMsg;
    this.loginViewSwitchNewsletter = loginViewSwitchNewsletter;
    this.loginViewTextViewHint = loginViewTextViewHint;
    this.loginViewTextViewLogin = loginViewTextViewLogin;
    this.loginViewTextViewPrivacyHint = loginViewTextViewPrivacyHint;
    this.svContainer = svContainer;
  }

  /**
   * Accepts null, which matches getLoginType's nullable result.
   */
  public abstract void setLoginType(@Nullable LoginSignupView.LoginType loginType);

  @Nullable
  public LoginSignupView.LoginType getLoginType() {
    return mLoginType;
  }

  @NonNull
  public static ViewLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_login_signup under root, attaching it only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ViewLoginSignupBinding>inflateInternal(inflater, R.layout.view_login_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and the caller must place
    // getRoot().
    return ViewDataBinding.<ViewLoginSignupBinding>inflateInternal(inflater, R.layout.view_login_signup, null, false, component);
  }

  public static ViewLoginSignupBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_login_signup layout.
    return (ViewLoginSignupBinding)bind(component, view, R.layout.view_login_signup);
  }
}
