/*
 * Binds the product screen layout to a ProductViewModel. Six LiveData values on the view model
 * feed the matching custom views: event information, general state, product state, liked flag,
 * offer button item and business hours state. Changes arrive through setViewModel, invalidateAll
 * or onFieldChange; each sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, then recomputes and applies only the sections whose mask overlaps
 * them. Click and show-more callbacks look up the current view model when they fire, and the dirty
 * flag word is the shared state, guarded by synchronizing on this.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationrouting.event.EventInformation;
import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.product.ProductViewModel;
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem;
import com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem;
import com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews;
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel;
import com.meltero.ada.destinationwidgetsui.widget.FaqItemView;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel;
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;

import java.util.List;
import java.util.Locale;

/**
 * Implementing both callback listener interfaces lets the OnClickListener and Function0 objects
 * built in the constructor call back into _internalCallbackOnClick and _internalCallbackInvoke on
 * this binding.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding implements com.meltero.ada.destinationscreens.generated.callback.OnClickListener.Listener, com.meltero.ada.destinationscreens.generated.callback.Function0.Listener {

    /**
     * Stays null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, so mapBindings can still place them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 18 to 21. The constructor casts those slots to the
        // scroll view, the gallery, the cover guideline and the save card, so the numbers here
        // must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.gallery, 19);
        sViewsWithIds.put(R.id.cover_image_guide, 20);
        sViewsWithIds.put(R.id.image_view_save, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Image in slot 1 whose selected state follows the liked LiveData in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Button in slot 17 that shows the offer button title and forwards clicks to the view model
     * through mCallback5.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    // variables
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Show-more listener for the event information view, built once in the constructor with source
     * id 1. It is attached only on a full rebind, because it reads mViewModel at the moment it is
     * invoked.
     */
    private final kotlin.jvm.functions.Function0 mCallback4;
    /**
     * Cached adapter for the business hours show-more click. It is created on first use and
     * pointed at the current view model on each view model change, so one instance is reused
     * instead of allocating per rebind.
     */
    private Function0Impl mViewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0;
    /**
     * Cached the same way as the business hours adapter, for the description view's show-more
     * click.
     */
    private Function0Impl1 mViewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0;

    /**
     * mapBindings walks the root view tree and fills an array of 22 slots: 0 to 17 for the views
     * bound to expressions and 18 to 21 from sViewsWithIds. The private constructor then casts the
     * array into typed fields.
     */
    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast below must match the slot
        // mapBindings assigned to that view, or the cast fails at runtime.
        super(bindingComponent, root, 6
            , (com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursView) bindings[10]
            , (com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView) bindings[6]
            , (com.meltero.ada.destinationwidgetsui.widget.DurationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.widget.event.EventInformationView) bindings[11]
            , (com.meltero.ada.destinationwidgetsui.widget.FaqView) bindings[15]
            , (com.meltero.ada.destinationwidgetsui.views.BigGalleryView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.meltero.ada.destinationwidgetsui.widget.ImportantInformationBoxView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.meltero.ada.destinationwidgetsui.widget.PriceListView) bindings[12]
            , (com.meltero.ada.destinationwidgetsui.widget.ProductTagView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.meltero.ada.destinationwidgetsui.widget.SpecialOffersView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag values that mapBindings matched on, for each bound view in turn, so those
        // tags no longer hold binding markers.
        this.businessHours.setTag(null);
        this.contactInfo.setTag(null);
        this.day.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.eventDateLayout.setTag(null);
        this.eventInfo.setTag(null);
        this.faqs.setTag(null);
        this.importantInformation.setTag(null);
        // The root and the two unnamed bound views are kept in private fields because the parent
        // class has no fields for them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.month.setTag(null);
        this.offerButtonContainer.setTag(null);
        this.priceList.setTag(null);
        this.productTags.setTag(null);
        this.specialOffers.setTag(null);
        this.topFlagText.setTag(null);
        // Marks the root as belonging to this binding, so the binding can be looked up again from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.meltero.ada.destinationscreens.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 come back unchanged to _internalCallbackInvoke and
        // _internalCallbackOnClick. With only one callback of each kind, those methods never need
        // to branch on them.
        mCallback4 = new com.meltero.ada.destinationscreens.generated.callback.Function0(this, 1);
        // Starts with every section due, so the first executeBindings pass reads all view model
        // values and attaches the fixed callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit 0x80. Every section mask in
                // executeBindings includes 0x80, so this one bit runs all of them, including the
                // 0x80-only section that attaches the constant callbacks.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and changes
        // nothing, so a caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a ProductViewModel makes this cast throw ClassCastException.
            setViewModel((com.meltero.ada.destinationscreens.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationscreens.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every section mask except the 0x80-only one. A new view model,
            // or null, therefore makes every LiveData be looked up and registered again against
            // the new instance.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear about the new view model first. requestRebind only
        // schedules executeBindings, so the views update on the next pass rather than inside this
        // setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case must
        // match the registration that uses it. For example, a change on the liked LiveData arrives
        // as slot 3 and sets bit 0x8. An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventInfo((androidx.lifecycle.LiveData<com.meltero.ada.destinationrouting.event.EventInformation>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelProductState((androidx.lifecycle.LiveData<com.meltero.ada.destinationscreens.product.ProductViewModel.ProductState>) object, fieldId);
            case 3 :
                return onChangeViewModelLiked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOfferButtonViewItem((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem>) object, fieldId);
            case 5 :
                return onChangeViewModelBusinessHoursState((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel.BusinessHourState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventInfo(androidx.lifecycle.LiveData<com.meltero.ada.destinationrouting.event.EventInformation> ViewModelEventInfo, int fieldId) {
        // LiveData reports changes with fieldId BR._all. Returning true tells the parent a rebind
        // is needed; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change in the general state LiveData sets 0x2, which runs the 0xc2 section and
     * nothing else besides sections already due.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a product state change sets 0x4 and triggers the 0xc4 section for special offers and
     * the top flag.
     */
    private boolean onChangeViewModelProductState(androidx.lifecycle.LiveData<com.meltero.ada.destinationscreens.product.ProductViewModel.ProductState> ViewModelProductState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: a liked change sets 0x8, which only updates the selected state of the image in slot
     * 1.
     */
    private boolean onChangeViewModelLiked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: an offer button item change sets 0x10 and refreshes the button text and container
     * visibility.
     */
    private boolean onChangeViewModelOfferButtonViewItem(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem> ViewModelOfferButtonViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: a business hours change sets 0x20 and refreshes the business hours view model and
     * visibility.
     */
    private boolean onChangeViewModelBusinessHoursState(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel.BusinessHourState> ViewModelBusinessHoursState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock. A change that lands while this
        // pass runs sets fresh bits and leads to a later pass instead of being lost. Branch bits
        // 0x100 and above are added only to this local copy, never back into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewModel is called
        // during it.
        ProductViewModel viewModel = mViewModel;
        // A section that does not run leaves its locals at null, 0 or false. Its apply step uses
        // the same mask and is skipped too, so those defaults never reach a view.
        LiveData<EventInformation> viewModelEventInfo = null;
        EventInformation viewModelEventInfoValue = null;
        LocalDate viewModelEventInfoValueEventDate = null;
        int viewModelEventInfoValueEventDateDayOfMonth = 0;
        Month viewModelEventInfoValueEventDateMonth = null;
        boolean viewModelEventInfoValueNotNull = false;
        int viewModelEventInfoVisibility = 0;
        String viewModelEventInfoDayText = null;
        String viewModelEventInfoMonthText = null;
        LiveData<ProductServiceProviderBaseViewModel.State> viewModelState = null;
        ProductServiceProviderBaseViewModel.State viewModelStateValue = null;
        List<String> viewModelStateValueProductTags = null;
        DescriptionViewItem viewModelStateValueDescriptionViewItem = null;
        List<ContentViewItem> viewModelStateValueImportantInformation = null;
        FaqWithItemViews viewModelStateValueFaqs = null;
        List<ProductServiceProviderBaseViewModel.State.PriceListState> viewModelStateValuePriceListState = null;
        Integer viewModelStateValueAverageDurationOfStayInMinutes = null;
        ProductServiceProviderBaseViewModel.State.ContactInfoState viewModelStateValueContactInfoState = null;
        boolean viewModelStateValueProductTagsEmpty = false;
        boolean viewModelStateValueDescriptionViewItemNotNull = false;
        boolean viewModelStateValueImportantInformationNull = false;
        boolean viewModelStateValueImportantInformationEmpty = false;
        boolean viewModelStateValueImportantInformationNullOrEmpty = false;
        boolean viewModelStateValuePriceListStateNotNull = false;
        boolean viewModelStateValueAverageDurationOfStayInMinutesNull = false;
        List<FaqItemView> viewModelStateValueFaqsFaqWithItemViews = null;
        String viewModelStateValueFaqsTitle = null;
        boolean viewModelStateValueFaqsEmpty = false;
        int viewModelStateValueProductTagsVisibility = 0;
        int viewModelStateValueDescriptionViewItemVisibility = 0;
        int viewModelStateValueImportantInformationVisibility = 0;
        int viewModelStateValuePriceListStateVisibility = 0;
        int viewModelStateValueAverageDurationOfStayInMinutesVisibility = 0;
        int viewModelStateValueFaqsVisibility = 0;
        LiveData<ProductViewModel.ProductState> viewModelProductState = null;
        ProductViewModel.ProductState viewModelProductStateValue = null;
        List<GridItem> viewModelProductStateValueSpecialOfferViewItems = null;
        boolean viewModelProductStateValueTop = false;
        boolean viewModelProductStateValueSpecialOfferViewItemsEmpty = false;
        int viewModelProductStateValueTopVisibility = 0;
        int viewModelProductStateValueSpecialOfferViewItemsVisibility = 0;
        Function0Impl viewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0 = null;
        LiveData<Boolean> viewModelLiked = null;
        boolean viewModelLikedValue = false;
        LiveData<OfferButtonViewItem> viewModelOfferButtonViewItem = null;
        OfferButtonViewItem viewModelOfferButtonViewItemValue = null;
        String viewModelOfferButtonViewItemValueTitle = null;
        boolean viewModelOfferButtonViewItemValueNull = false;
        int viewModelOfferButtonViewItemValueVisibility = 0;
        LiveData<ProductServiceProviderBaseViewModel.BusinessHourState> viewModelBusinessHoursState = null;
        ProductServiceProviderBaseViewModel.BusinessHourState viewModelBusinessHoursStateValue = null;
        BusinessHoursUiModel viewModelBusinessHoursStateValueBusinessHoursUiModel = null;
        boolean viewModelBusinessHoursStateValueBusinessHoursUiModelNotNull = false;
        int viewModelBusinessHoursStateValueBusinessHoursUiModelVisibility = 0;

        // 0xff covers every input bit. When none is set, no section below can run, because the
        // branch bits are only ever added inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for an event info change, a new view model or a full rebind: 0x1, 0x40 or 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventInfo
                        viewModelEventInfo = viewModel.getEventInfo();
                    }
                    // Ties the event info LiveData to slot 0, so its later changes return through
                    // onFieldChange with id 0. With a null view model the value passed is null.
                    updateLiveDataRegistration(0, viewModelEventInfo);


                    if (viewModelEventInfo != null) {
                        // read viewModel.eventInfo.value
                        viewModelEventInfoValue = viewModelEventInfo.getValue();
                    }


                    if (viewModelEventInfoValue != null) {
                        // read viewModel.eventInfo.value.eventDate
                        viewModelEventInfoValueEventDate = viewModelEventInfoValue.getEventDate();
                    }

                    // read viewModel.eventInfo.value != null
                    viewModelEventInfoValueNotNull = viewModelEventInfoValue != null;
                // Records which side of the null test was taken in a high bit of the local copy;
                // these bits disappear when the pass ends.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelEventInfoValueNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // With no date, the day stays 0 and the month stays null. The day text below
                    // then becomes "00" and the month text stays null.
                    if (viewModelEventInfoValueEventDate != null) {
                        // read viewModel.eventInfo.value.eventDate.dayOfMonth
                        viewModelEventInfoValueEventDateDayOfMonth = viewModelEventInfoValueEventDate.getDayOfMonth();
                        // read viewModel.eventInfo.value.eventDate.month
                        viewModelEventInfoValueEventDateMonth = viewModelEventInfoValueEventDate.getMonth();
                    }

                    // The event block is shown whenever event information exists; a missing date
                    // on its own does not hide it.
                    viewModelEventInfoVisibility = viewModelEventInfoValueNotNull ? View.VISIBLE : View.GONE;

                    // Pads to two digits: day 5 becomes "05", while day 21 stays "21".
                    viewModelEventInfoDayText = String.format("%02d", Integer.valueOf(viewModelEventInfoValueEventDateDayOfMonth));

                    // Gives the full month name in the default locale, for example "March" for
                    // Month.MARCH under an English locale. A locale change shows only after this
                    // section runs again.
                    if (viewModelEventInfoValueEventDateMonth != null) {
                        // read viewModel.eventInfo.value.eventDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                        viewModelEventInfoMonthText = viewModelEventInfoValueEventDateMonth.getDisplayName(TextStyle.FULL, Locale.getDefault());
                    }
                }
            // Runs for a state change, a new view model or a full rebind: 0x2, 0x40 or 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Ties the state LiveData to slot 1. The local is null when there is no view
                    // model.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // When the state value is null, all seven fields stay null, and the null-based
                    // visibility rules below then hide the matching views.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.productTags
                        viewModelStateValueProductTags = viewModelStateValue.getProductTags();
                        // read viewModel.state.value.descriptionViewItem
                        viewModelStateValueDescriptionViewItem = viewModelStateValue.getDescriptionViewItem();
                        // read viewModel.state.value.importantInformation
                        viewModelStateValueImportantInformation = viewModelStateValue.getImportantInformation();
                        // read viewModel.state.value.faqs
                        viewModelStateValueFaqs = viewModelStateValue.getFaqs();
                        // read viewModel.state.value.priceListState
                        viewModelStateValuePriceListState = viewModelStateValue.getPriceListState();
                        // read viewModel.state.value.averageDurationOfStayInMinutes
                        viewModelStateValueAverageDurationOfStayInMinutes = viewModelStateValue.getAverageDurationOfStayInMinutes();
                        // read viewModel.state.value.contactInfoState
                        viewModelStateValueContactInfoState = viewModelStateValue.getContactInfoState();
                    }

                // read viewModel.state.value.productTags.isEmpty()
                viewModelStateValueProductTagsEmpty = viewModelStateValueProductTags != null ? viewModelStateValueProductTags.isEmpty() : false;
                // A null tag list counts as not empty, so the tag view stays visible and receives
                // null items. Only a non-null empty list hides it.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateValueProductTagsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.state.value.descriptionViewItem != null
                    viewModelStateValueDescriptionViewItemNotNull = viewModelStateValueDescriptionViewItem != null;
                    // read viewModel.state.value.importantInformation == null
                    viewModelStateValueImportantInformationNull = viewModelStateValueImportantInformation == null;
                    // read viewModel.state.value.priceListState != null
                    viewModelStateValuePriceListStateNotNull = viewModelStateValuePriceListState != null;
                    // read viewModel.state.value.averageDurationOfStayInMinutes == null
                    viewModelStateValueAverageDurationOfStayInMinutesNull = viewModelStateValueAverageDurationOfStayInMinutes == null;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateValueDescriptionViewItemNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateValueImportantInformationNull) {
                            // 0x2000 marks a null important information list and 0x1000 a non-null
                            // one. The 0x1000 bit is checked after this block to decide whether
                            // isEmpty may be called.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateValuePriceListStateNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateValueAverageDurationOfStayInMinutesNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // A null faqs object leaves the empty flag false, so the FAQ view stays
                    // visible with null items and a null title.
                    if (viewModelStateValueFaqs != null) {
                        // read viewModel.state.value.faqs.faqWithItemViews
                        viewModelStateValueFaqsFaqWithItemViews = viewModelStateValueFaqs.getFaqWithItemViews();
                        // read viewModel.state.value.faqs.title
                        viewModelStateValueFaqsTitle = viewModelStateValueFaqs.getTitle();
                        // read viewModel.state.value.faqs.isEmpty()
                        viewModelStateValueFaqsEmpty = viewModelStateValueFaqs.isEmpty();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateValueFaqsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    viewModelStateValueProductTagsVisibility = viewModelStateValueProductTagsEmpty ? View.GONE : View.VISIBLE;
                    // Description and price list are shown only when their value is non-null,
                    // independent of its contents.
                    viewModelStateValueDescriptionViewItemVisibility = viewModelStateValueDescriptionViewItemNotNull ? View.VISIBLE : View.GONE;
                    viewModelStateValuePriceListStateVisibility = viewModelStateValuePriceListStateNotNull ? View.VISIBLE : View.GONE;
                    // Duration is hidden only for null. A stay of 0 minutes is non-null and still
                    // shows.
                    viewModelStateValueAverageDurationOfStayInMinutesVisibility = viewModelStateValueAverageDurationOfStayInMinutesNull ? View.GONE : View.VISIBLE;
                    // FAQs hide only when a non-null faqs object reports itself empty.
                    viewModelStateValueFaqsVisibility = viewModelStateValueFaqsEmpty ? View.GONE : View.VISIBLE;
                }
            // Runs for a product state change, a new view model or a full rebind: 0x4, 0x40 or
            // 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productState
                        viewModelProductState = viewModel.getProductState();
                    }
                    // Ties the product state LiveData to slot 2.
                    updateLiveDataRegistration(2, viewModelProductState);


                    if (viewModelProductState != null) {
                        // read viewModel.productState.value
                        viewModelProductStateValue = viewModelProductState.getValue();
                    }


                    // With a null product state value, top stays false and the offers list stays
                    // null, so the top flag hides and the special offers view stays visible.
                    if (viewModelProductStateValue != null) {
                        // read viewModel.productState.value.specialOfferViewItems
                        viewModelProductStateValueSpecialOfferViewItems = viewModelProductStateValue.getSpecialOfferViewItems();
                        // read viewModel.productState.value.top
                        viewModelProductStateValueTop = viewModelProductStateValue.isTop();
                    }

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelProductStateValueTop) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.productState.value.specialOfferViewItems.isEmpty()
                    viewModelProductStateValueSpecialOfferViewItemsEmpty = viewModelProductStateValueSpecialOfferViewItems != null ? viewModelProductStateValueSpecialOfferViewItems.isEmpty() : false;
                // As with tags, a null special offer list counts as not empty; only a non-null
                // empty list sets 0x20000 and hides the view.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelProductStateValueSpecialOfferViewItemsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    viewModelProductStateValueTopVisibility = viewModelProductStateValueTop ? View.VISIBLE : View.GONE;

                    viewModelProductStateValueSpecialOfferViewItemsVisibility = viewModelProductStateValueSpecialOfferViewItemsEmpty ? View.GONE : View.VISIBLE;
                }
            // Depends only on the view model reference, since these method references read no
            // LiveData value.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // For a null view model both locals stay null, so both views get null
                    // listeners. Otherwise the cached adapters are reused and pointed at the new
                    // view model.
                    if (viewModel != null) {
                        // read viewModel::onBusinessHoursShowMoreClick
                        viewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0 = (((mViewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0 = new com.meltero.ada.destinationscreens.databinding.FragmentProductBindingImpl.Function0Impl()) : mViewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel::onDetailsShowMoreClick
                        viewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0 = (((mViewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0 = new com.meltero.ada.destinationscreens.databinding.FragmentProductBindingImpl.Function0Impl1()) : mViewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            // Runs for a liked change, a new view model or a full rebind: 0x8, 0x40 or 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.getLiked();
                    }
                    // Ties liked to slot 3. safeUnbox below turns a missing LiveData or a null
                    // value into false, so the image is unselected until a true value arrives.
                    updateLiveDataRegistration(3, viewModelLiked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liked.value)
                    viewModelLikedValue = ViewDataBinding.safeUnbox(viewModelLiked != null ? viewModelLiked.getValue() : null);
            }

            // Runs for an offer button change, a new view model or a full rebind: 0x10, 0x40 or
            // 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerButtonViewItem
                        viewModelOfferButtonViewItem = viewModel.getOfferButtonViewItem();
                    }
                    // Ties the offer button item LiveData to slot 4.
                    updateLiveDataRegistration(4, viewModelOfferButtonViewItem);


                    if (viewModelOfferButtonViewItem != null) {
                        // read viewModel.offerButtonViewItem.value
                        viewModelOfferButtonViewItemValue = viewModelOfferButtonViewItem.getValue();
                    }


                    if (viewModelOfferButtonViewItemValue != null) {
                        // read viewModel.offerButtonViewItem.value.title
                        viewModelOfferButtonViewItemValueTitle = viewModelOfferButtonViewItemValue.getTitle();
                    }


                    // read viewModel.offerButtonViewItem.value == null
                    viewModelOfferButtonViewItemValueNull = viewModelOfferButtonViewItemValue == null;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelOfferButtonViewItemValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Uses INVISIBLE rather than GONE. With no offer item the container keeps its
                    // space in the layout but is not drawn, and the button text is set to null.
                    viewModelOfferButtonViewItemValueVisibility = viewModelOfferButtonViewItemValueNull ? View.INVISIBLE : View.VISIBLE;
            }
            // Runs for a business hours change, a new view model or a full rebind: 0x20, 0x40 or
            // 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessHoursState
                        viewModelBusinessHoursState = viewModel.getBusinessHoursState();
                    }
                    // Ties the business hours state LiveData to slot 5.
                    updateLiveDataRegistration(5, viewModelBusinessHoursState);


                    if (viewModelBusinessHoursState != null) {
                        // read viewModel.businessHoursState.value
                        viewModelBusinessHoursStateValue = viewModelBusinessHoursState.getValue();
                    }


                    if (viewModelBusinessHoursStateValue != null) {
                        // read viewModel.businessHoursState.value.businessHoursUiModel
                        viewModelBusinessHoursStateValueBusinessHoursUiModel = viewModelBusinessHoursStateValue.getBusinessHoursUiModel();
                    }


                    // read viewModel.businessHoursState.value.businessHoursUiModel != null
                    viewModelBusinessHoursStateValueBusinessHoursUiModelNotNull = viewModelBusinessHoursStateValueBusinessHoursUiModel != null;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBusinessHoursStateValueBusinessHoursUiModelNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // Without a business hours model the view is taken out of the layout with GONE
                    // and its model is set to null.
                    viewModelBusinessHoursStateValueBusinessHoursUiModelVisibility = viewModelBusinessHoursStateValueBusinessHoursUiModelNotNull ? View.VISIBLE : View.GONE;
                }
        }

        // Runs only when this pass found a non-null important information list, so isEmpty is
        // never called on null. A null list leaves the empty flag false, and the null flag decides
        // instead.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelStateValueImportantInformation != null) {
                    // read viewModel.state.value.importantInformation.isEmpty()
                    viewModelStateValueImportantInformationEmpty = viewModelStateValueImportantInformation.isEmpty();
                }
        }
        // Must come after the 0x1000 step, because the combined test below needs the empty result
        // it computes.
        if ((dirtyFlags & 0xc2L) != 0) {

                // important information is hidden when missing or empty
                viewModelStateValueImportantInformationNullOrEmpty = viewModelStateValueImportantInformationNull ? true : viewModelStateValueImportantInformationEmpty;
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelStateValueImportantInformationNullOrEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // A null list gives true and GONE, and so does an empty list. A list with one item
                // gives false, so the view is VISIBLE.
                viewModelStateValueImportantInformationVisibility = viewModelStateValueImportantInformationNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        // Applies business hours only when its LiveData, the view model or a full rebind changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.businessHours.setVisibility(viewModelBusinessHoursStateValueBusinessHoursUiModelVisibility);
            this.businessHours.setModel(viewModelBusinessHoursStateValueBusinessHoursUiModel);
        }
        // Attaches the show-more adapters prepared in the 0xc0 section; both become null when
        // there is no view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.businessHours.setShowMoreClickListener(viewModelOnBusinessHoursShowMoreClickKotlinJvmFunctionsFunction0);
            this.description.setShowMoreClickListener(viewModelOnDetailsShowMoreClickKotlinJvmFunctionsFunction0);
        }
        // Visibility and data for each state-driven view come from the same state snapshot, so
        // they always agree with each other.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.contactInfo.setContactInfo(viewModelStateValueContactInfoState);
            this.description.setVisibility(viewModelStateValueDescriptionViewItemVisibility);
            this.description.setViewItem(viewModelStateValueDescriptionViewItem);
            this.duration.setVisibility(viewModelStateValueAverageDurationOfStayInMinutesVisibility);
            this.duration.setDuration(viewModelStateValueAverageDurationOfStayInMinutes);
            this.faqs.setVisibility(viewModelStateValueFaqsVisibility);
            this.faqs.setItems(viewModelStateValueFaqsFaqWithItemViews);
            this.faqs.setTitle(viewModelStateValueFaqsTitle);
            this.importantInformation.setVisibility(viewModelStateValueImportantInformationVisibility);
            this.priceList.setVisibility(viewModelStateValuePriceListStateVisibility);
            this.productTags.setVisibility(viewModelStateValueProductTagsVisibility);
            this.productTags.setItems(viewModelStateValueProductTags);
        }
        // The date layout and the event info view share one visibility value, so they always show
        // or hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The day and month texts come from the date; without one they are "00" and null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, viewModelEventInfoDayText);
            this.eventDateLayout.setVisibility(viewModelEventInfoVisibility);
            this.eventInfo.setVisibility(viewModelEventInfoVisibility);
            this.eventInfo.setEventInformation(viewModelEventInfoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelEventInfoMonthText);
        }
        // Only a full rebind attaches these two fixed callbacks. A new view model needs no
        // reattach because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.eventInfo.setShowMoreClickListener(this.mCallback4);
            this.mboundView17.setOnClickListener(mCallback5);
        }
        // Selects the slot 1 image exactly when liked is true.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView1.setSelected(viewModelLikedValue);
        }
        // The button text and the container visibility both come from the same offer item value,
        // so a null item gives null text inside an invisible container.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelOfferButtonViewItemValueTitle);
            this.offerButtonContainer.setVisibility(viewModelOfferButtonViewItemValueVisibility);
        }
        // Special offers and the top flag text both come from the product state read in the 0xc4
        // section.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.specialOffers.setVisibility(viewModelProductStateValueSpecialOfferViewItemsVisibility);
            this.specialOffers.setItems(viewModelProductStateValueSpecialOfferViewItems);
            this.topFlagText.setVisibility(viewModelProductStateValueTopVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meltero.ada.destinationscreens.product.ProductViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, and a click with no view model does nothing. sourceId is
        // not needed, because mCallback5 with id 2 is the only click callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOfferMenuClicked();
        }
    }
    /**
     * Called by mCallback4 when the event info view fires show-more; it forwards to the view model
     * only if one is set.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meltero.ada.destinationscreens.product.ProductViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEventInfoShowMoreClick();
        }
        return null;
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model that the business hours show-more click is forwarded to, set by
         * executeBindings through setValue.
         */
        private com.meltero.ada.destinationscreens.product.ProductViewModel value;
        public Function0Impl setValue(com.meltero.ada.destinationscreens.product.ProductViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller give the view a null listener
            // instead of an adapter with no target. Otherwise the same adapter is returned for
            // chaining.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to the view model stored by the last setValue call.
            value.onBusinessHoursShowMoreClick();
            return null;
        }
    }
    /**
     * Follows the same pattern as Function0Impl, but forwards to onDetailsShowMoreClick for the
     * description view.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.meltero.ada.destinationscreens.product.ProductViewModel value;
        public Function0Impl1 setValue(com.meltero.ada.destinationscreens.product.ProductViewModel value) {
            this.value = value;
            // Returns null when given no view model, so executeBindings can hand the description
            // view a null listener.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onDetailsShowMoreClick();
            return null;
        }
    }
    // dirty flag: bits 0-5 are the observed live data fields, bit 6 the view model, bit 7 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
