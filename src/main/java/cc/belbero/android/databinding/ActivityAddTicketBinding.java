/*
 * Holds typed references to the add-ticket layout's views and an AddTicketViewModel variable, with
 * static factories that inflate or bind that layout. Each factory without a component passes
 * DataBindingUtil's default component to its counterpart that takes one. That counterpart hands
 * R.layout.activity_add_ticket to ViewDataBinding to build the binding. The constructor only
 * stores the views it is given. setViewModel is left to the subclass, and getViewModel returns
 * whatever that subclass last stored in mViewModel.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.AddTicketViewModel;
import cc.belbero.android.uielements.NonSwipeableViewPager;

/**
 * Base binding for R.layout.activity_add_ticket; the generated subclass binds its variables.
 */
public abstract class ActivityAddTicketBinding extends ViewDataBinding {
  /**
   * Every public view field below is final and is set once by the constructor.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonAddSkiPassNumber;

  @NonNull
  public final Button buttonMinus;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutKeyboardToolbar;

  @NonNull
  public final ConstraintLayout constraintLayoutNfc;

  @NonNull
  public final ConstraintLayout constraintLayoutSkiPassNumber;

  @NonNull
  public final ConstraintLayout coordinatorLayoutKeyboardButtons;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final EditText editTextSkiPassNumber;

  @NonNull
  public final AppCompatTextView familyMember;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewEnterSkipass;

  @NonNull
  public final TextView textViewLiftInfo;

  @NonNull
  public final TextView textViewNfc;

  @NonNull
  public final TextView textViewSeparatorInfo;

  @NonNull
  public final TextView textViewSkiPassLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final View view;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final View viewTopShadow;

  @Bindable
  protected AddTicketViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then takes one view per public field in declaration order and stores each
   * argument unchanged.
   */
  protected ActivityAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button buttonAddSkiPassNumber, Button buttonMinus, ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutHeader, ConstraintLayout constraintLayoutKeyboardToolbar, ConstraintLayout constraintLayoutNfc, ConstraintLayout constraintLayoutSkiPassNumber, ConstraintLayout coordinatorLayoutKeyboardButtons, CardView cvDescription, EditText editTextSkiPassNumber, AppCompatTextView familyMember, ImageView imageView3, ImageView imageViewHeader, ImageView imageViewInfo, ProgressBar progressBar, TextView textView6, TextView textViewEnterSkipass, TextView textViewLiftInfo, TextView textViewNfc, TextView textViewSeparatorInfo, TextView textViewSkiPassLabel, Toolbar toolbar, TextView tvDescriptionLabel, View view, NonSwipeableViewPager viewPager, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonAddSkiPassNumber = buttonAddSkiPassNumber;
    this.buttonMinus = buttonMinus;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.constraintLayoutKeyboardToolbar = constraintLayoutKeyboardToolbar;
    this.constraintLayoutNfc = constraintLayoutNfc;
    this.constraintLayoutSkiPassNumber = constraintLayoutSkiPassNumber;
    this.coordinatorLayoutKeyboardButtons = coordinatorLayoutKeyboardButtons;
    this.cvDescription = cvDescription;
    this.editTextSkiPassNumber = editTextSkiPassNumber;
    this.familyMember = familyMember;
    this.imageView3 = imageView3;
    this.imageViewHeader = imageViewHeader;
    this.imageViewInfo = imageViewInfo;
    this.progressBar = progressBar;
    this.textView6 = textView6;
    this.textViewEnterSkipass = textViewEnterSkipass;
    this.textViewLiftInfo = textViewLiftInfo;
    this.textViewNfc = textViewNfc;
    this.textViewSeparatorInfo = textViewSeparatorInfo;
    this.textViewSkiPassLabel = textViewSkiPassLabel;
    this.toolbar = toolbar;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.view = view;
    this.viewPager = viewPager;
    this.viewTopShadow = viewTopShadow;
  }

  /**
   * Each subclass decides how a new view model is stored and when views are refreshed; the
   * signature accepts null.
   */
  public abstract void setViewModel(@Nullable AddTicketViewModel viewModel);

  @Nullable
  public AddTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_add_ticket through ViewDataBinding and returns it typed as this
   * class; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTicketBinding>inflateInternal(inflater, R.layout.activity_add_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the returned root has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTicketBinding>inflateInternal(inflater, R.layout.activity_add_ticket, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAddTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.activity_add_ticket to this class, so
   * the view is expected to come from that layout.
   */
  @Deprecated
  public static ActivityAddTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTicketBinding)bind(component, view, R.layout.activity_add_ticket);
  }
}
