/*
 * Binds an ExtendedWalletViewModel to the wallet screen layout. It holds the layout's views,
 * watches ten LiveData properties of the model, and turns their values into view visibility,
 * content and click handlers. Each LiveData change, or a new model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose bits are set. Clicks reach the model through two OnClickListener
 * instances that are given this binding as their Listener, plus two Function0 holders that forward
 * show-more clicks.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltero.ada.destinationshopkit.common.model.Barcode;
import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel;
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem;
import com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel;
import com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews;
import com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel;
import com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem;
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem;

import java.util.List;

import kotlin.Pair;

/**
 * Implements the OnClickListener Listener interface so the two click listeners built in the
 * constructor, each given this binding and a source id of 1 or 2, can be dispatched in
 * _internalCallbackOnClick.
 */
public class FragmentExtendedWalletBindingImpl extends FragmentExtendedWalletBinding implements com.meltero.ada.destinationwalletui.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that are found by id rather than
     * by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15, 16 and 17 hold the scroll view, the mobile ticket container and the action
        // text. The views at slots 0 to 14 are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.cntMobileTicket, 16);
        sViewsWithIds.put(R.id.text_view_action, 17);
    }
    /**
     * Created the first time a non-null model is bound, then re-pointed at each new model by
     * setValue, so the same listener object is reused across rebinds.
     */
    private Function0Impl businessHoursShowMoreClick;
    private Function0Impl1 detailsShowMoreClick;

    /**
     * Bits 0x1 to 0x200 match LiveData slots 0 to 9 from onFieldChange, 0x400 marks a new model
     * and 0x800 a full rebind. It starts at -1, every bit set, until the constructor's
     * invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    public FragmentExtendedWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, one more than the highest index
        // placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExtendedWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots the base class tracks, the ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. Each cast takes a view from a fixed slot,
        // so the layout and these indices must change together.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.meltero.ada.destinationwalletui.widget.WalletBarCodeContainer) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursView) bindings[12]
            , (com.meltero.ada.destinationwalletui.widget.WalletMobileTicketContainer) bindings[16]
            , (com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoView) bindings[13]
            , (com.meltero.ada.destinationwalletui.widget.WalletCouponTemplateContainer) bindings[1]
            , (com.meltero.ada.destinationwidgetsui.widget.description.DescriptionView) bindings[11]
            , (com.meltero.ada.destinationwidgetsui.widget.FaqView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.meltero.ada.destinationwalletui.widget.TicketInfoView) bindings[10]
            );
        // Each tag was only needed to locate its view while mapping the layout. Clearing it leaves
        // the view's tag free for other use.
        this.actionCardView.setTag(null);
        this.actionsTitle.setTag(null);
        this.balanceCardView.setTag(null);
        this.balanceTitle.setTag(null);
        this.barCode.setTag(null);
        this.businessHoursView.setTag(null);
        this.contactInfoView.setTag(null);
        this.couponTemplate.setTag(null);
        this.description.setTag(null);
        this.faqView.setTag(null);
        this.parkingBalanceView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.ticketInfoShowMore.setTag(null);
        this.ticketInfoTitle.setTag(null);
        this.ticketInfoView.setTag(null);
        // Marks the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.meltero.ada.destinationwalletui.generated.callback.OnClickListener(this, 2);
        // Source id 2 belongs to the ticket-info show-more text and 1 to the action card. Both
        // must exist before invalidateAll, because the first full pass attaches them.
        mCallback1 = new com.meltero.ada.destinationwalletui.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them. 0x800 alone is enough,
                // since every mask tested in executeBindings includes it. For example, 0xc01 is
                // 0x800 | 0x400 | 0x1.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel is the only variable this binding knows. Any other id returns false and
        // changes nothing, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass requested below already sees the
        // new model. 0x400 is in every mask of executeBindings, so a new model re-registers every
        // LiveData and refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n. For example, slot 5 (ticketInfoItems) sets 0x20. Returning true asks for a rebind,
        // while slots outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaqItems((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem>) object, fieldId);
            case 2 :
                return onChangeViewModelAction((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<kotlin.Pair<com.meltero.ada.destinationshopkit.common.model.Barcode,java.lang.Boolean>>) object, fieldId);
            case 5 :
                return onChangeViewModelTicketInfoItems((androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelBusinessHoursUiModel((androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel>) object, fieldId);
            case 7 :
                return onChangeViewModelContactInfoItems((androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelShowBusinessHours((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCouponTemplate((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaqItems(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews> ViewModelFaqItems, int fieldId) {
        // Only a whole-value change (BR._all) marks the FAQ section dirty. Other field ids return
        // false, so no rebind is requested. Each handler below follows the same pattern with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> ViewModelAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<kotlin.Pair<com.meltero.ada.destinationshopkit.common.model.Barcode,java.lang.Boolean>> ViewModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketInfoItems(androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem>> ViewModelTicketInfoItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessHoursUiModel(androidx.lifecycle.LiveData<com.meltero.ada.destinationwidgetsui.widget.businesshours.BusinessHoursUiModel> ViewModelBusinessHoursUiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactInfoItems(androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwidgetsui.widget.contactInfo.ContactInfoItemViewItem>> ViewModelContactInfoItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBusinessHours(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBusinessHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponTemplate(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.String>> ViewModelCouponTemplate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change that arrives during this
        // pass therefore sets fresh bits and triggers another pass, instead of being wiped when
        // the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null model every LiveData stays null, and most sections
        // end up hidden.
        com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel viewModel = mViewModel;
        java.lang.String viewModelFaqItemsTitle = null;
        FaqWithItemViews viewModelFaqItemsValue = null;
        int viewModelFaqItemsVisibility = 0;
        DescriptionViewItem viewModelDescriptionValue = null;
        int viewModelDescriptionVisibility = 0;
        Function0Impl viewModelOnBusinessHoursShowMoreClick = null;
        Function0Impl1 viewModelOnDetailsShowMoreClick = null;
        int viewModelActionVisibility = 0;
        ParkingBalanceViewModel viewModelBalanceValue = null;
        int viewModelBalanceVisibility = 0;
        int viewModelBarcodeVisibility = 0;
        List<TicketInfoViewItem> viewModelTicketInfoItemsValue = null;
        boolean viewModelTicketInfoItemsValueNull = false;
        BusinessHoursUiModel viewModelBusinessHoursUiModelValue = null;
        boolean viewModelBusinessHoursUiModelValueNull = false;
        List<ContactInfoItemViewItem> viewModelContactInfoItemsValue = null;
        boolean viewModelContactInfoItemsValueNull = false;
        int viewModelCouponTemplateVisibility = 0;
        // 0xfff covers all twelve source bits, so every read step is skipped when none of them is
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each block runs when its own bit, the new-model bit 0x400 or the full-rebind bit
            // 0x800 is set.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.faqItems
                LiveData<FaqWithItemViews> viewModelFaqItems = null;
                if (viewModel != null) {
                    // read viewModel.getFaqItems()
                    viewModelFaqItems = viewModel.getFaqItems();
                }
                // Registering on every pass moves the observer from an old model's LiveData to the
                // current one. Passing null drops whatever slot 0 was observing.
                updateLiveDataRegistration(0, viewModelFaqItems);

                if (viewModelFaqItems != null) {
                    viewModelFaqItemsValue = viewModelFaqItems.getValue();
                }
                // With a null value, empty stays false, so the FAQ view is VISIBLE and gets a null
                // title and items. Only a present, empty value hides it.
                boolean viewModelFaqItemsEmpty = false;
                if (viewModelFaqItemsValue != null) {
                    viewModelFaqItemsTitle = viewModelFaqItemsValue.getTitle();
                    viewModelFaqItemsEmpty = viewModelFaqItemsValue.isEmpty();
                }

                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelFaqItemsEmpty) {
                        // These branch bits are set only on the local copy of the flags and are
                        // never written back to mDirtyFlags.
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.faqItems.value.empty ? View.GONE : View.VISIBLE
                viewModelFaqItemsVisibility = ((viewModelFaqItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.description
                LiveData<DescriptionViewItem> viewModelDescription = null;
                if(viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);

                if (viewModelDescription != null) {
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
                // Both a missing LiveData and a null value give View.GONE. The value, null
                // included, is still passed to the description view later.
                boolean viewModelDescriptionValueNull = viewModelDescriptionValue == null;

                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelDescriptionValueNull) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.description.value == null ? View.GONE : View.VISIBLE
                viewModelDescriptionVisibility = ((viewModelDescriptionValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The show-more holders are refreshed only when the model or full-rebind bit is set
            // and a model exists. Otherwise both locals stay null, and both views get null
            // listeners.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read ViewModel onBusinessHoursShowMoreClick
                if (businessHoursShowMoreClick == null) {
                    businessHoursShowMoreClick = new Function0Impl();
                }
                // setValue returns the same holder, now pointing at viewModel, so the listener
                // keeps its identity when the model changes.
                viewModelOnBusinessHoursShowMoreClick = businessHoursShowMoreClick.setValue(viewModel);
                    // read ViewModel onDetailsShowMoreClick
                if (detailsShowMoreClick == null) {
                    detailsShowMoreClick = new Function0Impl1();
                }
                viewModelOnDetailsShowMoreClick = detailsShowMoreClick.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.action
                LiveData<Pair<Integer, Integer>> viewModelAction = null;
                if(viewModel != null) {
                    // read viewModel.getAction()
                    viewModelAction = viewModel.getAction();
                }
                updateLiveDataRegistration(2, viewModelAction);

                    // read viewModel.action.value == null
                boolean viewModelActionEqualsNull = (viewModelAction != null ? viewModelAction.getValue() : null) == null;

                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelActionEqualsNull) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                    // read viewModel.action.value == null ? View.GONE : View.VISIBLE
                viewModelActionVisibility = ((viewModelActionEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.balance
                LiveData<ParkingBalanceViewModel> viewModelBalance = null;
                if(viewModel != null) {
                    // read viewModel.getBalance()
                    viewModelBalance = viewModel.getBalance();
                }
                updateLiveDataRegistration(3, viewModelBalance);

                    // read viewModel.balance.value
                if (viewModelBalance != null) {
                    viewModelBalanceValue = viewModelBalance.getValue();
                }

                    // read viewModel.balance.value == null
                boolean isBalanceEmpty = (viewModelBalanceValue) == (null);

                if ((dirtyFlags & 0xc08L) != 0) {
                    if (isBalanceEmpty) {

                            dirtyFlags |= 0x200000000L;
                    }
                    else {

                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewModel.balance.value == null ? View.GONE : View.VISIBLE
                    viewModelBalanceVisibility = ((isBalanceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.barcode
                LiveData<Pair<Barcode, Boolean>> viewModelBarcode = null;
                if(viewModel != null) {
                    // read viewModel.getBarcode()
                    viewModelBarcode = viewModel.getBarcode();
                }
                updateLiveDataRegistration(4, viewModelBarcode);

                    // read viewModel.barcode.value == null
                boolean viewModelBarcodeEqualsNull = (viewModelBarcode != null ? viewModelBarcode.getValue() : null) == null;

                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelBarcodeEqualsNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.barcode.value == null ? View.GONE : View.VISIBLE
                viewModelBarcodeVisibility = ((viewModelBarcodeEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.ticketInfoItems
                LiveData<List<TicketInfoViewItem>> viewModelTicketInfoItems = null;
                if(viewModel != null) {
                    // read viewModel.getTicketInfoItems()
                    viewModelTicketInfoItems = viewModel.getTicketInfoItems();
                }
                updateLiveDataRegistration(5, viewModelTicketInfoItems);

                    // read viewModel.ticketInfoItems.value
                if (viewModelTicketInfoItems != null) {
                    viewModelTicketInfoItemsValue = viewModelTicketInfoItems.getValue();
                }
                    // read viewModel.ticketInfoItems.value == null
                    viewModelTicketInfoItemsValueNull = (viewModelTicketInfoItemsValue) == (null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelTicketInfoItemsValueNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xd40 is 0x800 | 0x400 | 0x100 | 0x40. A change to showBusinessHours (0x100)
            // therefore re-reads the business hours model too, because the view's visibility
            // depends on both.
            if ((dirtyFlags & 0xd40L) != 0) {

                    // read viewModel.businessHoursUiModel
                LiveData<BusinessHoursUiModel> viewModelBusinessHoursUiModel = null;
                if(viewModel != null) {
                    // read viewModel.getBusinessHoursUiModel()
                    viewModelBusinessHoursUiModel = viewModel.getBusinessHoursUiModel();
                }
                updateLiveDataRegistration(6, viewModelBusinessHoursUiModel);

                    // read viewModel.businessHoursUiModel.value
                if (viewModelBusinessHoursUiModel != null) {
                    viewModelBusinessHoursUiModelValue = viewModelBusinessHoursUiModel.getValue();
                }

                    // read viewModel.businessHoursUiModel.value == null
                    viewModelBusinessHoursUiModelValueNull = (viewModelBusinessHoursUiModelValue) == (null);

                if ((dirtyFlags & 0xd40L) != 0) {
                    if (viewModelBusinessHoursUiModelValueNull) {

                            dirtyFlags |= 0x8000L;
                    }
                    else {

                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.contactInfoItems
                LiveData<List<ContactInfoItemViewItem>> viewModelContactInfoItems = null;
                if(viewModel != null) {
                    // read viewModel.getContactInfoItems()
                    viewModelContactInfoItems = viewModel.getContactInfoItems();
                }
                updateLiveDataRegistration(7, viewModelContactInfoItems);

                    // read viewModel.contactInfoItems.value
                if (viewModelContactInfoItems != null) {
                    viewModelContactInfoItemsValue = viewModelContactInfoItems.getValue();
                }

                    // read viewModel.contactInfoItems.value == null
                    viewModelContactInfoItemsValueNull = (viewModelContactInfoItemsValue) == (null);

                if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModelContactInfoItemsValueNull) {

                            dirtyFlags |= 0x20000000L;
                    }
                    else {

                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.couponTemplate
                LiveData<Pair<String, String>> viewModelCouponTemplate = null;
                if(viewModel != null) {
                    // read viewModel.getCouponTemplate()
                    viewModelCouponTemplate = viewModel.getCouponTemplate();
                }
                // This is slot 9. Slot 8 is registered later, inside the business-hours visibility
                // step.
                updateLiveDataRegistration(9, viewModelCouponTemplate);

                    // read viewModel.couponTemplate.value == null
                boolean viewModelCouponTemplateValueEqualsNull = (viewModelCouponTemplate != null ? viewModelCouponTemplate.getValue() : null) == null;

                if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModelCouponTemplateValueEqualsNull) {

                            dirtyFlags |= 0x8000000L;
                    }
                    else {

                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.couponTemplate.value == null ? View.GONE : View.VISIBLE
                    viewModelCouponTemplateVisibility = ((viewModelCouponTemplateValueEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

            // read viewModel.ticketInfoItems.value.isEmpty() (only when the value is present)
        boolean viewModelTicketInfoItemsEmpty = false;
        // 0x10000 is set in this pass only when the ticket list was read and is non-null. isEmpty
        // is therefore reached only for a present list, for example three items giving false.
        if ((dirtyFlags & 0x10000L) != 0 && viewModelTicketInfoItemsValue != null) {
            viewModelTicketInfoItemsEmpty = viewModelTicketInfoItemsValue.isEmpty();
        }
            // read viewModel.contactInfoItems.value.isEmpty() (only when the value is present)
        boolean viewModelContactInfoItemsEmpty = false;
        // Same gate for the contact list through bit 0x10000000. When the list is null, empty
        // stays false and the null test decides visibility below.
        if ((dirtyFlags & 0x10000000L) != 0 && viewModelContactInfoItemsValue != null) {
            viewModelContactInfoItemsEmpty = viewModelContactInfoItemsValue.isEmpty();
        }
            // read !viewModel.showBusinessHours.value (only when the business hours model is present)
        boolean viewModelShowBusinessHoursNot = false;
        // Runs only when the business hours model value is present (bit 0x4000), so slot 8 is
        // registered and read only then. safeUnbox turns a missing LiveData or a null value into
        // false, so the negation gives true and the view is hidden. Boolean.TRUE gives false here
        // and leaves it visible.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> viewModelShowBusinessHours = null;
            if (viewModel != null) {
                viewModelShowBusinessHours = viewModel.getShowBusinessHours();
            }
            updateLiveDataRegistration(8, viewModelShowBusinessHours);
            viewModelShowBusinessHoursNot = !ViewDataBinding.safeUnbox(viewModelShowBusinessHours != null ? viewModelShowBusinessHours.getValue() : null);
        }

        int businessHoursViewVisibility = 0;
        if ((dirtyFlags & 0xd40L) != 0) {
            // A null model value hides the view whatever the flag says. This gives the rule model
            // == null || !showBusinessHours.
            if (viewModelBusinessHoursUiModelValueNull) {
                viewModelShowBusinessHoursNot = true;
            }
            if ((dirtyFlags & 0xd40L) != 0) {
                if (viewModelShowBusinessHoursNot) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
                // read viewModel.businessHoursUiModel.value == null || !viewModel.showBusinessHours.value ? View.GONE : View.VISIBLE
            businessHoursViewVisibility = ((viewModelShowBusinessHoursNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int ticketInfoViewVisibility = 0;
        if ((dirtyFlags & 0xc20L) != 0) {
            // A null list counts as empty. For example, a null list gives empty = true and hides
            // the show-more text, the title and the info view together.
            if (viewModelTicketInfoItemsValueNull) {
                viewModelTicketInfoItemsEmpty = true;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModelTicketInfoItemsEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
                // read viewModel.ticketInfoItems.value == null || viewModel.ticketInfoItems.value.isEmpty() ? View.GONE : View.VISIBLE
            ticketInfoViewVisibility = ((viewModelTicketInfoItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int contactInfoViewVisibility = 0;
        if ((dirtyFlags & 0xc80L) != 0) {
            // Starts hidden, so a null list stays GONE. A non-null list is hidden only when empty:
            // two items give VISIBLE, zero items give GONE.
            boolean hideContactInfo = true;
            if (!viewModelContactInfoItemsValueNull) {
                hideContactInfo = viewModelContactInfoItemsEmpty;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (hideContactInfo) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
                // read viewModel.contactInfoItems.value == null || viewModel.contactInfoItems.value.isEmpty() ? View.GONE : View.VISIBLE
            contactInfoViewVisibility = ((hideContactInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // one-time setup on a full rebind
            this.actionCardView.setOnClickListener(mCallback1);
            // The map is turned off only on a full rebind. No other step here changes it.
            this.contactInfoView.setMapVisible(false);
            // Listeners are attached only on a full rebind, not for each new model. The click
            // handlers read mViewModel at click time, so they follow later model changes without
            // being reattached.
            this.ticketInfoShowMore.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The card and its title share one visibility, so they always appear and disappear
            // together.
            this.actionCardView.setVisibility(viewModelActionVisibility);
            this.actionsTitle.setVisibility(viewModelActionVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.balanceCardView.setVisibility(viewModelBalanceVisibility);
            this.balanceTitle.setVisibility(viewModelBalanceVisibility);
            // Receives null when the balance is absent, in the same step that hides the card.
            this.parkingBalanceView.setViewModel(viewModelBalanceValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.barCode.setVisibility(viewModelBarcodeVisibility);
        }
        if ((dirtyFlags & 0xd40L) != 0) {
            this.businessHoursView.setVisibility(businessHoursViewVisibility);
        }
        // 0xc40 leaves out 0x100. A showBusinessHours change alone therefore updates the view's
        // visibility without pushing the model again.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.businessHoursView.setModel(viewModelBusinessHoursUiModelValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both show-more listeners depend only on the model, so they change only with bit
            // 0x400 or 0x800. They are null when no model is bound.
            this.businessHoursView.setShowMoreClickListener(viewModelOnBusinessHoursShowMoreClick);
            this.description.setShowMoreClickListener(viewModelOnDetailsShowMoreClick);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.contactInfoView.setVisibility(contactInfoViewVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.couponTemplate.setVisibility(viewModelCouponTemplateVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.description.setVisibility(viewModelDescriptionVisibility);
            // May receive null while the view is set to GONE just above.
            this.description.setViewItem(viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Visibility, items and title all come from the same value read in this pass. A null
            // value gives a visible view with null items and title.
            this.faqView.setVisibility(viewModelFaqItemsVisibility);
            this.faqView.setItems(viewModelFaqItemsValue);
            this.faqView.setTitle(viewModelFaqItemsTitle);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // All three ticket-info views share one visibility. The list is then passed on as
            // read, null included.
            this.ticketInfoShowMore.setVisibility(ticketInfoViewVisibility);
            this.ticketInfoTitle.setVisibility(ticketInfoViewVisibility);
            this.ticketInfoView.setVisibility(ticketInfoViewVisibility);
            this.ticketInfoView.setItems(viewModelTicketInfoItemsValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the action card and source 2 the ticket-info show-more text, as numbered in
        // the constructor.
        if (sourceId == 1) {
            _internalCallbackOnClickViewModel(sourceId, callbackArg_0);
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // The model is read into a local once, so it cannot change between the null test and
            // the call. With no model bound, the click is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onTicketInfoDetailsClick();
            }
        }
    }
    /**
     * Handles source 1 by calling onPerformAction on the current model. The click is dropped when
     * no model is bound.
     */
    private void _internalCallbackOnClickViewModel(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meltero.ada.destinationwalletui.screens.ExtendedWalletViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPerformAction();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model that invoke forwards to. It is set through setValue in executeBindings.
         */
        private ExtendedWalletViewModel value;
        public Function0Impl setValue(ExtendedWalletViewModel value) {
            this.value = value;
            // Returning null for a null model makes the view receive no listener at all. This
            // avoids a holder whose invoke would dereference a null value.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to whatever model was set last, then returns null as the Unit result.
            this.value.onBusinessHoursShowMoreClick();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model this holder forwards to. This holder serves the description view's show-more
         * click rather than the business hours one.
         */
        private ExtendedWalletViewModel value;
        public Function0Impl1 setValue(ExtendedWalletViewModel value) {
            this.value = value;
            // Same null rule as Function0Impl.setValue: a null model gives no listener.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards to onDetailsShowMoreClick on the last model set.
            this.value.onDetailsShowMoreClick();
            return null;
        }
    }
}
