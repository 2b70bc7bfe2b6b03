/*
 * Declares the typed view fields of the fragment_shop_debug layout for a data binding that a
 * subclass fills in: a set of buttons, one link text field, two switches and a text view. Each
 * static inflate and bind overload resolves a binding component, using DataBindingUtil's default
 * when none is given. It then hands the layout id to the ViewDataBinding helpers, which inflate or
 * wrap the views and return the concrete binding class. Callers reach the views only through the
 * public final fields, which are set once in the constructor.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class FragmentShopDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button shopDebugButtonCheckout;

  @NonNull
  public final android.widget.Button shopDebugButtonShowLink;

  @NonNull
  public final android.widget.Button shopDebugButtonTicketOrderEmbedded;

  @NonNull
  public final android.widget.Button shopDebugButtonWebShopAccommodation;

  @NonNull
  public final android.widget.Button shopDebugButtonWebShopCourse;

  @NonNull
  public final android.widget.Button shopDebugButtonWebShopEquipment;

  @NonNull
  public final android.widget.Button shopDebugButtonWebShopPackagetravel;

  @NonNull
  public final android.widget.Button shopDebugButtonWebShopSkiPass;

  @NonNull
  public final android.widget.EditText shopDebugEdittextLink;

  @NonNull
  public final android.widget.Button shopDebugStationPicker;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat shopDebugSwitchDisablePayment;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat shopDebugSwitchOrderClearing;

  @NonNull
  public final android.widget.TextView textViewCookie;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown subclass
   * passes 0. The view arguments arrive in the order the subclass pulls them from its mapped
   * bindings array.
   */
  protected FragmentShopDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button shopDebugButtonCheckout,
      android.widget.Button shopDebugButtonShowLink,
      android.widget.Button shopDebugButtonTicketOrderEmbedded,
      android.widget.Button shopDebugButtonWebShopAccommodation,
      android.widget.Button shopDebugButtonWebShopCourse,
      android.widget.Button shopDebugButtonWebShopEquipment,
      android.widget.Button shopDebugButtonWebShopPackagetravel,
      android.widget.Button shopDebugButtonWebShopSkiPass,
      android.widget.EditText shopDebugEdittextLink,
      android.widget.Button shopDebugStationPicker,
      androidx.appcompat.widget.SwitchCompat shopDebugSwitchDisablePayment,
      androidx.appcompat.widget.SwitchCompat shopDebugSwitchOrderClearing,
      android.widget.TextView textViewCookie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopDebugButtonCheckout = shopDebugButtonCheckout;
    this.shopDebugButtonShowLink = shopDebugButtonShowLink;
    this.shopDebugButtonTicketOrderEmbedded = shopDebugButtonTicketOrderEmbedded;
    this.shopDebugButtonWebShopAccommodation = shopDebugButtonWebShopAccommodation;
    this.shopDebugButtonWebShopCourse = shopDebugButtonWebShopCourse;
    this.shopDebugButtonWebShopEquipment = shopDebugButtonWebShopEquipment;
    this.shopDebugButtonWebShopPackagetravel = shopDebugButtonWebShopPackagetravel;
    this.shopDebugButtonWebShopSkiPass = shopDebugButtonWebShopSkiPass;
    this.shopDebugEdittextLink = shopDebugEdittextLink;
    this.shopDebugStationPicker = shopDebugStationPicker;
    this.shopDebugSwitchDisablePayment = shopDebugSwitchDisablePayment;
    this.shopDebugSwitchOrderClearing = shopDebugSwitchOrderClearing;
    this.textViewCookie = textViewCookie;
  }

  @NonNull
  public static FragmentShopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding created for this layout id.
    return ViewDataBinding.<FragmentShopDebugBinding>inflateInternal(inflater, R.layout.fragment_shop_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is left detached and no container
    // layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDebugBinding>inflateInternal(inflater, R.layout.fragment_shop_debug, null, false, component);
  }

  public static FragmentShopDebugBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_shop_debug, since the binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind and narrows its result to this type.
    return (FragmentShopDebugBinding)bind(component, view, R.layout.fragment_shop_debug);
  }
}
