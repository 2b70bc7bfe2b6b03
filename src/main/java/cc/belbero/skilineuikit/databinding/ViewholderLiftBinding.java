/*
 * Declares the typed binding for the lift row layout (R.layout.viewholder_lift). It holds public
 * references to two text views and three marker views, the two bindable variables holder and
 * uiModel, and static factories. Each inflate overload passes either the default binding component
 * or an explicit one to ViewDataBinding.inflateInternal, and bind wraps a view that has already
 * been inflated. The concrete subclass supplies setHolder, setUiModel and the binding pass.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.skiday.LiftViewHolder;
import cc.belbero.skilineuikit.screens.skiday.LiftViewHolderUiModel;

public abstract class ViewholderLiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewTopLine;

  /**
   * Kept in this class so the getters work through this type alone; the setters declared abstract
   * below assign these fields.
   */
  @Bindable
  protected LiftViewHolder mHolder;

  @Bindable
  protected LiftViewHolderUiModel mUiModel;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ViewholderLiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTime, TextView textViewTitle, View viewBottomLine, View viewCircle,
      View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewCircle = viewCircle;
    this.viewTopLine = viewTopLine;
  }

  public abstract void setHolder(@Nullable LiftViewHolder holder);

  @Nullable
  public LiftViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setUiModel(@Nullable LiftViewHolderUiModel uiModel);

  @Nullable
  public LiftViewHolderUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it.
   */
  @NonNull
  public static ViewholderLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderLiftBinding)ViewDataBinding.<ViewholderLiftBinding>inflateInternal(inflater, R.layout.viewholder_lift, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the root view receives no layout params from a container.
   */
  @NonNull
  public static ViewholderLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderLiftBinding)ViewDataBinding.<ViewholderLiftBinding>inflateInternal(inflater, R.layout.viewholder_lift, null, false, component));
  }

  /**
   * Wraps a view already inflated from viewholder_lift, using the default binding component.
   */
  public static ViewholderLiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderLiftBinding)bind(component, view, R.layout.viewholder_lift);
  }
}
