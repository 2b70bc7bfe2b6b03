/*
 * Describes the extended wallet screen as an abstract data-binding holder. It has fields for its
 * cards, section titles, wallet and info widgets, a nested scroll view and a swipe-refresh
 * container, plus a bindable ExtendedWalletViewModel slot. A subclass supplies setViewModel, and
 * getViewModel reads the shared mViewModel field. Each inflate and bind factory resolves to a
 * ViewDataBinding helper keyed to the fragment_extended_wallet layout. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel;
import com.meltero.ada.destinationwalletui.widget.TicketInfoView;
import com.meltero.ada.destinationwalletui.widget.WalletBarCodeContainer;
import com.meltero.ada.destinationwalletui.widget.WalletCouponTemplateContainer;
import com.meltero.ada.destinationwalletui.widget.WalletMobileTicketContainer;
import com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceView;
import com.meltero.ada.destinationwidgetsui.widget.FaqView;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursView;
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoView;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;

public abstract class FragmentExtendedWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView actionCardView;

  @NonNull
  public final AppCompatTextView actionsTitle;

  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final AppCompatTextView balanceTitle;

  @NonNull
  public final WalletBarCodeContainer barCode;

  @NonNull
  public final BusinessHoursView businessHoursView;

  @NonNull
  public final WalletMobileTicketContainer cntMobileTicket;

  @NonNull
  public final ContactInfoView contactInfoView;

  @NonNull
  public final WalletCouponTemplateContainer couponTemplate;

  @NonNull
  public final DescriptionView description;

  @NonNull
  public final FaqView faqView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ParkingBalanceView parkingBalanceView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textViewAction;

  @NonNull
  public final AppCompatTextView ticketInfoShowMore;

  @NonNull
  public final AppCompatTextView ticketInfoTitle;

  @NonNull
  public final TicketInfoView ticketInfoView;

  @Bindable
  protected ExtendedWalletViewModel mViewModel;

  /**
   * The binding component, the root and the count of locally observed fields go to
   * ViewDataBinding. Every view reference is stored once in a final field and is never reassigned.
   */
  protected FragmentExtendedWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView actionCardView, AppCompatTextView actionsTitle, CardView balanceCardView,
      AppCompatTextView balanceTitle, WalletBarCodeContainer barCode,
      BusinessHoursView businessHoursView, WalletMobileTicketContainer cntMobileTicket,
      ContactInfoView contactInfoView, WalletCouponTemplateContainer couponTemplate,
      DescriptionView description, FaqView faqView, NestedScrollView nestedScrollView,
      ParkingBalanceView parkingBalanceView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView textViewAction, AppCompatTextView ticketInfoShowMore,
      AppCompatTextView ticketInfoTitle, TicketInfoView ticketInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCardView = actionCardView;
    this.actionsTitle = actionsTitle;
    this.balanceCardView = balanceCardView;
    this.balanceTitle = balanceTitle;
    this.barCode = barCode;
    this.businessHoursView = businessHoursView;
    this.cntMobileTicket = cntMobileTicket;
    this.contactInfoView = contactInfoView;
    this.couponTemplate = couponTemplate;
    this.description = description;
    this.faqView = faqView;
    this.nestedScrollView = nestedScrollView;
    this.parkingBalanceView = parkingBalanceView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAction = textViewAction;
    this.ticketInfoShowMore = ticketInfoShowMore;
    this.ticketInfoTitle = ticketInfoTitle;
    this.ticketInfoView = ticketInfoView;
  }

  /**
   * Declared without a body; getViewModel returns whatever value this leaves in mViewModel, or
   * null if it was never called.
   */
  public abstract void setViewModel(@Nullable ExtendedWalletViewModel viewModel);

  @Nullable
  public ExtendedWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExtendedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been registered for
    // the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_extended_wallet with the given root and attach flag and
    // returns the binding. The explicit type argument fixes the return type as this class.
    return ViewDataBinding.<FragmentExtendedWalletBinding>inflateInternal(inflater, R.layout.fragment_extended_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtendedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is neither attached nor given container-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the same inflateInternal path runs with no container.
    return ViewDataBinding.<FragmentExtendedWalletBinding>inflateInternal(inflater, R.layout.fragment_extended_wallet, null, false, component);
  }

  @NonNull
  public static FragmentExtendedWalletBinding bind(@NonNull View view) {
    // For a view tree already inflated elsewhere, binding reuses the existing views instead of
    // inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtendedWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind is declared to return ViewDataBinding, so a cast is
    // needed. The layout id tells it which layout the view came from.
    return (FragmentExtendedWalletBinding)bind(component, view, R.layout.fragment_extended_wallet);
  }
}
