/*
 * Declares the typed binding for one ticket-type item of the add-ticket wizard, exposing its root
 * ConstraintLayout, two ImageViews and two TextViews as public fields. It also holds a bindable
 * holder and view model, whose setters the concrete subclass implements. The static inflate and
 * bind overloads without a component fetch the default DataBindingComponent and hand it to the
 * deprecated overloads, which inflate or bind the viewholder_wizard_ticket_type layout.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewholderWizardTicketTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView imageViewOverlay;
  @NonNull
  public final android.widget.TextView textViewTicket;
  @NonNull
  public final android.widget.TextView textViewTicketType;
  /**
   * Set through setHolder in the subclass; the subclass's click handling reads it.
   */
  @Bindable
  protected cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder mHolder;
  /**
   * Set through setViewModel in the subclass; it supplies the texts and the selected state that
   * the subclass binds to the views.
   */
  @Bindable
  protected cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolderViewModel mViewModel;
  /**
   * Subclasses pass the mapped views in this parameter order; each is stored once in a final
   * field.
   */
  protected ViewholderWizardTicketTypeBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView imageView,
      android.widget.ImageView imageViewOverlay, android.widget.TextView textViewTicket,
      android.widget.TextView textViewTicketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewOverlay = imageViewOverlay;
    this.textViewTicket = textViewTicket;
    this.textViewTicketType = textViewTicketType;
  }
  public abstract void setHolder(@Nullable cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder Holder);
  @Nullable
  public cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder getHolder() {
    return mHolder;
  }
  public abstract void setViewModel(@Nullable cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolderViewModel ViewModel);
  @Nullable
  public cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolderViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ViewholderWizardTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderWizardTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wizard ticket-type layout via data binding and returns its
    // binding cast to this type.
    return androidx.databinding.ViewDataBinding.<ViewholderWizardTicketTypeBinding>inflateInternal(inflater, cc.belbero.android.R.layout.viewholder_wizard_ticket_type, root, attachToRoot, component);
  }
  @NonNull
  public static ViewholderWizardTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewholderWizardTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a parent
    // later.
    return androidx.databinding.ViewDataBinding.<ViewholderWizardTicketTypeBinding>inflateInternal(inflater, cc.belbero.android.R.layout.viewholder_wizard_ticket_type, null, false, component);
  }
  @NonNull
  public static ViewholderWizardTicketTypeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewholderWizardTicketTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds only for a view of that
    // layout.
    return (ViewholderWizardTicketTypeBinding)bind(component, view, cc.belbero.android.R.layout.viewholder_wizard_ticket_type);
  }
}
