/*
 * An abstract data-binding class for the fragment_offer_menu layout. It exposes the layout's views
 * as final fields and holds an OfferMenuViewModel variable marked @Bindable. Concrete instances
 * come from ViewDataBinding.inflateInternal or the inherited bind helper, which resolve the layout
 * ID to a concrete subclass. Subclasses supply setViewModel. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(); the ones that take a component are deprecated.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.offermenu.OfferMenuViewModel;

public abstract class FragmentOfferMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only read here through getViewModel; subclasses write it in setViewModel, and it stays null
   * until that is called.
   */
  @Bindable
  protected OfferMenuViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class and sizes the observable fields it tracks; the
   * views are stored once and never reassigned.
   */
  protected FragmentOfferMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, ConstraintLayout constraintLayout, View indicator,
      RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.constraintLayout = constraintLayout;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Left abstract so the concrete binding decides whether setting the view model refreshes any
   * views.
   */
  public abstract void setViewModel(@Nullable OfferMenuViewModel viewModel);

  @Nullable
  public OfferMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout ID to the library, which inflates it and returns the binding for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentOfferMenuBinding>inflateInternal(inflater, R.layout.fragment_offer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentOfferMenuBinding>inflateInternal(inflater, R.layout.fragment_offer_menu, null, false, component);
  }

  @NonNull
  public static FragmentOfferMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_offer_menu layout; the inherited bind
    // resolves the binding from that layout ID.
    return (FragmentOfferMenuBinding)bind(component, view, R.layout.fragment_offer_menu);
  }
}
