/*
 * Exposes the four views of the item_ticket_info layout (a button, an icon and two text views) as
 * typed final fields, and holds one bindable TicketInfoViewItem. Instances come from inflate,
 * which creates the hierarchy from R.layout.item_ticket_info, or from bind, which wraps existing
 * views. Both go through ViewDataBinding, which returns the concrete subclass. The view item
 * enters through the abstract setViewItem and is read back through getViewItem.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem;

public abstract class ItemTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setViewItem runs; the subclass reads it the next time it binds the views.
   */
  @Bindable
  protected TicketInfoViewItem mViewItem;

  protected ItemTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, AppCompatImageView icon, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setViewItem(@Nullable TicketInfoViewItem viewItem);

  @Nullable
  public TicketInfoViewItem getViewItem() {
    return mViewItem;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the new view is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketInfoBinding>inflateInternal(inflater, R.layout.item_ticket_info, root, attachToRoot, component)
    ;
  }

  @NonNull
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is created detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketInfoBinding>inflateInternal(inflater, R.layout.item_ticket_info, null, false, component)
    ;
  }

  @NonNull
  public static ItemTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the given view hierarchy instead of inflating. The result is cast to this type, so the
   * view must come from item_ticket_info.
   */
  @NonNull
  @Deprecated
  public static ItemTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketInfoBinding)bind(component, view, R.layout.item_ticket_info);
  }
}
