/*
 * Binds the view_user layout through the data-binding library and exposes its CardView and
 * ImageView children as final fields. Callers get an instance from an inflate overload, which
 * builds a new view tree, or from bind, which wraps a view already inflated from that layout. Each
 * overload without a component forwards to its deprecated twin and passes DataBindingUtil's
 * default component.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public abstract class ViewUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Subclasses pass in the children they have already located; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_user, adds it to root only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<ViewUserBinding>inflateInternal(inflater, R.layout.view_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewUserBinding>inflateInternal(inflater, R.layout.view_user, null, false, component);
  }

  public static ViewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view under R.layout.view_user; the cast assumes the
    // view came from that layout.
    return (ViewUserBinding)bind(component, view, R.layout.view_user);
  }
}
