/*
 * Gives typed access to the three child views of the fragment_skidays layout and a slot for its
 * view model, and offers static factories that either inflate that layout or bind a view that is
 * already inflated. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. The twin hands the layout id to
 * ViewDataBinding, which builds the concrete subclass. Subclasses supply setViewModel, and
 * getViewModel only reads mViewModel, so it returns whatever the subclass stored.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.skidays.GraphView;
import cc.belbero.android.screens.skidays.SkidaysFragmentViewModel;

public abstract class FragmentSkidaysBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout emptyFrameLayout;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final RecyclerView recyclerViewSkidays;

  /**
   * Written only by the subclass's setViewModel and null until that is called, so getViewModel may
   * return null.
   */
  @Bindable
  protected SkidaysFragmentViewModel mViewModel;

  protected FragmentSkidaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyFrameLayout, GraphView graphView, RecyclerView recyclerViewSkidays) {
    // _localFieldCount tells the base class how many observed fields the subclass reserves, and
    // the three views arrive already found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameLayout = emptyFrameLayout;
    this.graphView = graphView;
    this.recyclerViewSkidays = recyclerViewSkidays;
  }

  public abstract void setViewModel(@Nullable SkidaysFragmentViewModel viewModel);

  @Nullable
  public SkidaysFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSkidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentSkidaysBinding>inflateInternal(inflater, R.layout.fragment_skidays, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // container and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentSkidaysBinding>inflateInternal(inflater, R.layout.fragment_skidays, null, false, component);
  }

  @NonNull
  public static FragmentSkidaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkidaysBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_skidays layout; the layout id
    // selects which binding class is built for it.
    return (FragmentSkidaysBinding)bind(component, view, R.layout.fragment_skidays);
  }
}
