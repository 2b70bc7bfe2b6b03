/*
 * Keeps the ticket info screen in step with a TicketInfoViewModel. Each of six LiveData values on
 * the view model is observed, and a change marks that value's dirty bit. The next executeBindings
 * pass then rereads only the marked values and pushes visibility, barcode alpha, the balance model
 * and the item list onto the views. A new view model or invalidateAll marks every section, because
 * each section mask also holds the view-model and full-rebind bits. Dirty bits change only under
 * the object's lock, and a tap on the already-added container is routed through one callback to
 * whichever view model is current.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.TicketInfoViewModel;

/**
 * Binds the ticket info fragment to a TicketInfoViewModel. Six LiveData sources each own one low
 * dirty bit: 0x1 belbero media visibility, 0x2 ticket already added, 0x4 loading, 0x8 balance,
 * 0x10 barcode, 0x20 ticket info items. 0x40 means the view model changed and 0x80 means a full
 * rebind.
 */
public class FragmentTicketInfoBindingImpl extends FragmentTicketInfoBinding implements com.meltero.ada.destinationwalletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only has to resolve tagged views and the
        // ids listed below.
        sIncludes = null;
        // These four views are found by resource id rather than by binding tag. The numbers are
        // their slots in the bindings array, and none of these views is touched in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cntMobileTicket, 12);
        sViewsWithIds.put(R.id.ivBelberoMediaIcon, 13);
        sViewsWithIds.put(R.id.tvBelberoMediaAlreadyAdded, 14);
        sViewsWithIds.put(R.id.tvRemoveSkipassInstruction, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollViewRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout alreadyAddedContainer;
    @Nullable
    private final android.view.View.OnClickListener ticketManageCallback;

    public FragmentTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array, one slot per
        // tagged or id-mapped view, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields that may be observed, matching ids 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration. Each array slot is cast to its typed
        // field, so a view of another type in that slot fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.meltero.ada.destinationwalletui.widget.WalletBarCodeContainer) bindings[1]
            , (com.meltero.ada.destinationwalletui.widget.WalletMobileTicketContainer) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.meltero.ada.destinationwalletui.widget.TicketInfoView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings matched to find each view, so the views no longer carry
        // binding markers.
        this.balanceCardView.setTag(null);
        this.balanceTitle.setTag(null);
        this.barCode.setTag(null);
        this.enableBelberoMedia.setTag(null);
        this.enableBelberoMediaCardView.setTag(null);
        // The root and the already-added container are kept in fields of this class rather than of
        // the base binding type.
        this.scrollViewRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
        this.alreadyAddedContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.alreadyAddedContainer.setTag(null);
        this.parkingBalanceView.setTag(null);
        this.pbTicketInformation.setTag(null);
        this.rvContracts.setTag(null);
        this.ticketInfoView.setTag(null);
        this.tvTicketInformation.setTag(null);
        // Stores this binding on the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        ticketManageCallback = new com.meltero.ada.destinationwalletui.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only the full-rebind bit, so the first executeBindings pass reads
        // every LiveData, registers all six observers and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x80 alone is enough
                // because it passes every section mask; for example, 0x80 & 0xc1 is nonzero.
                mDirtyFlags = 0x80L;
        }
        // This only asks for a binding pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves the state untouched and
        // returns false, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((TicketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketInfoViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click path each copy it
        // into a local once, so a single pass or click sees one view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask from 0xc1 to 0xe0. A new view model therefore makes
            // the next pass reread all six LiveData values and move the observers onto the new
            // model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that viewModel changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // case N must stay in step with registration N and with dirty bit 1 shifted left by N.
        // Returning true asks for a rebind; an unknown id returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableBelberoMediaVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTicketAlreadyAdded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<kotlin.Pair<com.meltero.ada.destinationshopkit.common.model.Barcode, java.lang.Boolean>>) object, fieldId);
            case 5 :
                return onChangeViewModelTicketInfoItems((androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableBelberoMediaVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableBelberoMediaVisibility, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no pass is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketAlreadyAdded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTicketAlreadyAdded, int fieldId) {
        // Bit 0x2 feeds the 0xc2 section, which sets the already-added container and the contracts
        // list to opposite visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x4 feeds only the progress bar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel> ViewModelBalance, int fieldId) {
        // Bit 0x8 feeds the balance card, its title and the balance view's model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<kotlin.Pair<com.meltero.ada.destinationshopkit.common.model.Barcode, java.lang.Boolean>> ViewModelBarcode, int fieldId) {
        // Bit 0x10 drives both the barcode's alpha and its visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketInfoItems(androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem>> ViewModelTicketInfoItems, int fieldId) {
        // Bit 0x20 drives the ticket info view, its heading text and the items handed to it.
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
        // Takes a snapshot and clears it under the lock. A change signalled while this pass runs
        // sets fresh bits in mDirtyFlags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, null or false. A section that does not run leaves these defaults, but
        // each view setter below is guarded by the same mask as its section, so the defaults are
        // never written to views.
        int viewModelEnableBelberoMediaVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableBelberoMediaVisibility = null;
        kotlin.Pair<com.meltero.ada.destinationshopkit.common.model.Barcode, java.lang.Boolean> viewModelBarcodeGetValue = null;
        androidx.lifecycle.LiveData<com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel> viewModelBalance = null;
        int viewModelTicketInfoItemsBooleanListEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTicketAlreadyAdded = null;
        boolean viewModelTicketInfoItemsBooleanListEmpty = false;
        float viewModelBarcodeGetValueBooleanFalseFloat05 = 0f;
        java.util.List<com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem> viewModelTicketInfoItemsGetValue = null;
        int viewModelLoadingBooleanFalseViewGONEViewVISIBLE = 0;
        com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel viewModelBalanceValue = null;
        int viewModelTicketAlreadyAddedBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<kotlin.Pair<com.meltero.ada.destinationshopkit.common.model.Barcode, java.lang.Boolean>> viewModelBarcode = null;
        // Read once, so the whole pass binds against one view model even if setViewModel runs
        // meanwhile.
        com.meltero.ada.destinationwalletui.screens.wallet.TicketInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelBarcodeGetValueBooleanFalseViewGONEViewVISIBLE = 0;
        boolean viewModelBalanceValueNull = false;
        androidx.lifecycle.LiveData<java.util.List<com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem>> viewModelTicketInfoItems = null;
        int viewModelBalanceValueNullViewGONEViewVISIBLE = 0;
        boolean viewModelTicketAlreadyAddedBoolean = false;
        boolean viewModelTicketAlreadyAddedBooleanFalse = false;
        int viewModelTicketAlreadyAddedBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelEnableBelberoMediaVisibilityBooleanFalse = false;
        boolean viewModelLoadingBooleanFalse = false;
        boolean viewModelBarcodeGetValueBooleanFalse = false;
        boolean viewModelTicketInfoItemsGetValueNull = false;

        // 0xff covers the six value bits plus 0x40 and 0x80; if none is set, every derived value
        // below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when the media visibility value changed (0x1), the view model changed (0x40) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableBelberoMediaVisibility()
                        viewModelEnableBelberoMediaVisibility = viewModel.getEnableBelberoMediaVisibility();
                    }
                    // With a null view model, null is registered for id 0, which removes any
                    // observer left on the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelEnableBelberoMediaVisibility);


                    // read !ViewModel.getEnableBelberoMediaVisibility().getValue()
                    java.lang.Boolean viewModelEnableBelberoMediaVisibilityGetValue = null;
                    if (viewModelEnableBelberoMediaVisibility != null) {
                        viewModelEnableBelberoMediaVisibilityGetValue = viewModelEnableBelberoMediaVisibility.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. A missing value therefore hides
                    // both belbero media views.
                    viewModelEnableBelberoMediaVisibilityBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableBelberoMediaVisibilityGetValue);
                // Bits ORed into the local copy from here on only record which branch a value
                // took. They never reach mDirtyFlags, so they cannot trigger another pass.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelEnableBelberoMediaVisibilityBooleanFalse) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read ViewModel.getEnableBelberoMediaVisibility().getValue() ? View.VISIBLE : View.GONE
                    viewModelEnableBelberoMediaVisibilityViewGONEViewVISIBLE = ((viewModelEnableBelberoMediaVisibilityBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x2, 0x40 or 0x80, following the same read, register and unbox steps as the
            // section above.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketAlreadyAdded()
                        viewModelTicketAlreadyAdded = viewModel.getTicketAlreadyAdded();
                    }
                    updateLiveDataRegistration(1, viewModelTicketAlreadyAdded);


                    // read ViewModel.getTicketAlreadyAdded().getValue()
                    java.lang.Boolean viewModelTicketAlreadyAddedGetValue = null;
                    if (viewModelTicketAlreadyAdded != null) {
                        viewModelTicketAlreadyAddedGetValue = viewModelTicketAlreadyAdded.getValue();
                    }


                    // read ViewModel.getTicketAlreadyAdded().getValue().booleanValue()
                    viewModelTicketAlreadyAddedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketAlreadyAddedGetValue);
                    // The negation gives the contracts list the opposite visibility. If added is
                    // true, the container is VISIBLE and rvContracts is GONE; if it is false or
                    // null, the container is GONE and the list is VISIBLE.
                    viewModelTicketAlreadyAddedBooleanFalse = !viewModelTicketAlreadyAddedBoolean;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelTicketAlreadyAddedBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelTicketAlreadyAddedBooleanFalse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read ViewModel.getTicketAlreadyAdded().getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelTicketAlreadyAddedBooleanViewVISIBLEViewGONE = ((viewModelTicketAlreadyAddedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !ViewModel.getTicketAlreadyAdded().getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelTicketAlreadyAddedBooleanFalseViewVISIBLEViewGONE = ((viewModelTicketAlreadyAddedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x4, 0x40 or 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // read ViewModel.getLoading().getValue()
                    java.lang.Boolean viewModelLoadingGetValue = null;
                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read !ViewModel.getLoading().getValue().booleanValue()
                    viewModelLoadingBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // A true loading value shows the progress bar; false or null, which unboxes to
                // false, hides it with GONE.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelLoadingBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read ViewModel.getLoading().getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingBooleanFalseViewGONEViewVISIBLE = ((viewModelLoadingBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x8, 0x40 or 0x80. Only null-ness decides visibility here; no Boolean is
            // unboxed.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBalance()
                        viewModelBalance = viewModel.getBalance();
                    }
                    updateLiveDataRegistration(3, viewModelBalance);


                    // read ViewModel.getBalance().getValue()
                    if (viewModelBalance != null) {
                        viewModelBalanceValue = viewModelBalance.getValue();
                    }

                    // read ViewModel.getBalance().getValue() == null
                    viewModelBalanceValueNull = (viewModelBalanceValue) == (null);
                // A null view model, a null LiveData or a null value all leave the balance null.
                // In that case the card and title are GONE, and null is still passed to
                // parkingBalanceView.setViewModel.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelBalanceValueNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read ViewModel.getBalance().getValue() == null ? View.GONE : View.VISIBLE
                    viewModelBalanceValueNullViewGONEViewVISIBLE = ((viewModelBalanceValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x10, 0x40 or 0x80, since 0xd0 combines those three bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBarcode()
                        viewModelBarcode = viewModel.getBarcode();
                    }
                    updateLiveDataRegistration(4, viewModelBarcode);


                    // read ViewModel.getBarcode().getValue()
                    if (viewModelBarcode != null) {
                        viewModelBarcodeGetValue = viewModelBarcode.getValue();
                    }


                    // read ViewModel.getBarcode().getValue() == null
                    viewModelBarcodeGetValueBooleanFalse = (viewModelBarcodeGetValue) == (null);
                // viewModelBarcodeGetValueBooleanFalse holds whether the pair is null. Only
                // null-ness matters here; neither the Barcode nor the Boolean inside the pair is
                // read.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelBarcodeGetValueBooleanFalse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Example: a null pair gives alpha 0.5 and GONE, while any non-null pair, whatever
                // it holds, gives alpha 1.0 and VISIBLE.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelBarcodeGetValueBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ViewModel.getBarcode().getValue() == null ? 0.5f : 1.0f
                    viewModelBarcodeGetValueBooleanFalseFloat05 = (viewModelBarcodeGetValueBooleanFalse) ? (0.5f) : (1.0f);
                    // read ViewModel.getBarcode().getValue() == null ? View.GONE : View.VISIBLE
                    viewModelBarcodeGetValueBooleanFalseViewGONEViewVISIBLE = ((viewModelBarcodeGetValueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x20, 0x40 or 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketInfoItems()
                        viewModelTicketInfoItems = viewModel.getTicketInfoItems();
                    }
                    updateLiveDataRegistration(5, viewModelTicketInfoItems);


                    // read ViewModel.getTicketInfoItems().getValue()
                    if (viewModelTicketInfoItems != null) {
                        viewModelTicketInfoItemsGetValue = viewModelTicketInfoItems.getValue();
                    }

                    // read ViewModel.getTicketInfoItems().getValue() == null
                    viewModelTicketInfoItemsGetValueNull = (viewModelTicketInfoItemsGetValue) == (null);
                // 0x400 marks a non-null list, which lets the isEmpty step below call into it;
                // 0x800 marks a null list.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelTicketInfoItemsGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the list is only asked for emptiness when it is not null
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelTicketInfoItemsGetValue != null) {
                    // read ViewModel.getTicketInfoItems().getValue().isEmpty()
                    viewModelTicketInfoItemsBooleanListEmpty = viewModelTicketInfoItemsGetValue.isEmpty();
                }
        }
        // Example: a null list or an empty list hides ticketInfoView and tvTicketInformation with
        // GONE, while a list of three items makes both VISIBLE.
        if ((dirtyFlags & 0xe0L) != 0) {

                // a missing list counts as empty
                viewModelTicketInfoItemsBooleanListEmpty = ((viewModelTicketInfoItemsGetValueNull) ? (true) : (viewModelTicketInfoItemsBooleanListEmpty));
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModelTicketInfoItemsBooleanListEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (ViewModel.getTicketInfoItems().getValue() == null || empty) ? View.GONE : View.VISIBLE
                viewModelTicketInfoItemsBooleanListEmptyViewGONEViewVISIBLE = ((viewModelTicketInfoItemsBooleanListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each block below writes to views only when its computing section's mask is set, so a
        // change to one LiveData touches only that value's views.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.enableBelberoMedia.setVisibility(viewModelEnableBelberoMediaVisibilityViewGONEViewVISIBLE);
            this.enableBelberoMediaCardView.setVisibility(viewModelEnableBelberoMediaVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // View.setAlpha exists from API level 11; on older builds only the barcode's
            // visibility changes.
            if(getBuildSdkInt() >= 11) {

                this.barCode.setAlpha(viewModelBarcodeGetValueBooleanFalseFloat05);
            }
            this.barCode.setVisibility(viewModelBarcodeGetValueBooleanFalseViewGONEViewVISIBLE);
        }
        // Only the full-rebind bit attaches the listener, on the first pass and after
        // invalidateAll. It need not follow view-model changes, because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.alreadyAddedContainer.setOnClickListener(ticketManageCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.alreadyAddedContainer.setVisibility(viewModelTicketAlreadyAddedBooleanViewVISIBLEViewGONE);
            this.rvContracts.setVisibility(viewModelTicketAlreadyAddedBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.pbTicketInformation.setVisibility(viewModelLoadingBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.balanceCardView.setVisibility(viewModelBalanceValueNullViewGONEViewVISIBLE);
            this.balanceTitle.setVisibility(viewModelBalanceValueNullViewGONEViewVISIBLE);
            // The balance model is passed over even when it is null, in the same pass that hides
            // its card and title.
            this.parkingBalanceView.setViewModel(viewModelBalanceValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ticketInfoView.setVisibility(viewModelTicketInfoItemsBooleanListEmptyViewGONEViewVISIBLE);
            // setItems receives the list exactly as read, which may be null, even when the view
            // has just been hidden as empty.
            this.ticketInfoView.setItems(viewModelTicketInfoItemsGetValue);
            this.tvTicketInformation.setVisibility(viewModelTicketInfoItemsBooleanListEmptyViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meltero.ada.destinationwalletui.screens.wallet.TicketInfoViewModel viewModel = mViewModel;

        // A click while no view model is set does nothing. sourceId is not checked, since the only
        // callback is created with id 1.
        if (viewModel != null) {

            viewModel.onManageTicketsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
