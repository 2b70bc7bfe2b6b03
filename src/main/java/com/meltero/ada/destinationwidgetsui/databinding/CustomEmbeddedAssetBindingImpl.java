/*
 * Binds the custom embedded asset layout through the data binding runtime. The public constructor
 * has mapBindings walk the inflated tree into a four-slot array, and the private constructor hands
 * the card, image and text views to the superclass. A single dirty bit tracks whether a rebind is
 * pending. No variables or observed fields are bound here, so a rebind only clears that bit.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.R;

public class CustomEmbeddedAssetBindingImpl extends CustomEmbeddedAssetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is not listed here and holds
        // the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_image_card_view, 1);
        sViewsWithIds.put(R.id.embedded_asset_image, 2);
        sViewsWithIds.put(R.id.embedded_asset_text_description, 3);
    }
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CustomEmbeddedAssetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the array: the root in slot 0 plus the three IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomEmbeddedAssetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            );
        // Clearing the root's tag removes the layout tag that mapBindings used to find it.
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set so the next rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag. The field starts at -1, so hasPendingBindings
                // reports true even before the first invalidateAll.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so running bindings just marks them clean.
            mDirtyFlags = 0;
        }
    }
}
