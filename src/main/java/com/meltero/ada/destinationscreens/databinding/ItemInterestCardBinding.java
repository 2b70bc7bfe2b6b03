/*
 * Gives typed access to the interest card item's heart image, main image and title text. It also
 * holds a bindable view model of type InterestCardWithImageUrl, nested in
 * InterestPickerViewModel.InterestCardItem. A subclass supplies the three views to the protected
 * constructor and implements setViewModel. getViewModel returns whatever was last stored, which is
 * null until then. Static inflate overloads create the item_interest_card layout and its binding
 * in one step, with or without a parent, and bind attaches to an existing view. The overloads
 * without a component fall back to the library default.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for item_interest_card.
 */
public abstract class ItemInterestCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemInterestCardImageViewHeart;

  @NonNull
  public final android.widget.ImageView itemInterestCardImageViewMain;

  @NonNull
  public final android.widget.TextView itemInterestCardTextViewTitle;

  /**
   * Written only through the subclass setter, which raises the matching bindable id so observers
   * see the change; it may be null.
   */
  @Bindable
  protected com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl mViewModel;

  protected ItemInterestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemInterestCardImageViewHeart,
      android.widget.ImageView itemInterestCardImageViewMain,
      android.widget.TextView itemInterestCardTextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInterestCardImageViewHeart = itemInterestCardImageViewHeart;
    this.itemInterestCardImageViewMain = itemInterestCardImageViewMain;
    this.itemInterestCardTextViewTitle = itemInterestCardTextViewTitle;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; this class never writes
   * the field.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl viewModel);

  @Nullable
  public com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem.InterestCardWithImageUrl getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root right away. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestCardBinding>inflateInternal(inflater, R.layout.item_interest_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the card detached, with no parent layout parameters.
    return ViewDataBinding.<ItemInterestCardBinding>inflateInternal(inflater, R.layout.item_interest_card, null, false, component);
  }

  public static ItemInterestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_interest_card; the
    // cast assumes that layout.
    return (ItemInterestCardBinding)bind(component, view, R.layout.item_interest_card);
  }
}
