/*
 * Typed binding for the view_ticket_info layout that exposes only its recycler view and declares
 * no bindable variables. The inflate overloads create the layout, with or without a parent, using
 * the default binding component when none is given. bind wraps a view already inflated from that
 * layout. Every route fixes the layout resource to view_ticket_info.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwalletui.R;

public abstract class ViewTicketInfoBinding extends ViewDataBinding {
  /**
   * Reference to the layout's list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass passes in the recycler view it found in the inflated tree.
   */
  protected ViewTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses root's layout parameters and attaches the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTicketInfoBinding>inflateInternal(inflater, R.layout.view_ticket_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTicketInfoBinding>inflateInternal(inflater, R.layout.view_ticket_info, null, false, component);
  }

  /**
   * Uses the default component; the view must be one inflated from view_ticket_info.
   */
  public static ViewTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTicketInfoBinding)bind(component, view, R.layout.view_ticket_info);
  }
}
