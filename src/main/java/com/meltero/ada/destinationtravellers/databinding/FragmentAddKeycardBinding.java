/*
 * Exposes the views of the fragment_add_keycard layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_add_keycard, and the concrete subclass supplies the views through the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.meltero.ada.destinationtravellers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltero.ada.destinationbaseui.widget.LoadingButton;

import com.meltero.ada.destinationtravellers.R;

/**
 * Base binding for fragment_add_keycard: the key-card number field, its description, the add button and the media pager.
 */
public abstract class FragmentAddKeycardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final LoadingButton lButtonAddKeyCard;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager2 vpIcons;

  /**
   * Subclasses pass the views they have already located; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass watches.
   */
  protected FragmentAddKeycardBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText etNumber,
      LoadingButton lButtonAddKeyCard,
      TextInputLayout tilNumber,
      Toolbar toolbar,
      TextView tvDescription,
      ViewPager2 vpIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.lButtonAddKeyCard = lButtonAddKeyCard;
    this.tilNumber = tilNumber;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.vpIcons = vpIcons;
  }

  /**
   * Inflates into root; when attachToRoot is false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentAddKeycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddKeycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddKeycardBinding>inflateInternal(inflater, R.layout.fragment_add_keycard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddKeycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddKeycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<FragmentAddKeycardBinding>inflateInternal(inflater, R.layout.fragment_add_keycard, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_add_keycard, using the default component.
   */
  public static FragmentAddKeycardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddKeycardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (FragmentAddKeycardBinding)bind(component, view, R.layout.fragment_add_keycard);
  }
}
