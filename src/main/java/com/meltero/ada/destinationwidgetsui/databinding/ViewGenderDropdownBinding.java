/*
 * Base type for a gender dropdown layout binding. It exposes a selected-gender row with an icon
 * and text, chevron and checked images, an options container, and three option entries that are
 * each typed as a binding of their own. It declares no bindable variables, so callers change state
 * by working with the exposed views directly. Every inflate and bind overload resolves through the
 * data binding library against the dropdown layout id.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewGenderDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView chevron;

  /**
   * Each option is a nested binding, so its inner views are reached through that binding rather
   * than through this class.
   */
  @NonNull
  public final ViewGenderOptionBinding genderFemale;

  @NonNull
  public final ViewGenderOptionBinding genderMale;

  @NonNull
  public final ViewGenderOptionBinding genderSecret;

  @NonNull
  public final LinearLayout genderSelectionContainer;

  @NonNull
  public final LinearLayout selectedGender;

  @NonNull
  public final ImageView selectedGenderIcon;

  @NonNull
  public final TextView selectedGenderText;

  /**
   * Callers must pass the views in this parameter order, because each one is assigned to the field
   * of the same name.
   */
  protected ViewGenderDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked, ImageView chevron, ViewGenderOptionBinding genderFemale,
      ViewGenderOptionBinding genderMale, ViewGenderOptionBinding genderSecret,
      LinearLayout genderSelectionContainer, LinearLayout selectedGender,
      ImageView selectedGenderIcon, TextView selectedGenderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.chevron = chevron;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderSecret = genderSecret;
    this.genderSelectionContainer = genderSelectionContainer;
    this.selectedGender = selectedGender;
    this.selectedGenderIcon = selectedGenderIcon;
    this.selectedGenderText = selectedGenderText;
  }

  @NonNull
  public static ViewGenderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads accept an explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGenderDropdownBinding>inflateInternal(inflater, R.layout.view_gender_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenderDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root stays detached until the caller adds it.
    return ViewDataBinding.<ViewGenderDropdownBinding>inflateInternal(inflater, R.layout.view_gender_dropdown, null, false, component);
  }

  public static ViewGenderDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenderDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library lookup keyed by the dropdown layout id and returns the abstract
    // type.
    return (ViewGenderDropdownBinding)bind(component, view, R.layout.view_gender_dropdown);
  }
}
