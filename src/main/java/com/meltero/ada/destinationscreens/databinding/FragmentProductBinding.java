/*
 * An abstract data-binding class for the fragment_product layout. It exposes the layout's views as
 * public final fields and holds a @Bindable ProductViewModel. Most of the views are widget types
 * from the destinationwidgetsui package, mixed with plain AndroidX views. The static inflate and
 * bind methods resolve the layout ID to a concrete subclass, which must implement setViewModel.
 * Every field is set once in the constructor, so the view references stay fixed for the binding's
 * lifetime.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.product.ProductViewModel;
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView;
import com.meltero.ada.destinationwidgetsui.widget.DurationView;
import com.meltero.ada.destinationwidgetsui.widget.FaqView;
import com.meltero.ada.destinationwidgetsui.widget.ImportantInformationBoxView;
import com.meltero.ada.destinationwidgetsui.widget.PriceListView;
import com.meltero.ada.destinationwidgetsui.widget.ProductTagView;
import com.meltero.ada.destinationwidgetsui.widget.SpecialOffersView;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursView;
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoView;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;
import com.meltero.ada.destinationwidgetsui.widget.event.EventInformationView;

/**
 * Abstract, so code gets instances only through inflate or bind, never by constructing one
 * directly.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final; code may change a view's state through it but cannot
   * swap in another view.
   */
  @NonNull
  public final BusinessHoursView businessHours;

  @NonNull
  public final ContactInfoView contactInfo;

  /**
   * A Guideline draws nothing and only anchors constraints; changing it through this reference
   * moves every view constrained to it.
   */
  @NonNull
  public final Guideline coverImageGuide;

  /**
   * day, month and topFlagText share the type AppCompatTextView, so the compiler cannot catch them
   * being mixed up in the constructor call.
   */
  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final DescriptionView description;

  @NonNull
  public final DurationView duration;

  @NonNull
  public final ConstraintLayout eventDateLayout;

  @NonNull
  public final EventInformationView eventInfo;

  @NonNull
  public final FaqView faqs;

  @NonNull
  public final BigGalleryView gallery;

  /**
   * Declared as a CardView, so only CardView and View methods apply to it.
   */
  @NonNull
  public final CardView imageViewSave;

  @NonNull
  public final ImportantInformationBoxView importantInformation;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final LinearLayout offerButtonContainer;

  @NonNull
  public final PriceListView priceList;

  @NonNull
  public final ProductTagView productTags;

  /**
   * The NestedScrollView is kept as a field so code can read or set the scroll position of the
   * content.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpecialOffersView specialOffers;

  @NonNull
  public final AppCompatTextView topFlagText;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as it is.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Parameters follow the field order, not the layout order; a subclass must pass the views in
   * exactly this sequence, and the three AppCompatTextView arguments can be swapped without any
   * compile error.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessHoursView businessHours, ContactInfoView contactInfo, Guideline coverImageGuide,
      AppCompatTextView day, DescriptionView description, DurationView duration,
      ConstraintLayout eventDateLayout, EventInformationView eventInfo, FaqView faqs,
      BigGalleryView gallery, CardView imageViewSave, ImportantInformationBoxView importantInformation,
      AppCompatTextView month, LinearLayout offerButtonContainer, PriceListView priceList,
      ProductTagView productTags, NestedScrollView scrollView, SpecialOffersView specialOffers,
      AppCompatTextView topFlagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHours = businessHours;
    this.contactInfo = contactInfo;
    this.coverImageGuide = coverImageGuide;
    this.day = day;
    this.description = description;
    this.duration = duration;
    this.eventDateLayout = eventDateLayout;
    this.eventInfo = eventInfo;
    this.faqs = faqs;
    this.gallery = gallery;
    this.imageViewSave = imageViewSave;
    this.importantInformation = importantInformation;
    this.month = month;
    this.offerButtonContainer = offerButtonContainer;
    this.priceList = priceList;
    this.productTags = productTags;
    this.scrollView = scrollView;
    this.specialOffers = specialOffers;
    this.topFlagText = topFlagText;
  }

  /**
   * Each subclass decides whether storing the view model also schedules a rebind of the views.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which may be null if no default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands fragment_product to the library, which inflates it and returns the matching binding,
    // cast here to this type.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate; the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_product layout, or the inherited bind fails before
    // this cast is reached.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
