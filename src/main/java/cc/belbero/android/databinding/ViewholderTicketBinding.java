/*
 * Base binding for the viewholder_ticket layout. It exposes a refresh Button, a ConstraintLayout,
 * a separator View and thirteen TextViews, four of which pair with a matching Description view.
 * Two bindable variables, a TicketViewHolder and a TicketViewHolderUiModel, are held in protected
 * fields whose setters are abstract. That lets the concrete subclass track changes and request a
 * rebind. The static inflate and bind factories differ only in parent, attachment and binding
 * component, and all end in ViewDataBinding with this layout's id.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.TicketViewHolder;
import cc.belbero.android.screens.more.TicketViewHolderUiModel;

public abstract class ViewholderTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View seperatorViewBottom;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDownhillDistance;

  @NonNull
  public final TextView textViewDownhillDistanceDescription;

  @NonNull
  public final TextView textViewLiftRides;

  @NonNull
  public final TextView textViewLiftRidesDescription;

  @NonNull
  public final TextView textViewRefreshed;

  @NonNull
  public final TextView textViewResort;

  @NonNull
  public final TextView textViewSkiingDays;

  @NonNull
  public final TextView textViewSkiingDaysDescription;

  @NonNull
  public final TextView textViewSkipassNumber;

  @NonNull
  public final TextView textViewSkipassOwner;

  @NonNull
  public final TextView textViewVerticalMeters;

  @NonNull
  public final TextView textViewVerticalMetersDescription;

  /**
   * Null until setHolder is called; getHolder returns the field as is.
   */
  @Bindable
  protected TicketViewHolder mHolder;

  /**
   * Typed as TicketViewHolderUiModel despite the field name; setViewModel and getViewModel both
   * use it.
   */
  @Bindable
  protected TicketViewHolderUiModel mViewModel;

  /**
   * Sixteen views arrive in a fixed order matching the fields. A subclass that swaps two TextView
   * arguments still compiles but binds the wrong view, so that order must be kept.
   */
  protected ViewholderTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRefresh, ConstraintLayout constraintLayout, View seperatorViewBottom,
      TextView textViewDate, TextView textViewDownhillDistance,
      TextView textViewDownhillDistanceDescription, TextView textViewLiftRides,
      TextView textViewLiftRidesDescription, TextView textViewRefreshed, TextView textViewResort,
      TextView textViewSkiingDays, TextView textViewSkiingDaysDescription,
      TextView textViewSkipassNumber, TextView textViewSkipassOwner, TextView textViewVerticalMeters,
      TextView textViewVerticalMetersDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRefresh = buttonRefresh;
    this.constraintLayout = constraintLayout;
    this.seperatorViewBottom = seperatorViewBottom;
    this.textViewDate = textViewDate;
    this.textViewDownhillDistance = textViewDownhillDistance;
    this.textViewDownhillDistanceDescription = textViewDownhillDistanceDescription;
    this.textViewLiftRides = textViewLiftRides;
    this.textViewLiftRidesDescription = textViewLiftRidesDescription;
    this.textViewRefreshed = textViewRefreshed;
    this.textViewResort = textViewResort;
    this.textViewSkiingDays = textViewSkiingDays;
    this.textViewSkiingDaysDescription = textViewSkiingDaysDescription;
    this.textViewSkipassNumber = textViewSkipassNumber;
    this.textViewSkipassOwner = textViewSkipassOwner;
    this.textViewVerticalMeters = textViewVerticalMeters;
    this.textViewVerticalMetersDescription = textViewVerticalMetersDescription;
  }

  /**
   * Implementations must assign mHolder so that getHolder returns the last value set.
   */
  public abstract void setHolder(@Nullable TicketViewHolder holder);

  @Nullable
  public TicketViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Implementations must assign mViewModel so that getViewModel returns the last value set.
   */
  public abstract void setViewModel(@Nullable TicketViewHolderUiModel viewModel);

  @Nullable
  public TicketViewHolderUiModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates viewholder_ticket against root. With attachToRoot false, the parent is used only to
    // build layout parameters, not to add the view.
    return ViewDataBinding.<ViewholderTicketBinding>inflateInternal(inflater, R.layout.viewholder_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from the XML. Use the overload
    // that takes a parent when those matter.
    return ViewDataBinding.<ViewholderTicketBinding>inflateInternal(inflater, R.layout.viewholder_ticket, null, false, component);
  }

  @NonNull
  public static ViewholderTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from viewholder_ticket; the cast assumes
    // that layout.
    return (ViewholderTicketBinding)bind(component, view, R.layout.viewholder_ticket);
  }
}
