/*
 * Declares the row binding for a resort list entry: four public view references and a bindable
 * ResortsItem.ResortItem model. A concrete subclass supplies setModel and the view updates. The
 * static inflate and bind methods create a binding for the viewholder_resort layout, either by
 * inflating it or by wrapping a view that already exists, and the variants without a component use
 * DataBindingUtil's default component.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.ResortsItem;

public abstract class ViewholderResortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewResortLogo;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDistance;

  /**
   * Holds whatever setModel last stored, null included; getModel returns it as is.
   */
  @Bindable
  protected ResortsItem.ResortItem mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass's bindings array.
   */
  protected ViewholderResortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewResortLogo, ImageView imageViewSelected, TextView textView4,
      TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewResortLogo = imageViewResortLogo;
    this.imageViewSelected = imageViewSelected;
    this.textView4 = textView4;
    this.tvDistance = tvDistance;
  }

  public abstract void setModel(@Nullable ResortsItem.ResortItem model);

  @Nullable
  public ResortsItem.ResortItem getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ViewholderResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewholder_resort and returns the binding instance linked
    // to that layout.
    return ViewDataBinding.<ViewholderResortBinding>inflateInternal(inflater, R.layout.viewholder_resort, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderResortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the row has no parent layout parameters.
    return ViewDataBinding.<ViewholderResortBinding>inflateInternal(inflater, R.layout.viewholder_resort, null, false, component);
  }

  public static ViewholderResortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderResortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from viewholder_resort, so that the binding found for
    // it has this type.
    return (ViewholderResortBinding)bind(component, view, R.layout.viewholder_resort);
  }
}
