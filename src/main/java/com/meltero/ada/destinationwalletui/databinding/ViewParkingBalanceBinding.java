/*
 * Typed binding for the view_parking_balance layout. It exposes an image view, title, description
 * and price text views, and a TicketPriceButton. There are no bindable variables, so callers set
 * the content of these views directly. The static factories inflate the layout, optionally with a
 * parent, or wrap an already inflated view, and they fall back to the default binding component.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.widget.TicketPriceButton;

public abstract class ViewParkingBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TicketPriceButton ticketPriceButton;

  /**
   * Parameters arrive in alphabetical field order, and the subclass picks its array slots to
   * match.
   */
  protected ViewParkingBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewDescription, TextView textViewPrice,
      TextView textViewTitle, TicketPriceButton ticketPriceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.ticketPriceButton = ticketPriceButton;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ViewParkingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewParkingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewParkingBalanceBinding>inflateInternal(inflater, R.layout.view_parking_balance, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root parameters are not resolved against a container.
   */
  @NonNull
  public static ViewParkingBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewParkingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewParkingBalanceBinding>inflateInternal(inflater, R.layout.view_parking_balance, null, false, component);
  }

  /**
   * Wraps an existing view inflated from view_parking_balance instead of inflating a new one.
   */
  public static ViewParkingBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewParkingBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewParkingBalanceBinding)bind(component, view, R.layout.view_parking_balance);
  }
}
