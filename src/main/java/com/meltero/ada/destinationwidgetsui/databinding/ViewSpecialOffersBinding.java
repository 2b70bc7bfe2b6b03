/*
 * Holds the data-binding views for the view_special_offers layout: a ContentGridView of offers and
 * a title TextView. Every inflate and bind overload settles on a binding component, using
 * DataBindingUtil's default when none is passed. It then delegates to ViewDataBinding with this
 * layout's id, which yields the concrete subclass. No bindable variables are declared.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridView;

public abstract class ViewSpecialOffersBinding extends ViewDataBinding {
  @NonNull
  public final ContentGridView offersContentGrid;

  @NonNull
  public final TextView title;

  /**
   * The two views are stored as given; the subclass supplies them from its mapped bindings array.
   */
  protected ViewSpecialOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentGridView offersContentGrid, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersContentGrid = offersContentGrid;
    this.title = title;
  }

  @NonNull
  public static ViewSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_special_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_special_offers, null, false, component);
  }

  public static ViewSpecialOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpecialOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a view_special_offers layout.
    return (ViewSpecialOffersBinding)bind(component, view, R.layout.view_special_offers);
  }
}
