/*
 * Declares the typed binding for the rating row layout (R.layout.viewholder_rating). It holds
 * public references to the center guideline, the thumbs-down and thumbs-up buttons, a separator
 * view and a text view, plus one bindable variable, holder. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with the default or a given binding component, and bind
 * wraps a view inflated from this layout. The concrete subclass implements setHolder and wires the
 * buttons.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.skidays.RatingViewHolder;

public abstract class ViewholderRatingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageButton imageButtonThumbsDown;

  @NonNull
  public final ImageButton imageButtonThumbsUp;

  @NonNull
  public final View seperatorView;

  @NonNull
  public final TextView textView2;

  /**
   * Read by getHolder; ViewholderRatingBindingImpl also reads it at click time, so its current
   * value decides where a click goes.
   */
  @Bindable
  protected RatingViewHolder mHolder;

  /**
   * The views arrive already located in the layout; ViewholderRatingBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected ViewholderRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenterVertical, ImageButton imageButtonThumbsDown,
      ImageButton imageButtonThumbsUp, View seperatorView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imageButtonThumbsDown = imageButtonThumbsDown;
    this.imageButtonThumbsUp = imageButtonThumbsUp;
    this.seperatorView = seperatorView;
    this.textView2 = textView2;
  }

  public abstract void setHolder(@Nullable RatingViewHolder holder);

  @Nullable
  public RatingViewHolder getHolder() {
    return mHolder;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ViewholderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderRatingBinding)ViewDataBinding.<ViewholderRatingBinding>inflateInternal(inflater, R.layout.viewholder_rating, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ViewholderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderRatingBinding)ViewDataBinding.<ViewholderRatingBinding>inflateInternal(inflater, R.layout.viewholder_rating, null, false, component));
  }

  /**
   * Wraps an already inflated viewholder_rating view, using the default binding component.
   */
  public static ViewholderRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderRatingBinding)bind(component, view, R.layout.viewholder_rating);
  }
}
