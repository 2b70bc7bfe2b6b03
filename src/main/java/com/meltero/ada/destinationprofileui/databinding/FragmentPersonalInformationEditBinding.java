/*
 * Base binding type for the personal information edit screen, giving typed references to a form
 * layout and a swipe-to-refresh layout. It has no bindable variables. The inflate and bind
 * factories resolve the fragment_personal_information_edit layout and return the concrete binding
 * cast to this type.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltero.ada.destinationbaseui.form.FormLayout;
import com.meltero.ada.destinationprofileui.R;

public abstract class FragmentPersonalInformationEditBinding extends ViewDataBinding {
  /**
   * Both view fields are filled once in the constructor and are non-null for the life of the
   * binding.
   */
  @NonNull
  public final FormLayout personalInformationFormLayout;

  @NonNull
  public final SwipeRefreshLayout personalInformationRefreshLayout;

  /**
   * The argument order matters: the form layout comes first, then the refresh layout. A subclass
   * passing them in the wrong order would store views under the wrong fields.
   */
  protected FragmentPersonalInformationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormLayout personalInformationFormLayout,
      SwipeRefreshLayout personalInformationRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalInformationFormLayout = personalInformationFormLayout;
    this.personalInformationRefreshLayout = personalInformationRefreshLayout;
  }

  /**
   * Inflates under root with the default binding component; attachToRoot controls whether the
   * views are added to root.
   */
  @NonNull
  public static FragmentPersonalInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects the concrete binding that is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationEditBinding>inflateInternal(inflater, R.layout.fragment_personal_information_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentPersonalInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationEditBinding>inflateInternal(inflater, R.layout.fragment_personal_information_edit, null, false, component);
  }

  /**
   * Binds a view already inflated from the edit layout, using the default component.
   */
  @NonNull
  public static FragmentPersonalInformationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if view comes from fragment_personal_information_edit, since the lookup
   * is keyed by that id.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalInformationEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalInformationEditBinding)bind(component, view, R.layout.fragment_personal_information_edit);
  }
}
