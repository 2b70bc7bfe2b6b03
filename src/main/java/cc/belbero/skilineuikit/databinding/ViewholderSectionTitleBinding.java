/*
 * Gives typed access to the section title layout's single text view. It yields a binding either by
 * inflating that layout or from a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component on to their deprecated counterparts, which call
 * inflateInternal or bind with the title layout id.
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
 * Data-binding base for viewholder_section_title.
 */
public abstract class ViewholderSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * textView is set once from the subclass's view lookup; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ViewholderSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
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
    // With no parent, the layout root gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ViewholderSectionTitleBinding>inflateInternal(inflater, R.layout.viewholder_section_title, null, false, component);
  }

  public static ViewholderSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSectionTitleBinding)bind(component, view, R.layout.viewholder_section_title);
  }
}
