/*
 * Declares the data-binding contract for fragment_feed_user_profile: five view fields, one of them
 * the nested ViewPillTextBinding of an included layout, plus a bindable FeedUserProfileViewModel.
 * The static inflate overloads all end in inflateInternal with this layout id, and the bind
 * overloads end in the base bind, each casting the result. FragmentFeedUserProfileBindingImpl
 * provides setViewModel, observes the model's uiModel LiveData and writes the views.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.feed.FeedUserProfileViewModel;

import com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFeedUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A binding object rather than a View. The included layout's views are reached through it, and
   * FragmentFeedUserProfileBindingImpl shows or hides its root.
   */
  @NonNull
  public final ViewPillTextBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass assigns it directly in setViewModel, where it reports the change
   * under id 52.
   */
  @Bindable
  protected FeedUserProfileViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields. The subclass passes 2: one for the
   * included binding and one for uiModel.
   */
  protected FragmentFeedUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout, ViewPillTextBinding included,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.included = included;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Nullable
  public FeedUserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the views update in a
   * later pass, not during this call.
   */
  public abstract void setViewModel(@Nullable FeedUserProfileViewModel viewModel);

  @NonNull
  public static FragmentFeedUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The deprecated overloads take an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedUserProfileBinding>inflateInternal(inflater, R.layout.fragment_feed_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<FragmentFeedUserProfileBinding>inflateInternal(inflater, R.layout.fragment_feed_user_profile, null, false, component);
  }

  @NonNull
  public static FragmentFeedUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_feed_user_profile inflation.
    return (FragmentFeedUserProfileBinding)bind(component, view, R.layout.fragment_feed_user_profile);
  }
}
