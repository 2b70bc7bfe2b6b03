/*
 * Declares the data-binding holder for the view_ticket_property_picker layout: public fields for
 * its title, value, icon, error text and two container views, plus static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build a
 * concrete subclass for the layout, so callers hold this abstract type. Overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

public abstract class ViewTicketPropertyPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseRowRoot;

  @NonNull
  public final TextView ticketPropertyErrorText;

  @NonNull
  public final ImageView ticketPropertyPickerImageViewIcon;

  @NonNull
  public final TextView ticketPropertyPickerTextViewTitle;

  @NonNull
  public final TextView ticketPropertyPickerTextViewValue;

  @NonNull
  public final LinearLayout viewTicketPropertyPickerBaseLayout;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The field references come from the subclass,
   * which takes them from the mapped views of the inflated tree.
   */
  protected ViewTicketPropertyPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseRowRoot, TextView ticketPropertyErrorText,
      ImageView ticketPropertyPickerImageViewIcon, TextView ticketPropertyPickerTextViewTitle,
      TextView ticketPropertyPickerTextViewValue,
      LinearLayout viewTicketPropertyPickerBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRowRoot = baseRowRoot;
    this.ticketPropertyErrorText = ticketPropertyErrorText;
    this.ticketPropertyPickerImageViewIcon = ticketPropertyPickerImageViewIcon;
    this.ticketPropertyPickerTextViewTitle = ticketPropertyPickerTextViewTitle;
    this.ticketPropertyPickerTextViewValue = ticketPropertyPickerTextViewValue;
    this.viewTicketPropertyPickerBaseLayout = viewTicketPropertyPickerBaseLayout;
  }

  /**
   * root is attached only when attachToRoot is true; the deprecated overload below does the
   * inflation with the given component.
   */
  @NonNull
  public static ViewTicketPropertyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketPropertyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTicketPropertyPickerBinding>inflateInternal(inflater, R.layout.view_ticket_property_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ViewTicketPropertyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketPropertyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTicketPropertyPickerBinding>inflateInternal(inflater, R.layout.view_ticket_property_picker, null, false, component);
  }

  /**
   * For a view already inflated from view_ticket_property_picker. The layout id is passed along so
   * ViewDataBinding can match the view to this layout.
   */
  @NonNull
  public static ViewTicketPropertyPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketPropertyPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is a
    // ViewTicketPropertyPickerBinding.
    return (ViewTicketPropertyPickerBinding)bind(component, view, R.layout.view_ticket_property_picker);
  }
}
