/*
 * Gives typed access to the debug screen's seventeen buttons and builds the binding for
 * fragment_debug. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id
 * and the bind overloads end in the base bind, letting the data binding library choose the
 * concrete class. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * buttons are public, final fields set once by the constructor, in the order a subclass passes
 * them.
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

public abstract class FragmentDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button barcodeButton;

  @NonNull
  public final android.widget.Button btnBelberoDebugMenu;

  @NonNull
  public final android.widget.Button btnContentful;

  @NonNull
  public final android.widget.Button calendarButton;

  @NonNull
  public final android.widget.Button decorationListButton;

  @NonNull
  public final android.widget.Button fetchCustomerSegments;

  @NonNull
  public final android.widget.Button fetchOrders;

  @NonNull
  public final android.widget.Button fetchStories;

  @NonNull
  public final android.widget.Button formViewButton;

  @NonNull
  public final android.widget.Button gamificationButton;

  @NonNull
  public final android.widget.Button interestPicker;

  @NonNull
  public final android.widget.Button invalidateAccess;

  /**
   * This button shares its name with ViewDataBinding's invalidateAll() method. Java keeps fields
   * and methods apart, so binding.invalidateAll is the button and binding.invalidateAll()
   * schedules a full rebind.
   */
  @NonNull
  public final android.widget.Button invalidateAll;

  @NonNull
  public final android.widget.Button shopButton;

  @NonNull
  public final android.widget.Button showSavedOrders;

  @NonNull
  public final android.widget.Button surveyButton;

  @NonNull
  public final android.widget.Button walletButton;

  /**
   * The seventeen parameters are positional: a subclass must pass the buttons in exactly this
   * order, since each one is stored in the field of the same name. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button barcodeButton,
      android.widget.Button btnBelberoDebugMenu,
      android.widget.Button btnContentful,
      android.widget.Button calendarButton,
      android.widget.Button decorationListButton,
      android.widget.Button fetchCustomerSegments,
      android.widget.Button fetchOrders,
      android.widget.Button fetchStories,
      android.widget.Button formViewButton,
      android.widget.Button gamificationButton,
      android.widget.Button interestPicker,
      android.widget.Button invalidateAccess,
      android.widget.Button invalidateAll,
      android.widget.Button shopButton,
      android.widget.Button showSavedOrders,
      android.widget.Button surveyButton,
      android.widget.Button walletButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeButton = barcodeButton;
    this.btnBelberoDebugMenu = btnBelberoDebugMenu;
    this.btnContentful = btnContentful;
    this.calendarButton = calendarButton;
    this.decorationListButton = decorationListButton;
    this.fetchCustomerSegments = fetchCustomerSegments;
    this.fetchOrders = fetchOrders;
    this.fetchStories = fetchStories;
    this.formViewButton = formViewButton;
    this.gamificationButton = gamificationButton;
    this.interestPicker = interestPicker;
    this.invalidateAccess = invalidateAccess;
    this.invalidateAll = invalidateAll;
    this.shopButton = shopButton;
    this.showSavedOrders = showSavedOrders;
    this.surveyButton = surveyButton;
    this.walletButton = walletButton;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_debug layout id so the library can pick the matching binding class.
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view keeps none of its layout_ attributes and is not
    // attached.
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  public static FragmentDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
  }
}
