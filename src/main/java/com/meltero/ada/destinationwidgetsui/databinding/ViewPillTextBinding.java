/*
 * Abstract binding for the view_pill_text layout that exposes its single text view,
 * tvPillTextView. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. The others call inflateInternal or bind with
 * R.layout.view_pill_text and return the result as this type.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public abstract class ViewPillTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPillTextView;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ViewPillTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPillTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPillTextView = tvPillTextView;
  }

  @NonNull
  public static ViewPillTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPillTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<ViewPillTextBinding>inflateInternal(inflater, R.layout.view_pill_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPillTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPillTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is left unattached.
    return ViewDataBinding.<ViewPillTextBinding>inflateInternal(inflater, R.layout.view_pill_text, null, false, component);
  }

  @NonNull
  public static ViewPillTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPillTextBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id, and its result is cast to this class.
    return (ViewPillTextBinding)bind(component, view, R.layout.view_pill_text);
  }
}
