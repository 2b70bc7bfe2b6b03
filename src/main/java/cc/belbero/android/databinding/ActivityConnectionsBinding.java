/*
 * Abstract binding for the activity_connections layout. It holds eight view references, including
 * the search field, the list, the tabs and the toolbar, plus a bindable ConnectionsViewModel. The
 * inflate overloads without a component pass DataBindingUtil's default component, and every
 * inflate ends in ViewDataBinding.inflateInternal with R.layout.activity_connections. The
 * one-argument inflate produces a detached tree with no parent. bind wraps a view that is already
 * inflated. The concrete subclass supplies setViewModel and pushes model values into the views.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.feed.ConnectionsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchTextInputEditText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setViewModel assigns this field. It stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ConnectionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The views
   * must already be looked up from the inflated tree.
   */
  protected ActivityConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout, TextView emptyTextView,
      ProgressBar progressBar, RecyclerView recyclerView, EditText searchTextInputEditText,
      TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.emptyTextView = emptyTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchTextInputEditText = searchTextInputEditText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations record the model, mark it dirty and schedule a rebind. Views change on the
   * next executeBindings, not inside this call.
   */
  public abstract void setViewModel(@Nullable ConnectionsViewModel viewModel);

  @Nullable
  public ConnectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<ActivityConnectionsBinding>inflateInternal(inflater, R.layout.activity_connections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityConnectionsBinding>inflateInternal(inflater, R.layout.activity_connections, null, false, component);
  }

  public static ActivityConnectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.activity_connections, so the view should be that layout's root.
    return (ActivityConnectionsBinding)bind(component, view, R.layout.activity_connections);
  }
}
