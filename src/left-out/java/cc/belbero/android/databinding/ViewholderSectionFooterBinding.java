/*
 * Declares the binding for the section-footer layout, which exposes one TextView and no bindable
 * variables, so callers set its text directly. The inflate overloads build the views from
 * R.layout.viewholder_section_footer, and the bind overloads wrap an existing view of that layout.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the ones that take it.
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

public abstract class ViewholderSectionFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerTextView;

  /**
   * Receives the footer view already located in the layout; the local field count goes to the
   * superclass.
   */
  protected ViewholderSectionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
  }

  @NonNull
  public static ViewholderSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the footer is added to it.
    return ViewDataBinding.<ViewholderSectionFooterBinding>inflateInternal(inflater, R.layout.viewholder_section_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the footer is created detached.
    return ViewDataBinding.<ViewholderSectionFooterBinding>inflateInternal(inflater, R.layout.viewholder_section_footer, null, false, component);
  }

  @NonNull
  public static ViewholderSectionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that came from the footer layout.
    return (ViewholderSectionFooterBinding)bind(component, view, R.layout.viewholder_section_footer);
  }
}
