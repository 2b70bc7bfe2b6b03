/*
 * Declares the view handles for a personalization row and the bindable row model the row shows.
 * Six views are exposed as final fields. A PersonalizationViewModel.Row is kept in mViewModel;
 * getViewModel returns it, and setViewModel, which a subclass implements, assigns it. The static
 * inflate and bind overloads create the binding from the item_personalization layout, and the
 * forms without a component fill in DataBindingUtil's default one.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.personalization.PersonalizationViewModel;

/**
 * Abstract; subclasses must implement setViewModel, and instances come from inflate or bind.
 */
public abstract class ItemPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseRowRoot;

  @NonNull
  public final Constraints personalizationCenter;

  @NonNull
  public final ImageView personalizationImageViewArrow;

  @NonNull
  public final ImageView personalizationImageViewWarning;

  @NonNull
  public final TextView personalizationTextViewTitle;

  @NonNull
  public final TextView personalizationTextViewValue;

  @Bindable
  protected PersonalizationViewModel.Row mViewModel;

  /**
   * Callers pass views already cast; _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  protected ItemPersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseRowRoot, Constraints personalizationCenter,
      ImageView personalizationImageViewArrow, ImageView personalizationImageViewWarning,
      TextView personalizationTextViewTitle, TextView personalizationTextViewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRowRoot = baseRowRoot;
    this.personalizationCenter = personalizationCenter;
    this.personalizationImageViewArrow = personalizationImageViewArrow;
    this.personalizationImageViewWarning = personalizationImageViewWarning;
    this.personalizationTextViewTitle = personalizationTextViewTitle;
    this.personalizationTextViewValue = personalizationTextViewValue;
  }

  /**
   * Null is accepted; the shown implementation then binds a null title text.
   */
  public abstract void setViewModel(@Nullable PersonalizationViewModel.Row viewModel);

  @Nullable
  public PersonalizationViewModel.Row getViewModel() {
    // Returns the row last set, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static ItemPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemPersonalizationBinding>inflateInternal(inflater, R.layout.item_personalization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemPersonalizationBinding>inflateInternal(inflater, R.layout.item_personalization, null, false, component);
  }

  public static ItemPersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for item_personalization being of this type.
    return (ItemPersonalizationBinding)bind(component, view, R.layout.item_personalization);
  }
}
