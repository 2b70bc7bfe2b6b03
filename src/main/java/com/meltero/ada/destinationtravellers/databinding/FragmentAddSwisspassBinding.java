/*
 * Declares the typed view fields of fragment_add_swisspass and the bindable AddSwissPassViewModel
 * variable, and leaves setViewModel to the concrete subclass, which also observes the view model's
 * state. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_add_swisspass; the overloads without a component pass
 * DataBindingUtil's default component. A caller first inflates or binds and then sets the view
 * model, after which the subclass schedules a rebind that pushes state into the views.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltero.ada.destinationbaseui.widget.LoadingButton;
import com.meltero.ada.destinationtravellers.swisspass.AddSwissPassViewModel;

import com.meltero.ada.destinationtravellers.R;

/**
 * Base binding for fragment_add_swisspass: the SwissPass number and post code fields, the terms switch with its disclaimer, the add button and the media pager.
 */
public abstract class FragmentAddSwisspassBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final LoadingButton lButtonAddSwissPass;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwitchCompat switchTerms;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextInputLayout tilZipCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpIcons;

  /**
   * Holds whatever setViewModel stored last; getViewModel returns it as is, and it may be null.
   */
  @Bindable
  protected AddSwissPassViewModel mViewModel;

  /**
   * llContainer is the layout's root; subclasses pass each view located by mapBindings.
   */
  protected FragmentAddSwisspassBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText etNumber,
      LoadingButton lButtonAddSwissPass,
      LinearLayout llContainer,
      SwitchCompat switchTerms,
      TextView textViewDisclaimer,
      TextInputLayout tilNumber,
      TextInputLayout tilZipCode,
      Toolbar toolbar,
      ViewPager2 vpIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.lButtonAddSwissPass = lButtonAddSwissPass;
    this.llContainer = llContainer;
    this.switchTerms = switchTerms;
    this.textViewDisclaimer = textViewDisclaimer;
    this.tilNumber = tilNumber;
    this.tilZipCode = tilZipCode;
    this.toolbar = toolbar;
    this.vpIcons = vpIcons;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind; passing null binds a null
   * post code and an unchecked switch.
   */
  public abstract void setViewModel(@Nullable AddSwissPassViewModel viewModel);

  @Nullable
  public AddSwissPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root; when attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentAddSwisspassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSwisspassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSwisspassBinding>inflateInternal(inflater, R.layout.fragment_add_swisspass, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the root view itself.
   */
  @NonNull
  public static FragmentAddSwisspassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSwisspassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSwisspassBinding>inflateInternal(inflater, R.layout.fragment_add_swisspass, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_swisspass; the view model still has to be set
   * afterwards.
   */
  public static FragmentAddSwisspassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSwisspassBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this layout's type.
    return (FragmentAddSwisspassBinding)bind(component, view, R.layout.fragment_add_swisspass);
  }
}
