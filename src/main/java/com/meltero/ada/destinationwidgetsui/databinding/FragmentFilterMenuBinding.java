/*
 * Abstract data-binding holder for the fragment_filter_menu layout, exposing one FilterBarView as
 * a public final field. The subclass locates that view and passes it through the protected
 * constructor along with the component, root and local field count. Every inflate and bind
 * overload hands this layout's ID to ViewDataBinding, filling in DataBindingUtil's default
 * component when the caller gives none.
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
 * Data-binding base for fragment_filter_menu.
 */
public abstract class FragmentFilterMenuBinding extends ViewDataBinding {
  /**
   * Provided by the subclass constructor from slot 1 of its mapped views; there is no other
   * setter.
   */
  @NonNull
  public final com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView filterBarView;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the view without checking it.
   */
  protected FragmentFilterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarView filterBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBarView = filterBarView;
  }

  @NonNull
  public static FragmentFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentFilterMenuBinding>inflateInternal(inflater, R.layout.fragment_filter_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached layout, which the caller must attach through getRoot().
    return ViewDataBinding.<FragmentFilterMenuBinding>inflateInternal(inflater, R.layout.fragment_filter_menu, null, false, component);
  }

  public static FragmentFilterMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the library builds the matching binding for an already inflated
    // view, then casts the result.
    return (FragmentFilterMenuBinding)bind(component, view, R.layout.fragment_filter_menu);
  }
}
