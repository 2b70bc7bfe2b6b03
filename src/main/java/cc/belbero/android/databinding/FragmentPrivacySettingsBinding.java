/*
 * Abstract data-binding base for the privacy settings screen: it exposes the constraint layout and
 * the recycler view and holds the PrivacySettingsViewModel variable. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * the overloads that take one, which ask ViewDataBinding to create the concrete binding for
 * R.layout.fragment_privacy_settings. Subclasses implement setViewModel, and getViewModel returns
 * whatever was last stored in mViewModel.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cc.belbero.android.R;
import cc.belbero.android.screens.more.PrivacySettingsViewModel;

/**
 * Base binding for R.layout.fragment_privacy_settings: the settings list and the PrivacySettingsViewModel variable.
 */
public abstract class FragmentPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  protected FragmentPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, marks its dirty flag and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, null, false, component);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a
    // FragmentPrivacySettingsBinding.
    return (FragmentPrivacySettingsBinding)bind(component, view, R.layout.fragment_privacy_settings);
  }
}
