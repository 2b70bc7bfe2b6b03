/*
 * Declares the abstract binding for the item_journey_card_group layout along with its factory
 * methods. The inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one, and those call ViewDataBinding.inflateInternal with
 * this layout id. bind works the same way for a view that is already inflated. No child view
 * fields are declared, so callers reach only the root.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Data-binding base for item_journey_card_group.
 */
public abstract class ItemJourneyCardGroupBinding extends ViewDataBinding {
  protected ItemJourneyCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemJourneyCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyCardGroupBinding>inflateInternal(inflater, R.layout.item_journey_card_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return an unattached root without parent layout params.
    return ViewDataBinding.<ItemJourneyCardGroupBinding>inflateInternal(inflater, R.layout.item_journey_card_group, null, false, component);
  }

  public static ItemJourneyCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass lookup by view and layout id is cast to this binding type.
    return (ItemJourneyCardGroupBinding)bind(component, view, R.layout.item_journey_card_group);
  }
}
