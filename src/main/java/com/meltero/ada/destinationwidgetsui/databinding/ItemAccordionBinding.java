/*
 * Data-binding holder for the item_accordion layout, exposing eight views as final fields and one
 * bindable variable of type AccordionView.AccordionItemView. The variable is read back with
 * getViewItem and assigned only through the abstract setViewItem, whose implementation belongs to
 * a subclass. As in the other data-binding holders, the inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.item_accordion, and the bind overloads go to the
 * base bind. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.AccordionView;

public abstract class ItemAccordionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accordionItemContent;

  @NonNull
  public final LinearLayout accordionItemContentText;

  @NonNull
  public final TextView accordionItemHeadingTitle;

  @NonNull
  public final ImageView assetMediaImage;

  @NonNull
  public final CardView assetMediaImageCard;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ConstraintLayout collapseHeader;

  @NonNull
  public final ConstraintLayout itemAccordionContainer;

  /**
   * Null until setViewItem assigns it; protected so a subclass can write it.
   */
  @Bindable
  protected AccordionView.AccordionItemView mViewItem;

  /**
   * The eight view arguments are stored in the order given, each in the field of the same name, so
   * a subclass must pass them in this order.
   */
  protected ItemAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accordionItemContent, LinearLayout accordionItemContentText,
      TextView accordionItemHeadingTitle, ImageView assetMediaImage, CardView assetMediaImageCard,
      AppCompatImageView chevron, ConstraintLayout collapseHeader,
      ConstraintLayout itemAccordionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accordionItemContent = accordionItemContent;
    this.accordionItemContentText = accordionItemContentText;
    this.accordionItemHeadingTitle = accordionItemHeadingTitle;
    this.assetMediaImage = assetMediaImage;
    this.assetMediaImageCard = assetMediaImageCard;
    this.chevron = chevron;
    this.collapseHeader = collapseHeader;
    this.itemAccordionContainer = itemAccordionContainer;
  }

  /**
   * Abstract: a subclass decides how the value is stored and whether any view updates.
   */
  public abstract void setViewItem(@Nullable AccordionView.AccordionItemView viewItem);

  @Nullable
  public AccordionView.AccordionItemView getViewItem() {
    return mViewItem;
  }

  @NonNull
  public static ItemAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to the runtime, which decides whether the root joins parent.
    return ViewDataBinding.<ItemAccordionBinding>inflateInternal(inflater, R.layout.item_accordion, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root.
    return ViewDataBinding.<ItemAccordionBinding>inflateInternal(inflater, R.layout.item_accordion, null, false, component);
  }

  public static ItemAccordionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccordionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (ItemAccordionBinding)bind(component, view, R.layout.item_accordion);
  }
}
