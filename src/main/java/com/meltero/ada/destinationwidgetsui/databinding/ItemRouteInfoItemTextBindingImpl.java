/*
 * Binds a route-info text item to an icon, a title and a value view under a ConstraintLayout root.
 * setViewItem, or setVariable with the viewItem id, stores the item, sets a dirty bit and asks for
 * a rebind. executeBindings later copies and clears the dirty flags under the lock, then pushes
 * the item's icon URL, title and value into the three views. The dirty flags are the only state
 * the setters and the bind pass share. The constructor marks everything dirty, so the first pass
 * writes the views even before an item is set.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemRouteInfoItemTextBindingImpl extends ItemRouteInfoItemTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child id gets a slot in the bindings array, and slot 0 is the root. Icon, title and
        // value therefore take slots 1 to 3, which must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.value, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRouteInfoItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the size of the bindings array: the root plus the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRouteInfoItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a separate bit from the view-item bit 0x1. executeBindings tests the mask
                // 0x3, so either bit makes it rewrite all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit is set; executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewItem is the only variable this layout knows. Any other id returns false and leaves
        // the binding unchanged.
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Text) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Text ViewItem) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // item. A null item is allowed.
        this.mViewItem = ViewItem;
        synchronized(this) {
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
            // The flags are copied and zeroed inside the lock. A setter that runs during the pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemTitle = null;
        java.lang.String viewItemIconUrl = null;
        com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Text viewItem = mViewItem;
        com.meltero.ada.destinationfoundationkit.XMLText viewItemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three locals stay null and are passed to the views as null.
                if (viewItem != null) {
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.iconUrl
                    viewItemIconUrl = viewItem.getIconUrl();
                    // read viewItem.value
                    viewItemValue = viewItem.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.icon, viewItemIconUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewItemTitle);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.value, viewItemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
