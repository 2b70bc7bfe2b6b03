/*
 * Gives typed access to the views of the item_map_content_loading layout, which are a card and
 * three text views, with no data variable to bind. The static inflate and bind methods create or
 * attach a binding. The concrete subclass walks the view tree and passes the views it finds to the
 * protected constructor, which fixes them in public final fields. Those fields cannot change after
 * construction.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ItemMapContentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The local field count and the four views come from the subclass after it has mapped the
   * layout. Each view is assigned once and stays the same for the life of the binding.
   */
  protected ItemMapContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, AppCompatTextView price, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemMapContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When root is null,
    // nothing is attached.
    return ViewDataBinding.<ItemMapContentLoadingBinding>inflateInternal(inflater, R.layout.item_map_content_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add the root view to
    // its container.
    return ViewDataBinding.<ItemMapContentLoadingBinding>inflateInternal(inflater, R.layout.item_map_content_loading, null, false, component);
  }

  public static ItemMapContentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapContentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_map_content_loading layout for the cast to this type to
    // match.
    return (ItemMapContentLoadingBinding)bind(component, view, R.layout.item_map_content_loading);
  }
}
