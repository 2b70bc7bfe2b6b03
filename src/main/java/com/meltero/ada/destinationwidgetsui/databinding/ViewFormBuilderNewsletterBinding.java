/*
 * Base type for the newsletter card binding. It exposes the card, message text, switch and title
 * as final fields, and it holds two nullable Boolean variables: one controls visibility and the
 * other the subscription state. Getters read the stored fields. Setters are abstract, so the
 * subclass records each change and schedules a rebind. The static inflate and bind overloads all
 * end in the data binding library, which creates the concrete binding for the newsletter layout.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.SpannableTextView;

public abstract class ViewFormBuilderNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final CardView formBuilderNewsletterCardLayout;

  @NonNull
  public final SpannableTextView formBuilderNewsletterRegisterMsg;

  @NonNull
  public final SwitchCompat formBuilderNewsletterRegisterSwitch;

  @NonNull
  public final TextView formBuilderNewsletterTitle;

  /**
   * Null is a legal value; the getter returns it unchanged, so unboxing the result directly throws
   * on null.
   */
  @Bindable
  protected Boolean mIsNewsLetterVisible;

  @Bindable
  protected Boolean mSubscribe;

  protected ViewFormBuilderNewsletterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView formBuilderNewsletterCardLayout,
      SpannableTextView formBuilderNewsletterRegisterMsg,
      SwitchCompat formBuilderNewsletterRegisterSwitch,
      TextView formBuilderNewsletterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formBuilderNewsletterCardLayout = formBuilderNewsletterCardLayout;
    this.formBuilderNewsletterRegisterMsg = formBuilderNewsletterRegisterMsg;
    this.formBuilderNewsletterRegisterSwitch = formBuilderNewsletterRegisterSwitch;
    this.formBuilderNewsletterTitle = formBuilderNewsletterTitle;
  }

  /**
   * The implementation stores the value and marks it dirty; the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setIsNewsLetterVisible(@Nullable Boolean isNewsLetterVisible);

  @Nullable
  public Boolean getIsNewsLetterVisible() {
    return mIsNewsLetterVisible;
  }

  public abstract void setSubscribe(@Nullable Boolean subscribe);

  @Nullable
  public Boolean getSubscribe() {
    return mSubscribe;
  }

  @NonNull
  public static ViewFormBuilderNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass the process-wide default component, so callers need no
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormBuilderNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormBuilderNewsletterBinding>inflateInternal(inflater, R.layout.view_form_builder_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormBuilderNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormBuilderNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned binding's root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ViewFormBuilderNewsletterBinding>inflateInternal(inflater, R.layout.view_form_builder_newsletter, null, false, component);
  }

  public static ViewFormBuilderNewsletterBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormBuilderNewsletterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library lookup keyed by the newsletter layout id and returns the result as
    // the abstract type, so callers use only the base API.
    return (ViewFormBuilderNewsletterBinding)bind(component, view, R.layout.view_form_builder_newsletter);
  }
}
