/*
 * Gives typed access to the section header layout's title and subtitle text views. It yields a
 * binding either by inflating that layout or from a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which call inflateInternal or bind with the header layout id.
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
 * Data-binding base for viewholder_section_header.
 */
public abstract class ViewholderSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Both text views come from the subclass's view lookup and are set once; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ViewholderSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView subtitleTextView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewholderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When given, root supplies the layout params even if attachToRoot is false; when attachToRoot
    // is true the layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ViewholderSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_section_header, null, false, component);
  }

  public static ViewholderSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSectionHeaderBinding)bind(component, view, R.layout.viewholder_section_header);
  }
}
