/*
 * Exposes fourteen views of the fragment_ticket_info layout, along with one bindable
 * TicketInfoViewModel. The views include balance and media cards, a barcode container, a mobile
 * ticket container, a contracts RecyclerView and a progress bar. Callers inflate or bind through
 * the static overloads, which resolve the layout id and the default component like the other
 * bindings. A subclass implements setViewModel to receive the model. getViewModel returns the
 * protected mViewModel field, which stays null until something assigns it.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInfoViewModel;
import com.meltero.ada.destinationwalletui.widget.TicketInfoView;
import com.meltero.ada.destinationwalletui.widget.WalletBarCodeContainer;
import com.meltero.ada.destinationwalletui.widget.WalletMobileTicketContainer;
import com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceView;

public abstract class FragmentTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final AppCompatTextView balanceTitle;

  @NonNull
  public final WalletBarCodeContainer barCode;

  @NonNull
  public final WalletMobileTicketContainer cntMobileTicket;

  @NonNull
  public final AppCompatTextView enableBelberoMedia;

  @NonNull
  public final CardView enableBelberoMediaCardView;

  @NonNull
  public final AppCompatImageView ivBelberoMediaIcon;

  @NonNull
  public final ParkingBalanceView parkingBalanceView;

  @NonNull
  public final ProgressBar pbTicketInformation;

  @NonNull
  public final RecyclerView rvContracts;

  @NonNull
  public final TicketInfoView ticketInfoView;

  @NonNull
  public final AppCompatTextView tvRemoveSkipassInstruction;

  @NonNull
  public final AppCompatTextView tvBelberoMediaAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvTicketInformation;

  @Bindable
  protected TicketInfoViewModel mViewModel;

  /**
   * Each argument is stored once into its matching final field. Swapping two arguments of the same
   * type, such as the two CardViews or the several AppCompatTextViews, would still compile but
   * wire the wrong view.
   */
  protected FragmentTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balanceCardView, AppCompatTextView balanceTitle, WalletBarCodeContainer barCode,
      WalletMobileTicketContainer cntMobileTicket, AppCompatTextView enableBelberoMedia,
      CardView enableBelberoMediaCardView, AppCompatImageView ivBelberoMediaIcon,
      ParkingBalanceView parkingBalanceView, ProgressBar pbTicketInformation,
      RecyclerView rvContracts, TicketInfoView ticketInfoView,
      AppCompatTextView tvRemoveSkipassInstruction,
      AppCompatTextView tvBelberoMediaAlreadyAdded, AppCompatTextView tvTicketInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCardView = balanceCardView;
    this.balanceTitle = balanceTitle;
    this.barCode = barCode;
    this.cntMobileTicket = cntMobileTicket;
    this.enableBelberoMedia = enableBelberoMedia;
    this.enableBelberoMediaCardView = enableBelberoMediaCardView;
    this.ivBelberoMediaIcon = ivBelberoMediaIcon;
    this.parkingBalanceView = parkingBalanceView;
    this.pbTicketInformation = pbTicketInformation;
    this.rvContracts = rvContracts;
    this.ticketInfoView = ticketInfoView;
    this.tvRemoveSkipassInstruction = tvRemoveSkipassInstruction;
    this.tvBelberoMediaAlreadyAdded = tvBelberoMediaAlreadyAdded;
    this.tvTicketInformation = tvTicketInformation;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and refreshed. A null
   * model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TicketInfoViewModel viewModel);

  @Nullable
  public TicketInfoViewModel getViewModel() {
    // Returns whatever was last assigned, which is null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree becomes a child of root only when attachToRoot is true. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentTicketInfoBinding>inflateInternal(inflater, R.layout.fragment_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default-component lookup as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return an unattached view whose root layout parameters in the
    // layout are ignored.
    return ViewDataBinding.<FragmentTicketInfoBinding>inflateInternal(inflater, R.layout.fragment_ticket_info, null, false, component);
  }

  public static FragmentTicketInfoBinding bind(@NonNull View view) {
    // For views inflated without a binding, this attaches one using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentTicketInfoBinding relies on the layout id mapping to this binding class.
    return (FragmentTicketInfoBinding)bind(component, view, R.layout.fragment_ticket_info);
  }
}
