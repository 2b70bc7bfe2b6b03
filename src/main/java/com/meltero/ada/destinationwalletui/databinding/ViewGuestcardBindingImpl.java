/*
 * Concrete guest-card binding that stores eight bound values, records which ones changed in a bit
 * mask, and on rebind forwards only the changed ones to the included ticket-with-image binding.
 * Each setter sets its own bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes the mask and resets it to zero under the same lock, and tests it
 * against per-value masks that also contain the invalidate-all bit. The include is registered as a
 * contained binding, so invalidation, pending state and the lifecycle owner are passed down to it,
 * and its own bindings run after the values are pushed.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltero.ada.destinationwalletui.BR;
import com.meltero.ada.destinationwalletui.R;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemContentTicketWithImage;
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemInfo;

public class ViewGuestcardBindingImpl extends ViewGuestcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, item_wallet_ticket_with_image, whose binding
        // goes into slot 1 of a two-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_wallet_ticket_with_image"},
            new int[] {1},
            new int[] { R.layout.item_wallet_ticket_with_image});
        // No view here is looked up by id alone; the only non-root view comes from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewGuestcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-element array: slot 0 is the root
        // FrameLayout and slot 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewGuestcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, which arrives as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ItemWalletTicketWithImageBinding) bindings[1]
            );
        // Registers the include as a contained binding so the base class can propagate changes to
        // it.
        setContainedBinding(this.itemWalletTicketWithImage);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call narrows it to the invalidate-all bit.
        // As a result, the first executeBindings pushes every value, including unset defaults,
        // into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x200. That bit is part of every mask in
                // executeBindings, so all eight values are forwarded.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated as well, since it renders the values.
        itemWalletTicketWithImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the include still has unexecuted work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemWalletTicketWithImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. For an int property, a null argument fails on the unboxing cast. An
        // unknown id leaves every field unchanged and returns false.
        if (BR.bottomTint == variableId) {
            setBottomTint((int) variable);
        }
        else if (BR.content == variableId) {
            setContent((WalletItemContentTicketWithImage) variable);
        }
        else if (BR.info == variableId) {
            setInfo((WalletItemInfo) variable);
        }
        else if (BR.topBackgroundTint == variableId) {
            setTopBackgroundTint((int) variable);
        }
        else if (BR.showExpiredBanner == variableId) {
            setShowExpiredBanner((Boolean) variable);
        }
        else if (BR.showInfoIcon == variableId) {
            setShowInfoIcon((Boolean) variable);
        }
        else if (BR.titleLabelColor == variableId) {
            setTitleLabelColor((int) variable);
        }
        else if (BR.bottomBackgroundTint == variableId) {
            setBottomBackgroundTint((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, set this property's bit (0x2 here),
     * notify observers, request a rebind. The bit is set under the lock because executeBindings
     * reads and clears the mask under that same lock. A set that races a rebind is therefore
     * either consumed by that rebind or kept for the next one.
     */
    public void setBottomTint(int BottomTint) {
        this.mBottomTint = BottomTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomTint);
        super.requestRebind();
    }
    /**
     * Bit 0x4; a null content is passed to the include as is.
     */
    public void setContent(@Nullable WalletItemContentTicketWithImage Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setInfo(@Nullable WalletItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setTopBackgroundTint(int TopBackgroundTint) {
        this.mTopBackgroundTint = TopBackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topBackgroundTint);
        super.requestRebind();
    }
    public void setShowExpiredBanner(@Nullable Boolean ShowExpiredBanner) {
        this.mShowExpiredBanner = ShowExpiredBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showExpiredBanner);
        super.requestRebind();
    }
    public void setShowInfoIcon(@Nullable Boolean ShowInfoIcon) {
        this.mShowInfoIcon = ShowInfoIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showInfoIcon);
        super.requestRebind();
    }
    public void setTitleLabelColor(int TitleLabelColor) {
        this.mTitleLabelColor = TitleLabelColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleLabelColor);
        super.requestRebind();
    }
    public void setBottomBackgroundTint(int BottomBackgroundTint) {
        this.mBottomBackgroundTint = BottomBackgroundTint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bottomBackgroundTint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the include on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemWalletTicketWithImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWalletTicketWithImage((ItemWalletTicketWithImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWalletTicketWithImage(ItemWalletTicketWithImageBinding ItemWalletTicketWithImage, int fieldId) {
        // Only a change reported for all fields (BR._all) marks bit 0x1. A single-property change
        // in the include returns false and is not treated as a change here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step. A setter that runs during the rest of
            // this method then marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals outside the lock, so each forwarded value is the one seen
        // at this point.
        int bottomTint = mBottomTint;
        WalletItemContentTicketWithImage content = mContent;
        WalletItemInfo info = mInfo;
        int topBackgroundTint = mTopBackgroundTint;
        Boolean showExpiredBanner = mShowExpiredBanner;
        Boolean showInfoIcon = mShowInfoIcon;
        int titleLabelColor = mTitleLabelColor;
        int bottomBackgroundTint = mBottomBackgroundTint;

        // Each mask pairs one property bit with the invalidate-all bit. Example: after only
        // setBottomTint, dirtyFlags is 0x2. Then 0x2 & 0x202 is non-zero, so bottomTint is
        // forwarded, while 0x2 & 0x300 is zero, so bottomBackgroundTint is skipped. After
        // invalidateAll, 0x200 matches every mask. Bit 0x1 matches none of them.
        if ((dirtyFlags & 0x300L) != 0) {
            this.itemWalletTicketWithImage.setBottomBackgroundTint(bottomBackgroundTint);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.itemWalletTicketWithImage.setBottomTint(bottomTint);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.itemWalletTicketWithImage.setContent(content);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.itemWalletTicketWithImage.setInfo(info);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.itemWalletTicketWithImage.setShowExpiredBanner(showExpiredBanner);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.itemWalletTicketWithImage.setShowInfoIcon(showInfoIcon);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.itemWalletTicketWithImage.setTitleLabelColor(titleLabelColor);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.itemWalletTicketWithImage.setTopBackgroundTint(topBackgroundTint);
        }
        // Runs the include's pending bindings after its values were set above, so the card and its
        // include update in the same pass.
        executeBindingsOn(itemWalletTicketWithImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemWalletTicketWithImage
        0x2L: bottomTint
        0x4L: content
        0x8L: info
        0x10L: topBackgroundTint
        0x20L: showExpiredBanner
        0x40L: showInfoIcon
        0x80L: titleLabelColor
        0x100L: bottomBackgroundTint
        0x200L: invalidate all
    */
}
