/*
 * Declares the data-binding type for fragment_ticket_list, holding the included pill-text binding,
 * the RecyclerView and a TextView. It also holds the TicketListViewModel variable that the
 * concrete subclass observes. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which create the concrete binding. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.TicketListViewModel;

import com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPillTextBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoSkipass;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; Bindable marks it as a
   * notifiable property.
   */
  @Bindable
  protected TicketListViewModel mViewModel;

  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPillTextBinding included, RecyclerView recyclerView, TextView textViewNoSkipass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.recyclerView = recyclerView;
    this.textViewNoSkipass = textViewNoSkipass;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

  @Nullable
  public TicketListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step, handling
    // attachToRoot itself.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ticket_list.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
