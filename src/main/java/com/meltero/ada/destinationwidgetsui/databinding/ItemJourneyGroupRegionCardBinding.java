/*
 * Declares the abstract binding for item_journey_group_region_card, which exposes one child
 * LinearLayout besides the root. The subclass passes that LinearLayout into the protected
 * constructor, where it is stored once in a final field. The static inflate and bind overloads
 * differ only in whether they supply DataBindingUtil's default component. They resolve to
 * inflateInternal or the superclass bind with this layout id.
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
 * Data-binding base for item_journey_group_region_card.
 */
public abstract class ItemJourneyGroupRegionCardBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views array, and non-null whenever the layout contains the
   * view under item_journey_group_region_card_view.
   */
  @NonNull
  public final android.widget.LinearLayout itemJourneyGroupRegionCardView;

  protected ItemJourneyGroupRegionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemJourneyGroupRegionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemJourneyGroupRegionCardView = itemJourneyGroupRegionCardView;
  }

  @NonNull
  public static ItemJourneyGroupRegionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyGroupRegionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyGroupRegionCardBinding>inflateInternal(inflater, R.layout.item_journey_group_region_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyGroupRegionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyGroupRegionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false yields a detached root carrying no parent layout params.
    return ViewDataBinding.<ItemJourneyGroupRegionCardBinding>inflateInternal(inflater, R.layout.item_journey_group_region_card, null, false, component);
  }

  public static ItemJourneyGroupRegionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyGroupRegionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a binding for the view and layout id, and it is cast to this type.
    return (ItemJourneyGroupRegionCardBinding)bind(component, view, R.layout.item_journey_group_region_card);
  }
}
