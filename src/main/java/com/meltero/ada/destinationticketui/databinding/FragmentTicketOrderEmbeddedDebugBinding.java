/*
 * Exposes the debug layout's testLayout to callers and to the subclass that supplies it through
 * the protected constructor. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_ticket_order_embedded_debug, and that layout ID selects the implementing
 * class. The overloads without a component pass DataBindingUtil's default one.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;

/**
 * Base binding for fragment_ticket_order_embedded_debug: testLayout takes the embedded ticket layout after its first child.
 */
public abstract class FragmentTicketOrderEmbeddedDebugBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout testLayout;

  /**
   * Subclasses pass their count of observed local fields and the LinearLayout found in the view
   * tree.
   */
  protected FragmentTicketOrderEmbeddedDebugBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout testLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testLayout = testLayout;
  }

  @NonNull
  public static FragmentTicketOrderEmbeddedDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketOrderEmbeddedDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged.
    return ViewDataBinding.<FragmentTicketOrderEmbeddedDebugBinding>inflateInternal(inflater, R.layout.fragment_ticket_order_embedded_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketOrderEmbeddedDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketOrderEmbeddedDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentTicketOrderEmbeddedDebugBinding>inflateInternal(inflater, R.layout.fragment_ticket_order_embedded_debug, null, false, component);
  }

  public static FragmentTicketOrderEmbeddedDebugBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketOrderEmbeddedDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentTicketOrderEmbeddedDebugBinding)bind(component, view, R.layout.fragment_ticket_order_embedded_debug);
  }
}
