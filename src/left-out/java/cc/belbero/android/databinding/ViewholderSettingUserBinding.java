/*
 * Base binding for the viewholder_setting_user layout. It holds the card, guideline, image and two
 * text views of that layout, plus the bindable UserViewHolder that clicks are routed to. Every
 * static inflate and bind factory resolves to ViewDataBinding's inflateInternal or bind with this
 * layout's id, and those construct the concrete subclass. The holder setter is abstract, so the
 * subclass can mark its dirty flags and schedule a rebind.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.UserViewHolder;

public abstract class ViewholderSettingUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSince;

  @Bindable
  protected UserViewHolder mHolder;

  /**
   * Stores view references already located by the caller; _localFieldCount goes unchanged to the
   * ViewDataBinding constructor.
   */
  protected ViewholderSettingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guideline3, ImageView imageView, TextView textViewName,
      TextView textViewSince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.textViewName = textViewName;
    this.textViewSince = textViewSince;
  }

  /**
   * Implementations must store the holder in mHolder, because getHolder reads that field directly.
   */
  public abstract void setHolder(@Nullable UserViewHolder holder);

  @Nullable
  public UserViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ViewholderSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingUserBinding>inflateInternal(inflater, R.layout.viewholder_setting_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // adds it where needed.
    return ViewDataBinding.<ViewholderSettingUserBinding>inflateInternal(inflater, R.layout.viewholder_setting_user, null, false, component);
  }

  @NonNull
  public static ViewholderSettingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from viewholder_setting_user, since bind looks the
    // binding up by that layout id.
    return (ViewholderSettingUserBinding)bind(component, view, R.layout.viewholder_setting_user);
  }
}
