/*
 * Declares the typed view handles and bindable variables for the view_form_builder layout under
 * Android data binding. Thirteen final fields hold the layout's views, including two nested
 * bindings for the terms-and-conditions and newsletter sections. Seven @Bindable fields hold the
 * form model, two visibility flags, both button labels, the view model state and the handler.
 * Getters read those fields directly, while the setters are abstract, so a concrete subclass
 * decides how assigning a variable stores it and refreshes the views. The static inflate and bind
 * overloads go through ViewDataBinding with the default binding component; the deprecated
 * overloads accept an explicit component.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationbaseui.widget.LoadingButton;
import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderAdditionalFieldView;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderDateTimePickerView;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderFieldsView;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.SurveyView;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderViewModel;

public abstract class ViewFormBuilderBinding extends ViewDataBinding {
  @NonNull
  public final FormBuilderAdditionalFieldView formBuilderAdditionalFieldLayout;

  @NonNull
  public final ConstraintLayout formBuilderContentLayout;

  @NonNull
  public final FormBuilderDateTimePickerView formBuilderDateTimePickerLayout;

  @NonNull
  public final TextView formBuilderDescription;

  @NonNull
  public final CardView formBuilderDescriptionCardLayout;

  /**
   * This field is a binding rather than a view, so the included terms-and-conditions children are
   * reached through it, one level down.
   */
  @NonNull
  public final ViewFormBuilderTermAndConditionBinding formBuilderIncludeTacLayout;

  /**
   * Also a nested binding; the newsletter section's own children are reached through this object.
   */
  @NonNull
  public final ViewFormBuilderNewsletterBinding formBuilderNewsletterLayout;

  @NonNull
  public final LoadingButton formBuilderPrimaryButton;

  @NonNull
  public final FormBuilderFieldsView formBuilderPrimaryFieldLayout;

  @NonNull
  public final Button formBuilderSecondaryButton;

  @NonNull
  public final TextView formBuilderSignUpMessage;

  @NonNull
  public final SurveyView formBuilderSurveyLayout;

  @NonNull
  public final TextView formBuilderTitle;

  @Bindable
  protected ContentViewItem.FormBuilder mFormBuilder;

  /**
   * Boxed Boolean, so it can be null; a caller that unboxes the getter's result must check for
   * null first.
   */
  @Bindable
  protected Boolean mIsNewsLetterVisible;

  /**
   * The name is negated: true means the survey is unavailable, not that it is shown.
   */
  @Bindable
  protected Boolean mSurveyIsNotAvailable;

  @Bindable
  protected String mPrimaryButtonText;

  @Bindable
  protected String mSecondaryButtonText;

  @Bindable
  protected FormBuilderViewModel mState;

  @Bindable
  protected FormBuilderView.Handler mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * variables. The view arguments are assigned directly, so the constructor itself does no lookup
   * or null check.
   */
  protected ViewFormBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormBuilderAdditionalFieldView formBuilderAdditionalFieldLayout,
      ConstraintLayout formBuilderContentLayout,
      FormBuilderDateTimePickerView formBuilderDateTimePickerLayout,
      TextView formBuilderDescription, CardView formBuilderDescriptionCardLayout,
      ViewFormBuilderTermAndConditionBinding formBuilderIncludeTacLayout,
      ViewFormBuilderNewsletterBinding formBuilderNewsletterLayout,
      LoadingButton formBuilderPrimaryButton, FormBuilderFieldsView formBuilderPrimaryFieldLayout,
      Button formBuilderSecondaryButton, TextView formBuilderSignUpMessage,
      SurveyView formBuilderSurveyLayout, TextView formBuilderTitle) {
    // Java requires the superclass constructor to run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.formBuilderAdditionalFieldLayout = formBuilderAdditionalFieldLayout;
    this.formBuilderContentLayout = formBuilderContentLayout;
    this.formBuilderDateTimePickerLayout = formBuilderDateTimePickerLayout;
    this.formBuilderDescription = formBuilderDescription;
    this.formBuilderDescriptionCardLayout = formBuilderDescriptionCardLayout;
    this.formBuilderIncludeTacLayout = formBuilderIncludeTacLayout;
    this.formBuilderNewsletterLayout = formBuilderNewsletterLayout;
    this.formBuilderPrimaryButton = formBuilderPrimaryButton;
    this.formBuilderPrimaryFieldLayout = formBuilderPrimaryFieldLayout;
    this.formBuilderSecondaryButton = formBuilderSecondaryButton;
    this.formBuilderSignUpMessage = formBuilderSignUpMessage;
    this.formBuilderSurveyLayout = formBuilderSurveyLayout;
    this.formBuilderTitle = formBuilderTitle;
  }

  /**
   * Abstract: storing the value and triggering a rebind belong to the subclass. getFormBuilder
   * only returns the last stored value.
   */
  public abstract void setFormBuilder(@Nullable ContentViewItem.FormBuilder formBuilder);

  @Nullable
  public ContentViewItem.FormBuilder getFormBuilder() {
    return mFormBuilder;
  }

  public abstract void setIsNewsLetterVisible(@Nullable Boolean isNewsLetterVisible);

  @Nullable
  public Boolean getIsNewsLetterVisible() {
    return mIsNewsLetterVisible;
  }

  public abstract void setSurveyIsNotAvailable(@Nullable Boolean surveyIsNotAvailable);

  @Nullable
  public Boolean getSurveyIsNotAvailable() {
    return mSurveyIsNotAvailable;
  }

  public abstract void setPrimaryButtonText(@Nullable String primaryButtonText);

  @Nullable
  public String getPrimaryButtonText() {
    return mPrimaryButtonText;
  }

  public abstract void setSecondaryButtonText(@Nullable String secondaryButtonText);

  @Nullable
  public String getSecondaryButtonText() {
    return mSecondaryButtonText;
  }

  /**
   * The view model is held as a bindable variable like the others. Nothing in this class observes
   * it beyond storing it through the subclass's setter.
   */
  public abstract void setState(@Nullable FormBuilderViewModel state);

  @Nullable
  public FormBuilderViewModel getState() {
    return mState;
  }

  public abstract void setHandler(@Nullable FormBuilderView.Handler handler);

  @Nullable
  public FormBuilderView.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewFormBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_form_builder and returns its binding. Attaching to
    // root is left to the inflater according to attachToRoot.
    return ViewDataBinding.<ViewFormBuilderBinding>inflateInternal(inflater, R.layout.view_form_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the result is not attached, and its root has no parent-derived params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but with a null root and false, so it matches the parentless overload above.
    return ViewDataBinding.<ViewFormBuilderBinding>inflateInternal(inflater, R.layout.view_form_builder, null, false, component);
  }

  @NonNull
  public static ViewFormBuilderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used, as with
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's ID, and casts its general
    // result to this type.
    return (ViewFormBuilderBinding)bind(component, view, R.layout.view_form_builder);
  }
}
