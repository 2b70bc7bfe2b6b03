/*
 * Declares the typed handle for the service-provider layout. It exposes eleven child views and two
 * nested layout bindings as final fields, plus a slot for a ServiceProviderViewModel. The
 * constructor only stores what the subclass passes in. The static inflate and bind methods create
 * or attach an instance for R.layout.fragment_service_provider, and each short overload forwards
 * to a deprecated Object-component overload, passing the default component.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel;
import com.meltero.ada.destinationwidgetsui.widget.DurationView;
import com.meltero.ada.destinationwidgetsui.widget.FaqView;
import com.meltero.ada.destinationwidgetsui.widget.ImportantInformationBoxView;
import com.meltero.ada.destinationwidgetsui.widget.PriceListView;
import com.meltero.ada.destinationwidgetsui.widget.ProductTagView;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursView;
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoView;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;
import com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoGroupsView;

public abstract class FragmentServiceProviderBinding extends ViewDataBinding {
  @NonNull
  public final BusinessHoursView businessHours;

  @NonNull
  public final ContactInfoView contactInfo;

  @NonNull
  public final DescriptionView description;

  @NonNull
  public final DurationView duration;

  @NonNull
  public final FaqView faqs;

  /**
   * This is the binding of an included layout rather than a view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ViewGalleryWithLikeBinding galleryWithLikeLayout;

  @NonNull
  public final ImportantInformationBoxView importantInformation;

  @NonNull
  public final ServiceProviderInfoGroupsView info;

  @NonNull
  public final LinearLayout offerButtonContainer;

  @NonNull
  public final PriceListView priceList;

  @NonNull
  public final ProductTagView productTags;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Also a nested layout binding, not a view; its own fields give access to the included views.
   */
  @NonNull
  public final ViewSkiResortBinding skiResortExtension;

  @Bindable
  protected ServiceProviderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The remaining
   * parameters are views that are already located, and they are stored without checks.
   */
  protected FragmentServiceProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BusinessHoursView businessHours, ContactInfoView contactInfo,
      DescriptionView description, DurationView duration, FaqView faqs,
      ViewGalleryWithLikeBinding galleryWithLikeLayout, ImportantInformationBoxView importantInformation,
      ServiceProviderInfoGroupsView info, LinearLayout offerButtonContainer, PriceListView priceList,
      ProductTagView productTags, NestedScrollView scrollView, ViewSkiResortBinding skiResortExtension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHours = businessHours;
    this.contactInfo = contactInfo;
    this.description = description;
    this.duration = duration;
    this.faqs = faqs;
    this.galleryWithLikeLayout = galleryWithLikeLayout;
    this.importantInformation = importantInformation;
    this.info = info;
    this.offerButtonContainer = offerButtonContainer;
    this.priceList = priceList;
    this.productTags = productTags;
    this.scrollView = scrollView;
    this.skiResortExtension = skiResortExtension;
  }

  /**
   * The concrete binding implements this; getViewModel returns whatever it last stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ServiceProviderViewModel viewModel);

  @Nullable
  public ServiceProviderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for this layout id.
    return ViewDataBinding.<FragmentServiceProviderBinding>inflateInternal(inflater, R.layout.fragment_service_provider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<FragmentServiceProviderBinding>inflateInternal(inflater, R.layout.fragment_service_provider, null, false, component);
  }

  public static FragmentServiceProviderBinding bind(@NonNull View view) {
    // Forwards with the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentServiceProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast assumes the view
    // came from fragment_service_provider.
    return (FragmentServiceProviderBinding)bind(component, view, R.layout.fragment_service_provider);
  }
}
