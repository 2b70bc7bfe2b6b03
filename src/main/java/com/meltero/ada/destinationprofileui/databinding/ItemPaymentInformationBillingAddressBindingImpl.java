/*
 * Shows a billing-address row by copying the view model's billing information into the row's
 * single text view. setViewModel, setVariable and invalidateAll do not touch the view. They record
 * work as bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears those
 * bits under the object's lock, and it updates the text only when one of the relevant bits is set.
 * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationprofileui.BR;

public class ItemPaymentInformationBillingAddressBindingImpl extends ItemPaymentInformationBillingAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPaymentInformationBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root layout and index 1 is the text view. Both are
        // found by their binding tags, because no id table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPaymentInformationBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that were only needed to find these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set even if no view model ever arrives. In that case
        // the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id does not belong to this layout, so nothing was
            // stored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock. A setter that runs during this pass therefore
            // sets fresh bits and schedules the next pass, instead of having its change lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBillingInformation = null;
        com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.BillingAddressViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the view-model bit and the invalidate bit. For example, after
        // setViewModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.billingInformation
                    viewModelBillingInformation = viewModel.getBillingInformation();
                }
            // A null view model leaves viewModelBillingInformation null, which empties the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBillingInformation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
