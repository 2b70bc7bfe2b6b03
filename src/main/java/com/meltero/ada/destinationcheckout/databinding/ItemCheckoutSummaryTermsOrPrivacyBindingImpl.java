/*
 * Concrete terms-or-privacy row binding that reflects a TermsOrPrivacy item in the acceptance
 * switch and an HTML text view. The root container is found by its tag, the switch by its id, and
 * the text view by its tag. setItem raises dirty bit 0x1, invalidateAll raises bit 0x2, and
 * executeBindings applies both values whenever either bit is set. Its lock-guarded read-and-clear
 * of the flags lets a later change schedule a fresh pass.
 */
package com.meltero.ada.destinationcheckout.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationcheckout.BR;
import com.meltero.ada.destinationcheckout.R;

public class ItemCheckoutSummaryTermsOrPrivacyBindingImpl extends ItemCheckoutSummaryTermsOrPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch has an id instead of a binding tag, so this map places it in slot 1, the
        // index the constructor reads.
        sViewsWithIds.put(R.id.switch_accepted, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCheckoutSummaryTermsOrPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 holds the root container, 1 the switch and 2 the HTML text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSummaryTermsOrPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // The container is also the root, so its binding tag is cleared through the parent's
        // field.
        this.itemContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the switch state is written before any
        // item arrives.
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
        // Only BR.item is accepted; other ids return false. The cast throws ClassCastException if
        // a different type is passed under BR.item.
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TermsOrPrivacy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TermsOrPrivacy Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change; the views update in the scheduled pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem.TermsOrPrivacy item = mItem;
        String itemHtml = null;
        boolean itemAccepted = false;
        // Mask 0x3 matches either bit: 0x1 after setItem, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item, itemAccepted stays false and itemHtml stays null.
            if (item != null) {
                // read item.html
                itemHtml = item.getHtml();
                // read item.accepted
                itemAccepted = item.getAccepted();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value fires no checked-change callback; a null item leaves
            // the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAccepted, itemAccepted);
            // A null html skips the write, so the text view keeps whatever text it showed before,
            // unlike the switch, which is always written.
            if (itemHtml != null) {
                com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setHtml(this.mboundView2, itemHtml);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
