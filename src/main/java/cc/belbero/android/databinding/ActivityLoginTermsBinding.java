/*
 * Declares the login terms layout's views as final fields and its bindable LoginTermsActivity
 * variable, leaving setActivity to a subclass that does the actual binding. The static inflate and
 * bind overloads build the binding from R.layout.activity_login_terms through ViewDataBinding, and
 * the overloads without a component pass DataBindingUtil's default one.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.register.LoginTermsActivity;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLoginTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final FragmentContainerView frameLayoutHtml;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The setter in the subclass writes this field and then requests a rebind; getActivity only
   * returns it.
   */
  @Bindable
  protected LoginTermsActivity mActivity;

  protected ActivityLoginTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button buttonLogin, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout1, FragmentContainerView frameLayoutHtml, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonLogin = buttonLogin;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.frameLayoutHtml = frameLayoutHtml;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable LoginTermsActivity activity);

  @Nullable
  public LoginTermsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated into root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityLoginTermsBinding>inflateInternal(inflater, R.layout.activity_login_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginTermsBinding>inflateInternal(inflater, R.layout.activity_login_terms, null, false, component);
  }

  @NonNull
  public static ActivityLoginTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_terms.
    return (ActivityLoginTermsBinding)bind(component, view, R.layout.activity_login_terms);
  }
}
