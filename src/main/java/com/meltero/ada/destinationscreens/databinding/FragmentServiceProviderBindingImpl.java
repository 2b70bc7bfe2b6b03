/*
 * Keeps a service-provider screen's widgets in step with a ServiceProviderViewModel. Each observed
 * LiveData change sets a bit in the shared mDirtyFlags mask, and executeBindings later reads that
 * mask, re-reads only the affected LiveData and pushes values and visibilities into the views. The
 * view model arrives through setViewModel or setVariable, and every setter or change callback ends
 * in a rebind request rather than touching views directly. Two included bindings, the
 * gallery-with-like and ski-resort layouts, receive invalidation, lifecycle owner and
 * pending-binding checks from this class and are bound after it at the end of each pass. Offer
 * button clicks go back to the view model through a numbered callback.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset;
import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.generated.callback.OnClickListener;
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderViewModel;
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem;
import com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem;
import com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews;
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel;
import com.meltero.ada.destinationwidgetsui.screens.serviceprovider.ServiceProviderInfoGroupItems;
import com.meltero.ada.destinationwidgetsui.widget.DurationView;
import com.meltero.ada.destinationwidgetsui.widget.FaqItemView;
import com.meltero.ada.destinationwidgetsui.widget.FaqView;
import com.meltero.ada.destinationwidgetsui.widget.ImportantInformationBoxView;
import com.meltero.ada.destinationwidgetsui.widget.PriceListView;
import com.meltero.ada.destinationwidgetsui.widget.ProductTagView;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursView;
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoView;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem;
import com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoGroupsView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements OnClickListener.Listener so the OnClickListener built with id 1 in the constructor
 * can forward offer button clicks to _internalCallbackOnClick.
 */
public class FragmentServiceProviderBindingImpl extends FragmentServiceProviderBinding implements OnClickListener.Listener {

    /**
     * Describes which slots of the 16-entry bindings array hold included layouts, so mapBindings
     * can create their bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings still stores them in the
     * bindings array at the mapped index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Layouts included inside the view at index 1 (the root ConstraintLayout): the
        // gallery-with-like layout goes to slot 13 and the ski-resort layout to slot 14, matching
        // the casts to ViewGalleryWithLikeBinding and ViewSkiResortBinding in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"view_gallery_with_like", "view_ski_resort"},
            new int[] {13, 14},
            new int[] {com.meltero.ada.destinationscreens.R.layout.view_gallery_with_like,
                com.meltero.ada.destinationscreens.R.layout.view_ski_resort});
        sViewsWithIds = new SparseIntArray();
        // The scroll view lands in slot 15 and is handed to the superclass as the NestedScrollView
        // argument.
        sViewsWithIds.put(com.meltero.ada.destinationscreens.R.id.scroll_view, 15);
    }
    // views
    private final CoordinatorLayout rootCoordinatorLayout;
    private final ConstraintLayout rootConstraintLayout;
    /**
     * Held so the constructor can attach offerMenuClickCallback and executeBindings can set the
     * button text from the offer item title.
     */
    private final Button offerButton;
    /**
     * Created once in the constructor with source id 1 and attached on every full rebind; it
     * reports clicks through _internalCallbackOnClick.
     */
    private final View.OnClickListener offerMenuClickCallback;
    // variables
    private Function0Impl1 viewModelOnDetailsShowMoreClickFunction;
    /**
     * Cached function objects reused across binding passes; each pass only swaps the view model
     * they point to, so views keep the same listener instance.
     */
    private Function0Impl viewModelOnBusinessHoursShowMoreClickFunction;

