/*
 * Abstract binding for the view_my_moments_not_signed_up layout that exposes the sign-up
 * call-to-action button and the enclosing ConstraintLayout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on. The overloads that take one call
 * inflateInternal or bind with R.layout.view_my_moments_not_signed_up and return the result as
 * this type.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton.CallToActionButtonView;

public abstract class ViewMyMomentsNotSignedUpBinding extends ViewDataBinding {
  @NonNull
  public final CallToActionButtonView ctaSignup;

  @NonNull
  public final ConstraintLayout layoutNotSignedUp;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because it tracks
   * none.
   */
  protected ViewMyMomentsNotSignedUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CallToActionButtonView ctaSignup, ConstraintLayout layoutNotSignedUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaSignup = ctaSignup;
    this.layoutNotSignedUp = layoutNotSignedUp;
  }

  @NonNull
  public static ViewMyMomentsNotSignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyMomentsNotSignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<ViewMyMomentsNotSignedUpBinding>inflateInternal(inflater, R.layout.view_my_moments_not_signed_up, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyMomentsNotSignedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyMomentsNotSignedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent (root null, attachToRoot false), the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ViewMyMomentsNotSignedUpBinding>inflateInternal(inflater, R.layout.view_my_moments_not_signed_up, null, false, component);
  }

  @NonNull
  public static ViewMyMomentsNotSignedUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyMomentsNotSignedUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's id, and its result is cast to this class.
    return (ViewMyMomentsNotSignedUpBinding)bind(component, view, R.layout.view_my_moments_not_signed_up);
  }
}
