/*
 * Fills a LinearLayout row with a service provider's title and subtitle. Only the icon is listed
 * by id. The two text views are taken from binding slots 2 and 3 and kept as private fields.
 * setViewItem stores the item, sets a dirty bit and requests a rebind. executeBindings then writes
 * the title, hides it when hideTitle is true, and writes the subtitle. The icon is handed to the
 * base class but is not written by this bind pass.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemServiceProviderInfoBindingImpl extends ItemServiceProviderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is looked up by id, in slot 1. Slots 2 and 3 hold the two text views that
        // have no id listed here.
        sViewsWithIds.put(R.id.icon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemServiceProviderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, the icon and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceProviderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Both text views have their tags cleared, like the root, before setRootTag attaches this
        // binding.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh, and 0x1 marks a new view item. The mask 0x3
                // in executeBindings reacts to either bit.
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
        // Only viewItem is accepted; any other id returns false.
        if (BR.viewItem == variableId) {
            setViewItem((com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewItem(@Nullable com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem ViewItem) {
        this.mViewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewItem);
        // The property notice goes out first, then a rebind is scheduled that will read the new
        // item.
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
        java.lang.String viewItemTitle = null;
        java.lang.String viewItemSubTitle = null;
        // 0 equals View.VISIBLE. With a null item the title view therefore stays visible with null
        // text.
        int viewItemHideTitleViewGONEViewVISIBLE = 0;
        com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem viewItem = mViewItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewItem != null) {
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                    // read viewItem.subTitle
                    viewItemSubTitle = viewItem.getSubTitle();
                    // read viewItem.hideTitle ? View.GONE : View.VISIBLE
                    viewItemHideTitleViewGONEViewVISIBLE = ((viewItem.getHideTitle()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewItemTitle);
            this.mboundView2.setVisibility(viewItemHideTitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewItemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
