/*
 * Holds the data-binding views for the view_survey layout: a card, an edit text, question and
 * title text views, a recycler view and a divider view. It also declares four bindable values: a
 * title, a question, a description and an open-answer flag. The getters read the protected fields
 * directly, but the setters are abstract, so storing a value and scheduling the view update is
 * left to the concrete subclass. The inflate and bind overloads settle on the given or default
 * binding component and delegate to ViewDataBinding with this layout's id.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewSurveyBinding extends ViewDataBinding {
  @NonNull
  public final CardView surveyCardLayout;

  @NonNull
  public final EditText surveyEditText;

  @NonNull
  public final TextView surveyQuestion;

  @NonNull
  public final RecyclerView surveyRv;

  /**
   * Typed as a plain View, so only View methods apply to the divider without a cast.
   */
  @NonNull
  public final View surveySubTitleDivider;

  @NonNull
  public final TextView surveyTitle;

  /**
   * The four bindable fields start as null or false and change only through the subclass setters;
   * each getter returns whatever was last stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mQuestion;

  @Bindable
  protected String mDescription;

  /**
   * Unlike the three strings, this is a primitive, so getIsOpenAnswer never returns null.
   */
  @Bindable
  protected boolean mIsOpenAnswer;

  protected ViewSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView surveyCardLayout, EditText surveyEditText, TextView surveyQuestion,
      RecyclerView surveyRv, View surveySubTitleDivider, TextView surveyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyCardLayout = surveyCardLayout;
    this.surveyEditText = surveyEditText;
    this.surveyQuestion = surveyQuestion;
    this.surveyRv = surveyRv;
    this.surveySubTitleDivider = surveySubTitleDivider;
    this.surveyTitle = surveyTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsOpenAnswer(boolean isOpenAnswer);

  public boolean getIsOpenAnswer() {
    return mIsOpenAnswer;
  }

  @NonNull
  public static ViewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_survey and returns the binding built for it, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_survey, null, false, component);
  }

  public static ViewSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_survey layout.
    return (ViewSurveyBinding)bind(component, view, R.layout.view_survey);
  }
}
