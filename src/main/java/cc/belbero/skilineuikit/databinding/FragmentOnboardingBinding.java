/*
 * Abstract data-binding base for fragment_onboarding, exposing three step ImageViews and a
 * ViewPager2 as final fields set once by the constructor. It declares no bindable variables, so
 * its job is to create or wrap the view tree: every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_onboarding layout, and bind hands an existing
 * view to the library with the same layout id.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.belbero.skilineuikit.R;

/**
 * Data-binding base for fragment_onboarding.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewStep1;

  @NonNull
  public final android.widget.ImageView imageViewStep2;

  @NonNull
  public final android.widget.ImageView imageViewStep3;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is passed through to the library; the subclass in this package passes 0
   * because nothing in the layout is observed.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageViewStep1,
      android.widget.ImageView imageViewStep2,
      android.widget.ImageView imageViewStep3,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStep1 = imageViewStep1;
    this.imageViewStep2 = imageViewStep2;
    this.imageViewStep3 = imageViewStep3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the non-deprecated overloads route here
    // or to the two-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from fragment_onboarding so the library builds a
    // binding of this type.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
