/*
 * Gives typed access to the views of the item_faq layout and to the FaqItemView they show. The
 * static inflate and bind methods pass that layout resource to the data-binding library, which
 * builds the concrete subclass. Callers then hand a FaqItemView to setViewItem, and the subclass
 * copies its values into the views on its next binding pass. The answer text, the chevron and the
 * collapse header are final fields, fixed once by the constructor.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_faq.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answer;

  @NonNull
  public final android.widget.ImageView chevron;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout collapseHeader;

  /**
   * Only the subclass setter assigns this field, and getViewItem returns it as it stands, so it
   * stays null until an item is set.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.widget.FaqItemView mViewItem;

  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView answer,
      android.widget.ImageView chevron,
      androidx.constraintlayout.widget.ConstraintLayout collapseHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.chevron = chevron;
    this.collapseHeader = collapseHeader;
  }

  public abstract void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.FaqItemView viewItem);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.widget.FaqItemView getViewItem() {
    return mViewItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the given parent only supplies layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached to any
   * container.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, taking the default component. The cast in the
   * component overload only holds if the view came from item_faq.
   */
  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
