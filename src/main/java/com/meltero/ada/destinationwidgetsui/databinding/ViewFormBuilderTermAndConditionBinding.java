/*
 * Base type for the terms-and-conditions card binding. It exposes the card, content container,
 * layout, switch and title as final fields, and it holds one nullable Boolean variable for the
 * agreement state. The getter reads the stored field, while the setter is abstract so the
 * implementing class can record the change and schedule a rebind. Every static inflate and bind
 * overload resolves through the data binding library against the terms layout id.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewFormBuilderTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final CardView formBuilderTacCardLayout;

  @NonNull
  public final LinearLayout formBuilderTacContentLayout;

  /**
   * The implementing class fills this from slot 0 of its bindings array, so it is the layout root.
   */
  @NonNull
  public final ConstraintLayout formBuilderTacLayout;

  @NonNull
  public final SwitchCompat formBuilderTacSwitch;

  @NonNull
  public final TextView formBuilderTacTitle;

  /**
   * Null is allowed; the implementing class unboxes it to false, so the switch shows as unchecked.
   */
  @Bindable
  protected Boolean mAgreeTac;

  protected ViewFormBuilderTermAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView formBuilderTacCardLayout,
      LinearLayout formBuilderTacContentLayout, ConstraintLayout formBuilderTacLayout,
      SwitchCompat formBuilderTacSwitch, TextView formBuilderTacTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formBuilderTacCardLayout = formBuilderTacCardLayout;
    this.formBuilderTacContentLayout = formBuilderTacContentLayout;
    this.formBuilderTacLayout = formBuilderTacLayout;
    this.formBuilderTacSwitch = formBuilderTacSwitch;
    this.formBuilderTacTitle = formBuilderTacTitle;
  }

  /**
   * Implementations mark the value dirty and defer the switch update to the next binding pass.
   */
  public abstract void setAgreeTac(@Nullable Boolean agreeTac);

  @Nullable
  public Boolean getAgreeTac() {
    return mAgreeTac;
  }

  @NonNull
  public static ViewFormBuilderTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below exists for callers that supply
    // their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormBuilderTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormBuilderTermAndConditionBinding>inflateInternal(inflater, R.layout.view_form_builder_term_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormBuilderTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormBuilderTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root stays detached until the caller adds it.
    return ViewDataBinding.<ViewFormBuilderTermAndConditionBinding>inflateInternal(inflater, R.layout.view_form_builder_term_and_condition, null, false, component);
  }

  public static ViewFormBuilderTermAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormBuilderTermAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library lookup keyed by the terms layout id and returns the abstract type.
    return (ViewFormBuilderTermAndConditionBinding)bind(component, view, R.layout.view_form_builder_term_and_condition);
  }
}
