/*
 * Gives typed access to the section footer layout: it holds that layout's footer text view and
 * yields a binding either by inflating the layout or from a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart. That overload does the work through inflateInternal or bind with the footer layout
 * id, so each kind of call shares one code path.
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
 * Data-binding base for viewholder_section_footer.
 */
public abstract class ViewholderSectionFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerTextView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; footerTextView comes from
   * the subclass's view lookup and is set once.
   */
  protected ViewholderSectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView footerTextView) {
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
    // With no parent, the layout root's own layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ViewholderSectionFooterBinding>inflateInternal(inflater, R.layout.viewholder_section_footer, null, false, component);
  }

  public static ViewholderSectionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSectionFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSectionFooterBinding)bind(component, view, R.layout.viewholder_section_footer);
  }
}
