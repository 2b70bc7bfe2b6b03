/*
 * Gives typed access to the views of the fragment_badges layout and holds the BadgesViewModel that
 * the layout's expressions read. Callers get an instance only through the static inflate and bind
 * factories, which pass the layout id to ViewDataBinding. A concrete subclass fills the view
 * fields and implements setViewModel. The three view fields are final and set once in the
 * constructor; mViewModel stays null until setViewModel is called.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.competions.BadgesViewModel;

/**
 * Abstract because setViewModel and the binding logic live in the subclass that ViewDataBinding
 * creates for this layout.
 */
public abstract class FragmentBadgesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null means the layout's
   * expressions see a null viewModel.
   */
  @Bindable
  protected BadgesViewModel mViewModel;

  protected FragmentBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewProgressBar, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewProgressBar = cardViewProgressBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BadgesViewModel viewModel);

  @Nullable
  public BadgesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentBadgesBinding>inflateInternal(inflater, R.layout.fragment_badges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<FragmentBadgesBinding>inflateInternal(inflater, R.layout.fragment_badges, null, false, component);
  }

  public static FragmentBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_badges layout, because the result is cast
    // to this type.
    return (FragmentBadgesBinding)bind(component, view, R.layout.fragment_badges);
  }
}
