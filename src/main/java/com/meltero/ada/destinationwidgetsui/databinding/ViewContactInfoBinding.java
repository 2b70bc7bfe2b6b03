/*
 * Declares the typed views of the view_contact_info layout for the data-binding library: a
 * RecyclerView, a title TextView and a FragmentContainerView. Instances are not built here. Every
 * inflate and bind overload passes the layout id to ViewDataBinding, which creates the concrete
 * binding for that layout. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same call.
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
 * Data-binding base for view_contact_info.
 */
public abstract class ViewContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contactInfoRecyclerView;

  @NonNull
  public final android.widget.TextView descriptionTitle;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContactInfoMap;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks, and the
   * subclass passes 0. The three views are stored once here and never reassigned.
   */
  protected ViewContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contactInfoRecyclerView,
      android.widget.TextView descriptionTitle,
      androidx.fragment.app.FragmentContainerView fragmentContactInfoMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInfoRecyclerView = contactInfoRecyclerView;
    this.descriptionTitle = descriptionTitle;
    this.fragmentContactInfoMap = fragmentContactInfoMap;
  }

  @NonNull
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_contact_info with the given root and attachToRoot,
    // then returns the binding for that layout cast to this type.
    return ViewDataBinding.<ViewContactInfoBinding>inflateInternal(inflater, R.layout.view_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContactInfoBinding>inflateInternal(inflater, R.layout.view_contact_info, null, false, component);
  }

  public static ViewContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id, so the cast holds only for a view inflated
    // from view_contact_info.
    return (ViewContactInfoBinding)bind(component, view, R.layout.view_contact_info);
  }
}
