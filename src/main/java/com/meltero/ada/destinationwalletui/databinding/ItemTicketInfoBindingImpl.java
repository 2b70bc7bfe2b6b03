/*
 * Concrete binding for the ticket info item, which copies a TicketInfoViewItem onto its views.
 * setViewItem stores the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the instance lock. When either bit is
 * set, it reads the description, icon resource, value and button from the item and writes them to
 * the subtitle, icon, title and button. The dirty flags are the only state shared between callers
 * and the binding pass.
 */
package com.meltero.ada.destinationwalletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwalletui.BR;

public class ItemTicketInfoBindingImpl extends ItemTicketInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four bound views, which are located through their
        // binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags once each view is held in its field, so no view keeps its tag
        // from the layout.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first binding pass reads the
        // whole item.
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
        // Only BR.viewItem is accepted. Any other id returns false and changes nothing, and a
        // variable of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            // Sets the bit before requesting the rebind so the pending pass sees the change;
            // notifyPropertyChanged also lets listeners on viewItem react.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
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
            // Copying and zeroing the flags under the lock means a setViewItem that arrives during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem viewItem = mViewItem;
        com.meltero.ada.destinationfoundationkit.XMLText viewItemDescription = null;
        int viewItemIconRes = 0;
        com.meltero.ada.destinationfoundationkit.XMLText viewItemValue = null;
        android.graphics.drawable.Drawable viewItemIconResIconGetRootContextGetDrawableViewItemIconRes = null;
        com.meltero.ada.destinationfoundationkit.XMLText viewItemButtonTitle = null;
        com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItemButton viewItemButton = null;
        boolean viewItemButtonNull = false;

        // 0x3 covers both the item bit and the full-rebind bit. With a null item every read is
        // skipped: description, value and button stay null and iconRes stays 0, so the icon gets a
        // null drawable and the button is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewItem != null) {
                    // read viewItem.description
                    viewItemDescription = viewItem.getDescription();
                    // read viewItem.iconRes
                    viewItemIconRes = viewItem.getIconRes();
                    // read viewItem.value
                    viewItemValue = viewItem.getValue();
                    // read viewItem.button
                    viewItemButton = viewItem.getButton();
                }


                // read viewItem.button == null
                viewItemButtonNull = (viewItemButton) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemButtonNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read the drawable for viewItem.iconRes from the root view's context
                viewItemIconResIconGetRootContextGetDrawableViewItemIconRes = (viewItemIconRes != 0) ? getRoot().getContext().getDrawable(viewItemIconRes) : null;


                // read viewItem.button != null ? viewItem.button.title : null
                viewItemButtonTitle = ((viewItemButton) != (null)) ? (viewItemButton.getTitle()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so a missing button also gives up its space in the
            // layout; its title is null in that case.
            this.button.setVisibility((viewItemButtonNull) ? android.view.View.GONE : android.view.View.VISIBLE);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.button, viewItemButtonTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewItemIconResIconGetRootContextGetDrawableViewItemIconRes);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.subTitle, viewItemDescription);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.title, viewItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
