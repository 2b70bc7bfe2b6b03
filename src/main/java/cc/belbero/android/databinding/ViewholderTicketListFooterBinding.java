/*
 * Declares the typed binding for the ticket list footer layout: a public Button field and a
 * bindable holder. The static inflate and bind overloads without a component fetch the default
 * DataBindingComponent from DataBindingUtil and pass it to the deprecated overloads that take one
 * explicitly, which inflate or bind the viewholder_ticket_list_footer layout. The concrete
 * subclass supplies setHolder and the binding logic.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewholderTicketListFooterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button button;
  /**
   * Read by getHolder and by the subclass's click handling; subclasses assign it in setHolder.
   */
  @Bindable
  protected cc.belbero.android.screens.more.TicketListFooterViewHolder mHolder;
  protected ViewholderTicketListFooterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
  public abstract void setHolder(@Nullable cc.belbero.android.screens.more.TicketListFooterViewHolder Holder);
  @Nullable
  public cc.belbero.android.screens.more.TicketListFooterViewHolder getHolder() {
    return mHolder;
  }
  @NonNull
  public static ViewholderTicketListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not pick one; attachToRoot is passed on to the
    // inflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderTicketListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout through data binding and returns its binding,
    // cast to this type.
    return androidx.databinding.ViewDataBinding.<ViewholderTicketListFooterBinding>inflateInternal(inflater, cc.belbero.android.R.layout.viewholder_ticket_list_footer, root, attachToRoot, component);
  }
  @NonNull
  public static ViewholderTicketListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderTicketListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return androidx.databinding.ViewDataBinding.<ViewholderTicketListFooterBinding>inflateInternal(inflater, cc.belbero.android.R.layout.viewholder_ticket_list_footer, null, false, component);
  }
  @NonNull
  public static ViewholderTicketListFooterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewholderTicketListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the footer layout; the cast depends on the view being
    // from that layout.
    return (ViewholderTicketListFooterBinding)bind(component, view, cc.belbero.android.R.layout.viewholder_ticket_list_footer);
  }
}
