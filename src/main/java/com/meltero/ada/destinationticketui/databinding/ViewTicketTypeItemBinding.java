/*
 * Declares the typed data-binding surface for R.layout.view_ticket_type_item: one Button with an
 * id, and a bindable TicketTypeItem variable whose setter is left to the implementation class.
 * Every inflate and bind overload funnels into ViewDataBinding, using the default binding
 * component unless one is passed as a plain Object. The object returned is an instance of the
 * implementation class, cast to this type.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.aquisition.TicketTypeItem;

/**
 * Abstract so that field storage and the typed accessors live here, while the dirty tracking and
 * view updates live in the subclass.
 */
public abstract class ViewTicketTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUse;

  @Bindable
  protected TicketTypeItem mItem;

  protected ViewTicketTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUse = buttonUse;
  }

  /**
   * Implementations must store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable TicketTypeItem item);

  @Nullable
  public TicketTypeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ViewTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is bound and returned as this type; attachToRoot is passed through
    // unchanged.
    return ((ViewTicketTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_type_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ViewTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and without attaching.
    return ((ViewTicketTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_type_item, null, false, component));
  }

  public static ViewTicketTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  @Deprecated
  public static ViewTicketTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding type for an already inflated view; the view must come
    // from view_ticket_type_item.
    return ((ViewTicketTypeItemBinding)bind(component, view, R.layout.view_ticket_type_item));
  }
}
