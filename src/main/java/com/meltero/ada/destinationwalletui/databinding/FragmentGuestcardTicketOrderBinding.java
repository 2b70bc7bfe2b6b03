/*
 * Gives typed access to the views of the fragment_guestcard_ticket_order layout: a card, a linear
 * layout and two text views. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding helpers, which build the concrete binding and return it. The overloads without a
 * component argument fetch the default binding component and forward to the deprecated forms that
 * take one.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;

public abstract class FragmentGuestcardTicketOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewSectionDescription;

  @NonNull
  public final TextView textViewSectionTitle;

  /**
   * Subclasses pass in views they have already found in the tree. _localFieldCount is the number
   * of observable fields the base class must track.
   */
  protected FragmentGuestcardTicketOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout linearLayout,
      TextView textViewSectionDescription, TextView textViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @NonNull
  public static FragmentGuestcardTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this call acts like the four-argument
    // form for callers that never set a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestcardTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentGuestcardTicketOrderBinding>inflateInternal(inflater, R.layout.fragment_guestcard_ticket_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestcardTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuestcardTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent and no attach, the view comes back unattached, and the root
    // layout parameters in the layout are not applied.
    return ViewDataBinding.<FragmentGuestcardTicketOrderBinding>inflateInternal(inflater, R.layout.fragment_guestcard_ticket_order, null, false, component);
  }

  public static FragmentGuestcardTicketOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestcardTicketOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, identified by this layout id. The cast depends on
    // that id resolving to this binding class.
    return (FragmentGuestcardTicketOrderBinding)bind(component, view, R.layout.fragment_guestcard_ticket_order);
  }
}
