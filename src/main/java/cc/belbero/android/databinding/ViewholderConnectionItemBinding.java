/*
 * Binds viewholder_connection_item through the data-binding library and exposes the layout's two
 * buttons, card, text view and UserIconView. It declares two bindable variables: a ConnectionItem
 * that supplies the shown data and a ConnectionItemViewHolder that receives clicks. The setters
 * are abstract, so the concrete binding can mark its state dirty and schedule a rebind, while the
 * getters return the stored value. Instances come from the inflate and bind overloads, which hand
 * the layout id to ViewDataBinding.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.feed.ConnectionItem;
import cc.belbero.android.screens.feed.ConnectionItemViewHolder;

import com.meltero.ada.destinationbaseui.widget.UserIconView;

public abstract class ViewholderConnectionItemBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem and is null until one is set; the implementation reads
   * it only during a binding pass.
   */
  @Bindable
  protected ConnectionItem mItem;

  /**
   * Holds the last holder passed to setHolder; the implementation reads it when a click arrives,
   * so it can change after the views are bound.
   */
  @Bindable
  protected ConnectionItemViewHolder mHolder;

  @NonNull
  public final Button followImageButton;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UserIconView uivAccount;

  @NonNull
  public final Button unfollowImageButton;

  /**
   * Receives the children already located by the concrete subclass; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ViewholderConnectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button followImageButton, CardView imageCardView, TextView textView,
      UserIconView uivAccount, Button unfollowImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followImageButton = followImageButton;
    this.imageCardView = imageCardView;
    this.textView = textView;
    this.uivAccount = uivAccount;
    this.unfollowImageButton = unfollowImageButton;
  }

  /**
   * Implementations store the item and request a rebind, so the views update on the next binding
   * pass rather than within this call.
   */
  public abstract void setItem(@Nullable ConnectionItem item);

  @Nullable
  public ConnectionItem getItem() {
    return mItem;
  }

  /**
   * Implementations store the holder; clicks made before it is set find null and are ignored.
   */
  public abstract void setHolder(@Nullable ConnectionItemViewHolder holder);

  @Nullable
  public ConnectionItemViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderConnectionItemBinding>inflateInternal(inflater, R.layout.viewholder_connection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderConnectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewholderConnectionItemBinding>inflateInternal(inflater, R.layout.viewholder_connection_item, null, false, component);
  }

  public static ViewholderConnectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderConnectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from viewholder_connection_item.
    return (ViewholderConnectionItemBinding)bind(component, view, R.layout.viewholder_connection_item);
  }
}
