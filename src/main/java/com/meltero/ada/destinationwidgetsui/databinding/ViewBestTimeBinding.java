/*
 * Declares the views and the bindable BestTime variable for the view_best_time layout: a title
 * plus twelve text views named jan through dec. It also provides static factories that inflate or
 * bind that layout. The concrete subclass implements setBestTime and decides what each of those
 * views shows.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Each view field is final and assigned once, from views the subclass located in the layout.
 */
public abstract class ViewBestTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apr;

  @NonNull
  public final AppCompatTextView aug;

  @NonNull
  public final AppCompatTextView dec;

  @NonNull
  public final AppCompatTextView feb;

  @NonNull
  public final AppCompatTextView jan;

  @NonNull
  public final AppCompatTextView jul;

  @NonNull
  public final AppCompatTextView jun;

  @NonNull
  public final AppCompatTextView mar;

  @NonNull
  public final AppCompatTextView may;

  @NonNull
  public final AppCompatTextView nov;

  @NonNull
  public final AppCompatTextView oct;

  @NonNull
  public final AppCompatTextView sep;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setBestTime. getBestTime returns it, or null until a value is set.
   */
  @Bindable
  protected BestTime mBestTime;

  /**
   * The twelve views are taken in alphabetical field order, then title. A subclass must pass its
   * views in exactly this order, or the fields point at the wrong views.
   */
  protected ViewBestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apr, AppCompatTextView aug, AppCompatTextView dec, AppCompatTextView feb,
      AppCompatTextView jan, AppCompatTextView jul, AppCompatTextView jun, AppCompatTextView mar,
      AppCompatTextView may, AppCompatTextView nov, AppCompatTextView oct, AppCompatTextView sep,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apr = apr;
    this.aug = aug;
    this.dec = dec;
    this.feb = feb;
    this.jan = jan;
    this.jul = jul;
    this.jun = jun;
    this.mar = mar;
    this.may = may;
    this.nov = nov;
    this.oct = oct;
    this.sep = sep;
    this.title = title;
  }

  public abstract void setBestTime(@Nullable BestTime bestTime);

  @Nullable
  public BestTime getBestTime() {
    return mBestTime;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ViewBestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking an explicit component are deprecated; the others pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @NonNull
  @Deprecated
  public static ViewBestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBestTimeBinding>inflateInternal(inflater, R.layout.view_best_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is unattached and its layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ViewBestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBestTimeBinding>inflateInternal(inflater, R.layout.view_best_time, null, false, component);
  }

  /**
   * Wraps an already inflated view. The result is cast to this type, so the view must come from
   * view_best_time.
   */
  public static ViewBestTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBestTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBestTimeBinding)bind(component, view, R.layout.view_best_time);
  }
}
