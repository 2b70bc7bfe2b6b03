/*
 * Gives typed access to three views of the fragment_competition layout: a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout. Its static inflate and bind factories pass the layout id
 * to ViewDataBinding and cast the result to this type. It declares no bindable variable, so
 * callers use it only to reach the views, which are final and set once in the constructor.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.belbero.skilineuikit.R;

/**
 * Abstract; ViewDataBinding supplies the concrete instance for this layout from the static
 * factories.
 */
public abstract class FragmentCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
   */
  protected FragmentCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set up through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCompetitionBinding>inflateInternal(inflater, R.layout.fragment_competition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params reach the root view.
    return ViewDataBinding.<FragmentCompetitionBinding>inflateInternal(inflater, R.layout.fragment_competition, null, false, component);
  }

  public static FragmentCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_competition layout, or the cast fails.
    return (FragmentCompetitionBinding)bind(component, view, R.layout.fragment_competition);
  }
}
