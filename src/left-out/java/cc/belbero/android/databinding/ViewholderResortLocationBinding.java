/*
 * Declares the binding type for the viewholder_resort_location layout. It holds a
 * ResortsItem.FindLocationItem model as a bindable property and offers static factories that
 * either inflate the layout or bind an existing view. Subclasses implement setModel. getModel
 * returns the last stored model, or null before one is set.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.ResortsItem;

public abstract class ViewholderResortLocationBinding extends ViewDataBinding {
  @Bindable
  protected ResortsItem.FindLocationItem mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewholderResortLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ResortsItem.FindLocationItem Model);

  @Nullable
  public ResortsItem.FindLocationItem getModel() {
    return mModel;
  }

  @NonNull
  public static ViewholderResortLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload that takes a component, so every inflate path ends in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderResortLocationBinding>inflateInternal(inflater, R.layout.viewholder_resort_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderResortLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent (null root, attachToRoot false), so the returned root is
    // detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderResortLocationBinding>inflateInternal(inflater, R.layout.viewholder_resort_location, null, false, component);
  }

  @NonNull
  public static ViewholderResortLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from viewholder_resort_location, since bind resolves
    // the binding class from that layout id.
    return (ViewholderResortLocationBinding)bind(component, view, R.layout.viewholder_resort_location);
  }
}
