/*
 * Declares the binding for the section-title layout: one TextView plus a bindable
 * SectionTitleViewHolder slot whose setter a subclass must supply. The inflate overloads build the
 * views from R.layout.viewholder_section_title, and the bind overloads wrap an existing view of
 * that layout. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward, so every path uses the same layout id.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.SectionTitleViewHolder;

public abstract class ViewholderSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Read back through getHolder; whether setting it causes a rebind is up to the subclass.
   */
  @Bindable
  protected SectionTitleViewHolder mHolder;

  /**
   * The text view arrives already resolved from the layout; this constructor only stores it.
   */
  protected ViewholderSectionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Concrete subclasses decide whether storing the holder also marks the binding dirty.
   */
  public abstract void setHolder(@Nullable SectionTitleViewHolder Holder);

  @Nullable
  public SectionTitleViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the title is added to it.
    return ViewDataBinding.<ViewholderSectionTitleBinding>inflateInternal(inflater, R.layout.viewholder_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the title view is created detached.
    return ViewDataBinding.<ViewholderSectionTitleBinding>inflateInternal(inflater, R.layout.viewholder_section_title, null, false, component);
  }

  @NonNull
  public static ViewholderSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from the section-title layout.
    return (ViewholderSectionTitleBinding)bind(component, view, R.layout.viewholder_section_title);
  }
}