    /**
     * mapBindings walks the root view and fills a 16-slot array, indexed as described by sIncludes
     * and sViewsWithIds, that the private constructor then unpacks.
     */
    public FragmentServiceProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentServiceProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids (0 through 8) that onFieldChange dispatches on;
        // each later argument is cast from its fixed slot in the bindings array.
        super(bindingComponent, root, 9
            , (BusinessHoursView) bindings[6]
            , (ContactInfoView) bindings[9]
            , (DescriptionView) bindings[2]
            , (DurationView) bindings[5]
            , (FaqView) bindings[10]
            , (ViewGalleryWithLikeBinding) bindings[13]
            , (ImportantInformationBoxView) bindings[3]
            , (ServiceProviderInfoGroupsView) bindings[7]
            , (LinearLayout) bindings[11]
            , (PriceListView) bindings[8]
            , (ProductTagView) bindings[4]
            , (NestedScrollView) bindings[15]
            , (ViewSkiResortBinding) bindings[14]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.businessHours.setTag(null);
        this.contactInfo.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.faqs.setTag(null);
        // Marks the included gallery binding as contained in this binding; the ski-resort binding
        // is handled the same way below.
        setContainedBinding(this.galleryWithLikeLayout);
        this.importantInformation.setTag(null);
        this.info.setTag(null);
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.offerButton = (Button) bindings[12];
        this.offerButton.setTag(null);
        this.offerButtonContainer.setTag(null);
        this.priceList.setTag(null);
        this.productTags.setTag(null);
        setContainedBinding(this.skiResortExtension);
        setRootTag(root);
        // listeners
        this.offerMenuClickCallback = new OnClickListener(this, 1);
        // Schedules the first complete bind so every view gets its initial state even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the mask becomes exactly bit 10 (1024), and every block
            // mask tested in executeBindings includes that bit, so the next pass recomputes and
            // reapplies everything.
            mDirtyFlags = 1024L;
        }
        // The included bindings are invalidated too, since their own state is separate from this
        // mask.
        galleryWithLikeLayout.invalidateAll();
        skiResortExtension.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either included binding still
            // has something to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (galleryWithLikeLayout.hasPendingBindings()) {
            return true;
        }
        if (skiResortExtension.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceProviderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServiceProviderViewModel ViewModel) {
        // Setting bit 9 (0x200) dirties every data block, because each mask tested in
        // executeBindings includes it, so a new view model causes all its LiveData to be re-read
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewModel property changed, then requests a
        // rebind instead of binding synchronously.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData read inside the included layouts is observed against the
        // same lifecycle as this binding.
        galleryWithLikeLayout.setLifecycleOwner(lifecycleOwner);
        skiResortExtension.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration for each LiveData (0, 1,
        // 2, 4, 5, 7, 8); 3 and 6 belong to the two included bindings. A true result tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<ProductServiceProviderBaseViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelServiceProviderState((LiveData<ServiceProviderViewModel.ServiceProviderState>) object, fieldId);
            case 2 :
                return onChangeViewModelGalleryAssets((LiveData<List<ParametrizedAsset>>) object, fieldId);
            case 3 :
                return onChangeGalleryWithLikeLayout((ViewGalleryWithLikeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLiked((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSkiResortState((LiveData<ServiceProviderViewModel.SkiResortState>) object, fieldId);
            case 6 :
                return onChangeSkiResortExtension((ViewSkiResortBinding) object, fieldId);
            case 7 :
                return onChangeViewModelOfferButtonViewItem((LiveData<OfferButtonViewItem>) object, fieldId);
            case 8 :
                return onChangeViewModelBusinessHoursState((LiveData<ProductServiceProviderBaseViewModel.BusinessHourState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<ProductServiceProviderBaseViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id is ignored and
        // returns false, so no rebind follows. The handlers below repeat this for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceProviderState(LiveData<ServiceProviderViewModel.ServiceProviderState> ViewModelServiceProviderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGalleryAssets(LiveData<List<ParametrizedAsset>> ViewModelGalleryAssets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryWithLikeLayout(ViewGalleryWithLikeBinding GalleryWithLikeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(LiveData<Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkiResortState(LiveData<ServiceProviderViewModel.SkiResortState> ViewModelSkiResortState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkiResortExtension(ViewSkiResortBinding SkiResortExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferButtonViewItem(LiveData<OfferButtonViewItem> ViewModelOfferButtonViewItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessHoursState(LiveData<ProductServiceProviderBaseViewModel.BusinessHourState> ViewModelBusinessHoursState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOfferButtonViewItemTitle = null;
        List<String> viewModelStateProductTags = null;
        List<ContentViewItem> viewModelStateImportantInformation = null;
        List<ParametrizedAsset> viewModelGalleryAssetsGetValue = null;
        DescriptionViewItem viewModelStateDescriptionViewItem = null;
        List<ServiceProviderInfoGroupItems> viewModelServiceProviderStateGetValueGroupedInfo = null;
        List<FaqItemView> viewModelStateFaqsWithItemViews = null;
        BusinessHoursUiModel viewModelBusinessHoursStateGetValueBusinessHoursUiModel = null;
        Boolean viewModelLikedGetValue = null;
        ProductServiceProviderBaseViewModel.State.ContactInfoState viewModelStateContactInfoState = null;
        String viewModelStateFaqsTitle = null;
        Integer viewModelStateAverageDurationOfStayInMinutes = null;
        int viewModelStateProductTagsViewVisibility = 0;
        int viewModelServiceProviderStateGetValueGroupedInfoViewVisibility = 0;
        int viewModelOfferButtonViewItemContainerVisibility = 0;
        int viewModelSkiResortStateGetValuePresentViewVisibility = 0;
        int viewModelStatePriceListStateViewVisibility = 0;
        int viewModelStateFaqsViewVisibility = 0;
        int viewModelStateDescriptionViewItemViewVisibility = 0;
        int viewModelStateAverageDurationOfStayInMinutesViewVisibility = 0;
        int viewModelBusinessHoursStateViewVisibility = 0;
        boolean viewModelStateImportantInformationIsNull = false;
        boolean viewModelGalleryAssetsGetValueIsNull = false;
        // mViewModel is read once into a local, so every block of this pass uses the same instance
        // even if setViewModel runs meanwhile.
        ServiceProviderViewModel viewModel = mViewModel;
        Function0Impl1 viewModelDetailsShowMoreClickFunction = null;
        Function0Impl viewModelBusinessHoursShowMoreClickFunction = null;

        // 0x7b7 covers bits 0, 1, 2, 4, 5, 7, 8, 9 and 10, leaving out only the included-binding
        // bits 3 and 6, which need no values read here. For example, a change to the liked
        // LiveData alone sets 0x10, so only the 0x610 block below runs and only setIsLiked is
        // applied.
        if ((dirtyFlags & 0x7b7L) != 0) {
            // Each block mask is its own field bit plus 0x600 (view model or full rebind); here
            // 0x601 adds the State LiveData bit 0.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<ProductServiceProviderBaseViewModel.State> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Observation is swapped to the current LiveData, or dropped when it is null
                // because there is no view model, so later State changes call back with field id
                // 0.
                updateLiveDataRegistration(0, viewModelState);
                ProductServiceProviderBaseViewModel.State viewModelStateGetValue = null;
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
                FaqWithItemViews viewModelStateFaqs = null;
                List<ProductServiceProviderBaseViewModel.State.PriceListState> viewModelStatePriceListState = null;
                if (viewModelStateGetValue != null) {
                    viewModelStateProductTags = viewModelStateGetValue.getProductTags();
                    viewModelStateDescriptionViewItem = viewModelStateGetValue.getDescriptionViewItem();
                    viewModelStateImportantInformation = viewModelStateGetValue.getImportantInformation();
                    viewModelStateFaqs = viewModelStateGetValue.getFaqs();
                    viewModelStatePriceListState = viewModelStateGetValue.getPriceListState();
                    viewModelStateAverageDurationOfStayInMinutes = viewModelStateGetValue.getAverageDurationOfStayInMinutes();
                    viewModelStateContactInfoState = viewModelStateGetValue.getContactInfoState();
                }
                boolean viewModelStateProductTagsIsEmpty = false;
                // A null tag list counts as not empty, so the tags view stays VISIBLE and receives
                // null items; only an empty list hides it.
                if (viewModelStateProductTags != null) {
                    viewModelStateProductTagsIsEmpty = viewModelStateProductTags.isEmpty();
                }
                // Bits from 0x800 upward are added only to the local copy and record which branch
                // each test took; of these, only 0x80000 and 0x2000000 are tested again later in
                // this method.
                dirtyFlags |= viewModelStateProductTagsIsEmpty ? 0x10000000L : 0x8000000L;
                boolean viewModelStateDescriptionViewItemIsNotNull = viewModelStateDescriptionViewItem != null;
                viewModelStateImportantInformationIsNull = viewModelStateImportantInformation == null;
                boolean viewModelStatePriceListStateIsNotNull = viewModelStatePriceListState != null;
                boolean viewModelStateAverageDurationOfStayInMinutesIsNull = viewModelStateAverageDurationOfStayInMinutes == null;
                dirtyFlags |= viewModelStateDescriptionViewItemIsNotNull ? 0x40000000L : 0x20000000L;
                // Bit 0x80000 is set only when important information is present, which later
                // decides whether its isEmpty is worth calling.
                dirtyFlags |= viewModelStateImportantInformationIsNull ? 0x100000L : 0x80000L;
                dirtyFlags |= viewModelStatePriceListStateIsNotNull ? 0x10000L : 0x8000L;
                dirtyFlags |= viewModelStateAverageDurationOfStayInMinutesIsNull ? 0x400000000L : 0x200000000L;
                boolean viewModelStateFaqsIsEmpty = false;
                // With no FAQ object the title and items stay null and isEmpty stays false, so the
                // FAQ view remains VISIBLE.
                if (viewModelStateFaqs != null) {
                    viewModelStateFaqsWithItemViews = viewModelStateFaqs.getFaqWithItemViews();
                    viewModelStateFaqsTitle = viewModelStateFaqs.getTitle();
                    viewModelStateFaqsIsEmpty = viewModelStateFaqs.isEmpty();
                }
                dirtyFlags |= viewModelStateFaqsIsEmpty ? 0x1000L : 0x800L;
                // View.VISIBLE is 0, so the zero defaults above mean visible whenever a block does
                // not run.
                viewModelStateProductTagsViewVisibility = viewModelStateProductTagsIsEmpty ? View.GONE : View.VISIBLE;
                viewModelStateDescriptionViewItemViewVisibility = viewModelStateDescriptionViewItemIsNotNull ? View.VISIBLE : View.GONE;
                viewModelStatePriceListStateViewVisibility = viewModelStatePriceListStateIsNotNull ? View.VISIBLE : View.GONE;
                // A null average stay hides the duration view; any non-null value, including 0,
                // shows it.
                viewModelStateAverageDurationOfStayInMinutesViewVisibility = viewModelStateAverageDurationOfStayInMinutesIsNull ? View.GONE : View.VISIBLE;
                viewModelStateFaqsViewVisibility = viewModelStateFaqsIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<ServiceProviderViewModel.ServiceProviderState> viewModelServiceProviderState = null;
                if (viewModel != null) {
                    viewModelServiceProviderState = viewModel.getServiceProviderState();
                }
                updateLiveDataRegistration(1, viewModelServiceProviderState);
                ServiceProviderViewModel.ServiceProviderState viewModelServiceProviderStateGetValue = null;
                if (viewModelServiceProviderState != null) {
                    viewModelServiceProviderStateGetValue = viewModelServiceProviderState.getValue();
                }
                if (viewModelServiceProviderStateGetValue != null) {
                    viewModelServiceProviderStateGetValueGroupedInfo = viewModelServiceProviderStateGetValue.getGroupedInfo();
                }
                boolean viewModelServiceProviderStateGetValueGroupedInfoIsEmpty = false;
                if (viewModelServiceProviderStateGetValueGroupedInfo != null) {
                    viewModelServiceProviderStateGetValueGroupedInfoIsEmpty = viewModelServiceProviderStateGetValueGroupedInfo.isEmpty();
                }
                // As with tags, null grouped info leaves the info view VISIBLE with null groups,
                // and only an empty list gives GONE.
                dirtyFlags |= viewModelServiceProviderStateGetValueGroupedInfoIsEmpty ? 0x1000000000L : 0x800000000L;
                viewModelServiceProviderStateGetValueGroupedInfoViewVisibility = viewModelServiceProviderStateGetValueGroupedInfoIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<List<ParametrizedAsset>> viewModelGalleryAssets = null;
                if (viewModel != null) {
                    viewModelGalleryAssets = viewModel.getGalleryAssets();
                }
                updateLiveDataRegistration(2, viewModelGalleryAssets);
                if (viewModelGalleryAssets != null) {
                    viewModelGalleryAssetsGetValue = viewModelGalleryAssets.getValue();
                }
                // Records the null case now; emptiness is checked after the data blocks, gated by
                // bit 0x2000000, which is set only for a non-null list.
                viewModelGalleryAssetsGetValueIsNull = viewModelGalleryAssetsGetValue == null;
                dirtyFlags |= viewModelGalleryAssetsGetValueIsNull ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x600L) != 0) {

                    // Without a view model both locals stay null, so the show-more listeners set
                    // below are cleared. With one, the cached object is created on first use and
                    // then only repointed.
                    if (viewModel != null) {
                        // read viewModel::onDetailsShowMoreClick
                        viewModelDetailsShowMoreClickFunction = (((viewModelOnDetailsShowMoreClickFunction == null) ? (viewModelOnDetailsShowMoreClickFunction = new Function0Impl1()) : viewModelOnDetailsShowMoreClickFunction).setValue(viewModel));
                        // read viewModel::onBusinessHoursShowMoreClick
                        viewModelBusinessHoursShowMoreClickFunction = (((viewModelOnBusinessHoursShowMoreClickFunction == null) ? (viewModelOnBusinessHoursShowMoreClickFunction = new Function0Impl()) : viewModelOnBusinessHoursShowMoreClickFunction).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> viewModelLiked = null;
                if (viewModel != null) {
                    viewModelLiked = viewModel.getLiked();
                }
                // Bit 4 is reserved for this LiveData; ids 3 and 6 are skipped because they belong
                // to the included bindings.
                updateLiveDataRegistration(4, viewModelLiked);
                if (viewModelLiked != null) {
                    viewModelLikedGetValue = viewModelLiked.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<ServiceProviderViewModel.SkiResortState> viewModelSkiResortState = null;
                if (viewModel != null) {
                    viewModelSkiResortState = viewModel.getSkiResortState();
                }
                updateLiveDataRegistration(5, viewModelSkiResortState);
                ServiceProviderViewModel.SkiResortState viewModelSkiResortStateGetValue = null;
                if (viewModelSkiResortState != null) {
                    viewModelSkiResortStateGetValue = viewModelSkiResortState.getValue();
                }
                boolean viewModelSkiResortStateGetValuePresent = false;
                if (viewModelSkiResortStateGetValue != null) {
                    viewModelSkiResortStateGetValuePresent = viewModelSkiResortStateGetValue.isPresent();
                }
                // A null SkiResortState counts as not present, so the ski-resort section is GONE
                // unless the state reports isPresent.
                dirtyFlags |= viewModelSkiResortStateGetValuePresent ? 0x4000L : 0x2000L;
                viewModelSkiResortStateGetValuePresentViewVisibility = viewModelSkiResortStateGetValuePresent ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<OfferButtonViewItem> viewModelOfferButtonViewItem = null;
                if (viewModel != null) {
                    viewModelOfferButtonViewItem = viewModel.getOfferButtonViewItem();
                }
                updateLiveDataRegistration(7, viewModelOfferButtonViewItem);
                OfferButtonViewItem viewModelOfferButtonViewItemGetValue = null;
                if (viewModelOfferButtonViewItem != null) {
                    viewModelOfferButtonViewItemGetValue = viewModelOfferButtonViewItem.getValue();
                }
                if (viewModelOfferButtonViewItemGetValue != null) {
                    viewModelOfferButtonViewItemTitle = viewModelOfferButtonViewItemGetValue.getTitle();
                }
                boolean viewModelOfferButtonViewItemGetValueIsNull = viewModelOfferButtonViewItemGetValue == null;
                dirtyFlags |= viewModelOfferButtonViewItemGetValueIsNull ? 0x40000L : 0x20000L;
                // A missing offer item hides the container with INVISIBLE rather than GONE, unlike
                // the other sections, so it still takes up its layout space.
                viewModelOfferButtonViewItemContainerVisibility = viewModelOfferButtonViewItemGetValueIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<ProductServiceProviderBaseViewModel.BusinessHourState> viewModelBusinessHoursState = null;
                if (viewModel != null) {
                    viewModelBusinessHoursState = viewModel.getBusinessHoursState();
                }
                updateLiveDataRegistration(8, viewModelBusinessHoursState);
                ProductServiceProviderBaseViewModel.BusinessHourState viewModelBusinessHoursStateGetValue = null;
                if (viewModelBusinessHoursState != null) {
                    viewModelBusinessHoursStateGetValue = viewModelBusinessHoursState.getValue();
                }
                if (viewModelBusinessHoursStateGetValue != null) {
                    viewModelBusinessHoursStateGetValueBusinessHoursUiModel = viewModelBusinessHoursStateGetValue.getBusinessHoursUiModel();
                }
                // Business hours are shown only when the state holds a UI model; a null state or
                // null model gives GONE.
                boolean viewModelBusinessHoursUiModelIsNotNull = viewModelBusinessHoursStateGetValueBusinessHoursUiModel != null;
                dirtyFlags |= viewModelBusinessHoursUiModelIsNotNull ? 0x400000L : 0x200000L;
                viewModelBusinessHoursStateViewVisibility = viewModelBusinessHoursUiModelIsNotNull ? View.VISIBLE : View.GONE;
            }
        }
        boolean viewModelStateImportantInformationIsEmpty = false;
        // isEmpty is called only for a non-null list: with bit 0x80000 clear the list was null,
        // and the test below treats that as empty.
        if ((dirtyFlags & 0x80000L) != 0 && viewModelStateImportantInformation != null) {
            viewModelStateImportantInformationIsEmpty = viewModelStateImportantInformation.isEmpty();
        }
        boolean viewModelGalleryAssetsGetValueIsEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0 && viewModelGalleryAssetsGetValue != null) {
            viewModelGalleryAssetsGetValueIsEmpty = viewModelGalleryAssetsGetValue.isEmpty();
        }
        int viewModelStateImportantInformationViewVisibility = 0;
        if ((dirtyFlags & 0x601L) != 0) {
            // Folds null into empty, so important information is visible only for a non-empty
            // list; for example null gives GONE, an empty list gives GONE, and one item gives
            // VISIBLE.
            if (viewModelStateImportantInformationIsNull) {
                viewModelStateImportantInformationIsEmpty = true;
            }
            dirtyFlags |= viewModelStateImportantInformationIsEmpty ? 0x100000000L : 0x80000000L;
            viewModelStateImportantInformationViewVisibility = viewModelStateImportantInformationIsEmpty ? View.GONE : View.VISIBLE;
        }
        int viewModelGalleryAssetsVisibility = 0;
        if ((dirtyFlags & 0x604L) != 0) {
            // Same folding for gallery assets: the gallery root is shown only when the asset list
            // is non-null and non-empty.
            if (viewModelGalleryAssetsGetValueIsNull) {
                viewModelGalleryAssetsGetValueIsEmpty = true;
            }
            dirtyFlags |= viewModelGalleryAssetsGetValueIsEmpty ? 0x1000000L : 0x800000L;
            viewModelGalleryAssetsVisibility = viewModelGalleryAssetsGetValueIsEmpty ? View.GONE : View.VISIBLE;
        }

        // The apply phase mirrors the compute phase: each view is written only when its block's
        // mask matched, so untouched views keep their current values.
        if ((dirtyFlags & 0x700L) != 0) {

            this.businessHours.setVisibility(viewModelBusinessHoursStateViewVisibility);
            this.businessHours.setModel(viewModelBusinessHoursStateGetValueBusinessHoursUiModel);
        }
        // Listeners and the ski-resort view model depend only on which view model is set, so they
        // are refreshed only on bit 9 or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {

            this.businessHours.setShowMoreClickListener(viewModelBusinessHoursShowMoreClickFunction);
            this.description.setShowMoreClickListener(viewModelDetailsShowMoreClickFunction);
            // The included ski-resort binding gets the same view model and does its own binding
            // when executeBindingsOn runs at the end.
            this.skiResortExtension.setViewModel(viewModel);
        }
        // All of these come from the single State value, so one State change refreshes the whole
        // block even when only part of it changed.
        if ((dirtyFlags & 0x601L) != 0) {

            this.contactInfo.setContactInfo(viewModelStateContactInfoState);
            this.description.setVisibility(viewModelStateDescriptionViewItemViewVisibility);
            this.description.setViewItem(viewModelStateDescriptionViewItem);
            this.duration.setVisibility(viewModelStateAverageDurationOfStayInMinutesViewVisibility);
            this.duration.setDuration(viewModelStateAverageDurationOfStayInMinutes);
            this.faqs.setVisibility(viewModelStateFaqsViewVisibility);
            this.faqs.setItems(viewModelStateFaqsWithItemViews);
            this.faqs.setTitle(viewModelStateFaqsTitle);
            this.importantInformation.setVisibility(viewModelStateImportantInformationViewVisibility);
            this.priceList.setVisibility(viewModelStatePriceListStateViewVisibility);
            this.productTags.setVisibility(viewModelStateProductTagsViewVisibility);
            this.productTags.setItems(viewModelStateProductTags);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Visibility is applied to the included layout's root view, since the included binding
            // itself is not a view.
            this.galleryWithLikeLayout.getRoot().setVisibility(viewModelGalleryAssetsVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The like flag passes through as a possibly null Boolean straight from the LiveData.
            this.galleryWithLikeLayout.setIsLiked(viewModelLikedGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.info.setVisibility(viewModelServiceProviderStateGetValueGroupedInfoViewVisibility);
            this.info.setGroups(viewModelServiceProviderStateGetValueGroupedInfo);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind (bit 10),
            // not on every view-model change.
            this.offerButton.setOnClickListener(offerMenuClickCallback);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The text adapter receives null when there is no offer item, while the container
            // hides with INVISIBLE on the next line.
            TextViewBindingAdapter.setText(this.offerButton, viewModelOfferButtonViewItemTitle);
            this.offerButtonContainer.setVisibility(viewModelOfferButtonViewItemContainerVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.skiResortExtension.getRoot().setVisibility(viewModelSkiResortStateGetValuePresentViewVisibility);
        }
        // Included bindings are run last so they bind with the view model and like flag this pass
        // has just given them.
        executeBindingsOn(galleryWithLikeLayout);
        executeBindingsOn(skiResortExtension);
    }
    // Listener Stub Implementations
    public static class Function0Impl1 implements Function0<Unit>{
        private ServiceProviderViewModel value;
        /**
         * Returns null for a null view model so the caller hands views no listener instead of one
         * that would fail on invoke.
         */
        public Function0Impl1 setValue(ServiceProviderViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public Unit invoke() {
            // Calls whichever view model the last setValue stored; because the instance is reused,
            // listeners handed out earlier also follow a newly set view model.
            this.value.onDetailsShowMoreClick();
        return null;
        }
    }
    public static class Function0Impl implements Function0<Unit>{
        private ServiceProviderViewModel value;
        /**
         * Same contract as Function0Impl1.setValue, but invoke forwards to
         * onBusinessHoursShowMoreClick.
         */
        public Function0Impl setValue(ServiceProviderViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public Unit invoke() {
            this.value.onBusinessHoursShowMoreClick();
        return null;
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ServiceProviderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Works on the local copy read just above so the null check and the call see the same
        // instance; a click with no view model set does nothing, and sourceId is not consulted
        // because id 1 is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onOfferMenuClicked();
        }
    }
    // dirty flags: bits 0-8 observed fields and included bindings, bit 9 viewModel, bit 10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
