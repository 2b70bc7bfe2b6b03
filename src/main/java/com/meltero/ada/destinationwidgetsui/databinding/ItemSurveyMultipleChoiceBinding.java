package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.SurveyChoiceItem;

/**
 * Binding for item_survey_multiple_choice. It has a check box and the choice title, and the root
 * container is not exposed as a field.
 */
public abstract class ItemSurveyMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemSurveyCheckIcon;

  /**
   * This is a TextView that shows the choice title.
   */
  @NonNull
  public final TextView itemSurveyLayout;

  /**
   * Assign this through setSurveyItem. A direct write does not schedule a rebind.
   */
  @Bindable
  protected SurveyChoiceItem mSurveyItem;

  protected ItemSurveyMultipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemSurveyCheckIcon, TextView itemSurveyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSurveyCheckIcon = itemSurveyCheckIcon;
    this.itemSurveyLayout = itemSurveyLayout;
  }

  /**
   * A null item leaves the box unchecked and the title empty.
   */
  public abstract void setSurveyItem(@Nullable SurveyChoiceItem surveyItem);

  @Nullable
  public SurveyChoiceItem getSurveyItem() {
    return mSurveyItem;
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemSurveyMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_survey_multiple_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other inflate method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params until it is added.
    return ViewDataBinding.<ItemSurveyMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_survey_multiple_choice, null, false, component);
  }

  @NonNull
  public static ItemSurveyMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the other bind method instead to pass in a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSurveyMultipleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from item_survey_multiple_choice.
    return (ItemSurveyMultipleChoiceBinding)bind(component, view, R.layout.item_survey_multiple_choice);
  }
}
