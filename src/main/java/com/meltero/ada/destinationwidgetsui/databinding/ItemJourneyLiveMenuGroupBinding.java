/*
 * Declares the abstract binding for item_journey_live_menu_group, exposing a RecyclerView for the
 * card group and a bindable CardGroupUiModel. The subclass supplies the RecyclerView through the
 * protected constructor and implements setUiModel, which stores the model in mUiModel and
 * schedules a rebind. getUiModel just returns that field, so it reflects the last setUiModel call,
 * or null before any call. The static inflate and bind overloads choose the default or a given
 * component and resolve through this layout id.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_journey_live_menu_group.
 */
public abstract class ItemJourneyLiveMenuGroupBinding extends ViewDataBinding {
  /**
   * The list view whose visibility the subclass's bindings control, set once from the mapped
   * views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemJourneyCardGroupRecyclerView;

  /**
   * Written only by the subclass's setUiModel and read during executeBindings; it may be null.
   */
  @Bindable
  protected com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel mUiModel;

  protected ItemJourneyLiveMenuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemJourneyCardGroupRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJourneyCardGroupRecyclerView = itemJourneyCardGroupRecyclerView;
  }

  /**
   * Implementations must store the model and mark it dirty so that the next rebind recomputes the
   * views that depend on it.
   */
  public abstract void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel uiModel);

  @Nullable
  public com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ItemJourneyLiveMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyLiveMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyLiveMenuGroupBinding>inflateInternal(inflater, R.layout.item_journey_live_menu_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyLiveMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyLiveMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached, without parent layout params.
    return ViewDataBinding.<ItemJourneyLiveMenuGroupBinding>inflateInternal(inflater, R.layout.item_journey_live_menu_group, null, false, component);
  }

  public static ItemJourneyLiveMenuGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyLiveMenuGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and layout id is cast to this type.
    return (ItemJourneyLiveMenuGroupBinding)bind(component, view, R.layout.item_journey_live_menu_group);
  }
}
