/*
 * Declares the binding contract for the fragment_more layout: two typed view fields, a bindable
 * MoreViewModel slot, and static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_more, and every bind overload ends in the base bind. Each
 * one casts the result to this type. FragmentMoreBindingImpl supplies setViewModel and the binding
 * logic.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields. FragmentMoreBindingImpl passes 0 because
   * it watches nothing.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete class decides whether assigning a model marks anything dirty. In
   * FragmentMoreBindingImpl it only stores the value.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The deprecated overloads take an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the returned root
    // has no parent.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast assumes view is the root of a
    // fragment_more inflation.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
