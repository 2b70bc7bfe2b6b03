/*
 * Abstract binding for the viewholder_earned_badges_header layout. It exposes no views and has no
 * variables, only ways to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view tree that is already
 * inflated. The overloads that take no component use DataBindingUtil's default.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.skilineuikit.R;

/**
 * Data-binding base for viewholder_earned_badges_header.
 */
public abstract class ViewholderEarnedBadgesHeaderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views with ids to the binding; the
   * subclass passes 0 observable fields.
   */
  protected ViewholderEarnedBadgesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderEarnedBadgesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEarnedBadgesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater's rules: the row is attached only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewholderEarnedBadgesHeaderBinding>inflateInternal(inflater, R.layout.viewholder_earned_badges_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderEarnedBadgesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderEarnedBadgesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<ViewholderEarnedBadgesHeaderBinding>inflateInternal(inflater, R.layout.viewholder_earned_badges_header, null, false, component);
  }

  public static ViewholderEarnedBadgesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderEarnedBadgesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result to this type.
    return (ViewholderEarnedBadgesHeaderBinding)bind(component, view, R.layout.viewholder_earned_badges_header);
  }
}
