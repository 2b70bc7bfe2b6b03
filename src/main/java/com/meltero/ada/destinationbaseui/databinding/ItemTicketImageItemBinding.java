/*
 * Gives typed access to the card view and the zoomable PhotoView of the item_ticket_image_item
 * layout. The binding comes either from inflating that layout or from binding a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go through ViewDataBinding.bind. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationbaseui.R;

/**
 * Data-binding base for item_ticket_image_item.
 */
public abstract class ItemTicketImageItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView ticketImageItemCardView;

  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView ticketImageItemImageView;

  /**
   * Subclasses pass the root and the two views found in it; _localFieldCount is handed to the base
   * class as the number of observable fields the binding tracks.
   */
  protected ItemTicketImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView ticketImageItemCardView,
      com.github.chrisbanes.photoview.PhotoView ticketImageItemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketImageItemCardView = ticketImageItemCardView;
    this.ticketImageItemImageView = ticketImageItemImageView;
  }

  @NonNull
  public static ItemTicketImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketImageItemBinding>inflateInternal(inflater, R.layout.item_ticket_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so the
    // view comes back detached and without those params.
    return ViewDataBinding.<ItemTicketImageItemBinding>inflateInternal(inflater, R.layout.item_ticket_image_item, null, false, component);
  }

  public static ItemTicketImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (ItemTicketImageItemBinding)bind(component, view, R.layout.item_ticket_image_item);
  }
}
