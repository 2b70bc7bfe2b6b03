/*
 * Holds typed references to the webcam screen's views and its two bindable variables: a view model
 * and a click handler. It also offers static factories that inflate or attach that layout. A
 * concrete subclass passes every view into the protected constructor and implements both setters;
 * the getters here only return the stored fields. The inflate overloads without a component
 * delegate to the ones that take one, using the library's default component. All of them reach
 * ViewDataBinding.inflateInternal with fragment_webcam, and bind does the same for an already
 * inflated view.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.meltero.ada.destinationscreens.R;

/**
 * Data-binding base for fragment_webcam.
 */
public abstract class FragmentWebcamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout imagesContainer;

  @NonNull
  public final android.widget.TextView textViewWebcamError;

  @NonNull
  public final android.widget.HorizontalScrollView webcamHorizontalScrollView;

  @NonNull
  public final android.widget.ImageView webcamImageView1;

  @NonNull
  public final android.widget.ImageView webcamImageView2;

  @NonNull
  public final android.widget.ImageView webcamImageView3;

  @NonNull
  public final android.widget.ImageView webcamImageView4;

  @NonNull
  public final android.widget.ImageView webcamImageView5;

  @NonNull
  public final android.widget.ImageView webcamImageView6;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar webcamProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView webcamRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout webcamRoot;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton webcamTextFabBack;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton webcamTextFabExpand;

  /**
   * Written only by the subclass setter, which also raises BR.viewModel so observers of this
   * binding learn of the change. It may be null.
   */
  @Bindable
  protected com.meltero.ada.destinationscreens.webcam.WebcamViewModel mViewModel;

  /**
   * Like mViewModel, this is set only through the subclass setter, which raises BR.handler. A null
   * value is allowed and leaves the buttons without listeners.
   */
  @Bindable
  protected com.meltero.ada.destinationscreens.webcam.WebcamFragment.Handler mHandler;

  protected FragmentWebcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout imagesContainer,
      android.widget.TextView textViewWebcamError,
      android.widget.HorizontalScrollView webcamHorizontalScrollView,
      android.widget.ImageView webcamImageView1,
      android.widget.ImageView webcamImageView2,
      android.widget.ImageView webcamImageView3,
      android.widget.ImageView webcamImageView4,
      android.widget.ImageView webcamImageView5,
      android.widget.ImageView webcamImageView6,
      androidx.core.widget.ContentLoadingProgressBar webcamProgressBar,
      androidx.recyclerview.widget.RecyclerView webcamRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout webcamRoot,
      com.google.android.material.floatingactionbutton.FloatingActionButton webcamTextFabBack,
      com.google.android.material.floatingactionbutton.FloatingActionButton webcamTextFabExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesContainer = imagesContainer;
    this.textViewWebcamError = textViewWebcamError;
    this.webcamHorizontalScrollView = webcamHorizontalScrollView;
    this.webcamImageView1 = webcamImageView1;
    this.webcamImageView2 = webcamImageView2;
    this.webcamImageView3 = webcamImageView3;
    this.webcamImageView4 = webcamImageView4;
    this.webcamImageView5 = webcamImageView5;
    this.webcamImageView6 = webcamImageView6;
    this.webcamProgressBar = webcamProgressBar;
    this.webcamRecyclerView = webcamRecyclerView;
    this.webcamRoot = webcamRoot;
    this.webcamTextFabBack = webcamTextFabBack;
    this.webcamTextFabExpand = webcamTextFabExpand;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; this class never
   * writes the field itself.
   */
  public abstract void setViewModel(@Nullable com.meltero.ada.destinationscreens.webcam.WebcamViewModel viewModel);

  @Nullable
  public com.meltero.ada.destinationscreens.webcam.WebcamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mHandler and schedule a rebind so the button listeners get
   * replaced.
   */
  public abstract void setHandler(@Nullable com.meltero.ada.destinationscreens.webcam.WebcamFragment.Handler handler);

  @Nullable
  public com.meltero.ada.destinationscreens.webcam.WebcamFragment.Handler getHandler() {
    return mHandler;
  }

  /**
   * Per LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, typed through the generic
    // argument.
    return ViewDataBinding.<FragmentWebcamBinding>inflateInternal(inflater, R.layout.fragment_webcam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWebcamBinding>inflateInternal(inflater, R.layout.fragment_webcam, null, false, component);
  }

  public static FragmentWebcamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebcamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_webcam; the cast
    // assumes the view comes from that layout.
    return (FragmentWebcamBinding)bind(component, view, R.layout.fragment_webcam);
  }
}
