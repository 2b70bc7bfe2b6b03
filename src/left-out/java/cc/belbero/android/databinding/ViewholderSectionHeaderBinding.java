/*
 * Declares the binding for the section-header layout, which exposes a title and a subtitle
 * TextView and no bindable variables, so callers fill both texts themselves. The inflate overloads
 * create the views from R.layout.viewholder_section_header, and the bind overloads wrap an
 * existing view of that layout. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public abstract class ViewholderSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subtitle comes before the title; both are TextView, so a caller that swaps them still
   * compiles but fills the wrong views.
   */
  protected ViewholderSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewholderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives layout parameters and attachToRoot decides whether the
    // header is added to it.
    return ViewDataBinding.<ViewholderSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the header detached, with no parent.
    return ViewDataBinding.<ViewholderSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_section_header, null, false, component);
  }

  @NonNull
  public static ViewholderSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the section-header layout.
    return (ViewholderSectionHeaderBinding)bind(component, view, R.layout.viewholder_section_header);
  }
}
