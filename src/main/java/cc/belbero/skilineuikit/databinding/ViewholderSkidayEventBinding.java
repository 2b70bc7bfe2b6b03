/*
 * Declares the views and the holder and uiModel variables of the viewholder_skiday_event layout,
 * and offers static factories that inflate it or bind an existing view. Views are passed in once
 * through the constructor and kept in final fields. The variable setters are abstract, so a
 * subclass can mark its dirty state and rebind. Every factory hands the layout id and a component
 * to the data binding base, and the shorter forms use DataBindingUtil's default component.
 */
package cc.belbero.skilineuikit.databinding;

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

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolder;
import cc.belbero.skilineuikit.screens.skiday.SkiingDayEventViewHolderUiModel;

public abstract class ViewholderSkidayEventBinding extends ViewDataBinding {
  @Bindable
  protected SkiingDayEventViewHolder mHolder;

  /**
   * Read through getUiModel and written by the subclass's setUiModel.
   */
  @Bindable
  protected SkiingDayEventViewHolderUiModel mUiModel;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * viewBottomLine and viewTopLine are held only as plain View, with no narrower type.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * _localFieldCount tells the base how many observable slots the subclass tracks.
   */
  protected ViewholderSkidayEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, ImageView ivArrowRight, TextView textViewDetails,
      TextView textViewTime, TextView textViewTitle, View viewBottomLine, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.ivArrowRight = ivArrowRight;
    this.textViewDetails = textViewDetails;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  public abstract void setHolder(@Nullable SkiingDayEventViewHolder Holder);

  @Nullable
  public SkiingDayEventViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setUiModel(@Nullable SkiingDayEventViewHolderUiModel UiModel);

  @Nullable
  public SkiingDayEventViewHolderUiModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ViewholderSkidayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSkidayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ViewholderSkidayEventBinding>inflateInternal(inflater, R.layout.viewholder_skiday_event, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSkidayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSkidayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ViewholderSkidayEventBinding>inflateInternal(inflater, R.layout.viewholder_skiday_event, null, false, component);
  }

  @NonNull
  public static ViewholderSkidayEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSkidayEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from viewholder_skiday_event and casts
    // it to this type.
    return (ViewholderSkidayEventBinding)bind(component, view, R.layout.viewholder_skiday_event);
  }
}
