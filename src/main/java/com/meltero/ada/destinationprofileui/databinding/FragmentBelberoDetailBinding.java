/*
 * Gives typed access to the belbero detail screen's email text and remove-connection button, and
 * builds the binding for fragment_belbero_detail. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id and the bind overloads reach the base bind,
 * so the data binding library chooses the concrete class. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationprofileui.R;

public abstract class FragmentBelberoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView belberoDetailEmail;

  @NonNull
  public final android.widget.Button belberoDetailRemoveConnection;

  /**
   * Subclasses pass the two views in this order; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentBelberoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView belberoDetailEmail,
      android.widget.Button belberoDetailRemoveConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belberoDetailEmail = belberoDetailEmail;
    this.belberoDetailRemoveConnection = belberoDetailRemoveConnection;
  }

  @NonNull
  public static FragmentBelberoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBelberoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBelberoDetailBinding>inflateInternal(inflater, R.layout.fragment_belbero_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBelberoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBelberoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied and nothing is attached.
    return ViewDataBinding.<FragmentBelberoDetailBinding>inflateInternal(inflater, R.layout.fragment_belbero_detail, null, false, component);
  }

  public static FragmentBelberoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelberoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (FragmentBelberoDetailBinding)bind(component, view, R.layout.fragment_belbero_detail);
  }
}
