/*
 * Declares the binding for the event row layout. It holds final references to six views, exposes
 * the holder and view model as bindable fields that a subclass sets, and offers static inflate and
 * bind entry points that resolve the layout through R.layout.viewholder_event.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.skidays.EventViewHolder;
import cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel;

public abstract class ViewholderEventBinding extends ViewDataBinding {
  /**
   * Subclass setters write these two fields and the getters only read them back, so both stay null
   * until a setter runs.
   */
  @Bindable
  protected EventViewHolder mHolder;

  @Bindable
  protected EventViewHolderViewModel mViewModel;

  @NonNull
  public final Guideline guideline50PercentHorizontal;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final View seperatorView;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives the views already located in the layout. _localFieldCount tells the parent how many
   * observable fields the subclass tracks.
   */
  protected ViewholderEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline50PercentHorizontal, ImageView imageViewIcon, ImageView ivArrowRight,
      View seperatorView, TextView textViewDetails, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline50PercentHorizontal = guideline50PercentHorizontal;
    this.imageViewIcon = imageViewIcon;
    this.ivArrowRight = ivArrowRight;
    this.seperatorView = seperatorView;
    this.textViewDetails = textViewDetails;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The concrete binding stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setHolder(@Nullable EventViewHolder holder);

  @Nullable
  public EventViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setViewModel(@Nullable EventViewHolderViewModel viewModel);

  @Nullable
  public EventViewHolderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component to the deprecated overload below.
   */
  @NonNull
  public static ViewholderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderEventBinding>inflateInternal(inflater, R.layout.viewholder_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewholderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderEventBinding>inflateInternal(inflater, R.layout.viewholder_event, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ViewholderEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderEventBinding)bind(component, view, R.layout.viewholder_event);
  }
}
