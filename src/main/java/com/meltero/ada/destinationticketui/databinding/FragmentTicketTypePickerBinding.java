/*
 * Declares typed handles for the ticket type picker fragment layout: its app bar, toolbar and item
 * container are held as final public fields. Static entry points create a binding either by
 * inflating that layout or by attaching to a view that is already inflated. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout resource to ViewDataBinding. A subclass
 * supplies the three views through the protected constructor.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so construction goes through a subclass; callers get instances from inflate and bind
 * rather than from the constructor.
 */
public abstract class FragmentTicketTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayoutItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views arrive already cast by the subclass, and _localFieldCount tells the base class
   * how many observable fields to track; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected FragmentTicketTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout linearLayoutItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayoutItems = linearLayoutItems;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTicketTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so that the four-argument overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; root may be null, and
    // then no parent can supply layout parameters.
    return ViewDataBinding.<FragmentTicketTypePickerBinding>inflateInternal(inflater, R.layout.fragment_ticket_type_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is left unattached with no layout parameters
    // from a container, and the caller must place it.
    return ViewDataBinding.<FragmentTicketTypePickerBinding>inflateInternal(inflater, R.layout.fragment_ticket_type_picker, null, false, component);
  }

  public static FragmentTicketTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the fragment_ticket_type_picker layout id being of
    // this type.
    return (FragmentTicketTypePickerBinding)bind(component, view, R.layout.fragment_ticket_type_picker);
  }
}
