/*
 * Implements the ticket type item binding by pushing an item's image id and title into the
 * layout's ImageView and TextView. Changes are tracked with dirty bits in mDirtyFlags: setItem
 * sets 0x1 and invalidateAll sets 0x2. Both call requestRebind, and executeBindings then takes and
 * clears the flags under the lock and applies the values when either bit is set. Construction maps
 * the four views into slots, clears their tags, records the binding on the root and forces a first
 * full bind through invalidateAll.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;

public class ViewTicketTypeItemBindingImpl extends ViewTicketTypeItemBinding {

    /**
     * sIncludes is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button has an id, so it is the only view mapped through this table. It goes to
        // slot 3 of the four-slot array, and the constructor casts slot 3 to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_use, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewTicketTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array (0 is the root FrameLayout, 1 the ImageView, 2 the
        // TextView, 3 the button) that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTicketTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate replaces whatever was pending, and
                // 0x2 is enough because executeBindings checks the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognized. For any other id the method returns false and
        // ignores the value.
        if (BR.item == variableId) {
            setItem((com.meltero.ada.destinationticketui.aquisition.TicketTypeItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.meltero.ada.destinationticketui.aquisition.TicketTypeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, right after construction the
            // flags are 0x2, and setItem makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.item before the rebind is scheduled.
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
            // Reading and clearing the flags under the lock means a setItem that arrives during
            // this pass sets a bit again and triggers another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImageId = 0;
        @Nullable com.meltero.ada.destinationticketui.aquisition.TicketTypeItem item = mItem;
        com.meltero.ada.destinationfoundationkit.XMLText itemTitle = null;

        // Either bit (0x1 or 0x2) triggers the read. With a null item, the defaults of image id 0
        // and title null are what get bound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imageId
                    itemImageId = item.getImageId();
                }
        }
        // The setters are applied even when the item is null, so a cleared item pushes 0 and null
        // into the image and text views rather than leaving the previous values.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addVectorImage(this.mboundView1, itemImageId);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView2, itemTitle);
        }
    }
}
