/*
 * Declares the footer binding for the resort list: a contact-support button, a guideline, a
 * caption, and a bindable ResortsItem.FooterItem model. A subclass implements setModel. The static
 * factories inflate or wrap the viewholder_resort_list_footer layout, and the variants without a
 * component pass DataBindingUtil's default component.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.ResortsItem;

public abstract class ViewholderResortListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContactSupport;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView;

  /**
   * The footer model that the contact-support click is routed to; null until setModel is called.
   */
  @Bindable
  protected ResortsItem.FooterItem mModel;

  protected ViewholderResortListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonContactSupport, Guideline guideline2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactSupport = buttonContactSupport;
    this.guideline2 = guideline2;
    this.textView = textView;
  }

  public abstract void setModel(@Nullable ResortsItem.FooterItem model);

  @Nullable
  public ResortsItem.FooterItem getModel() {
    return mModel;
  }

  @NonNull
  public static ViewholderResortListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_resort_list_footer under root, attaching the footer only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewholderResortListFooterBinding>inflateInternal(inflater, R.layout.viewholder_resort_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderResortListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the footer is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<ViewholderResortListFooterBinding>inflateInternal(inflater, R.layout.viewholder_resort_list_footer, null, false, component);
  }

  public static ViewholderResortListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderResortListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from viewholder_resort_list_footer.
    return (ViewholderResortListFooterBinding)bind(component, view, R.layout.viewholder_resort_list_footer);
  }
}
