/*
 * Binds a SnowInformationUiModel to the snow-information layout. The constructor pulls 17 views
 * out of the inflated hierarchy into an indexed array, hands them to the superclass fields and
 * marks everything dirty. setUiModel stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the model once and pushes texts and visibilities to the views. The
 * dirty-flag word mDirtyFlags is shared between setters and the binding pass and is only touched
 * inside synchronized(this).
 */
package com.meltero.ada.destinationscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;

public class ViewSnowInformationBindingImpl extends ViewSnowInformationBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 16 are filled by looking up these ids; slots 0 to 9 are the views carrying
        // binding expressions, whose tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ivValleyIcon, 11);
        sViewsWithIds.put(R.id.tvValleyLabel, 12);
        sViewsWithIds.put(R.id.ivMountainIcon, 13);
        sViewsWithIds.put(R.id.tvMountainLabel, 14);
        sViewsWithIds.put(R.id.ivSnowTypeIcon, 15);
        sViewsWithIds.put(R.id.tvSnowTypeLabel, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain views whose visibility alone is bound: mboundView3 follows "mountain present or snow
     * type visible", and mboundView6 follows snow type only.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView6;

    /**
     * 17 is the size of the bindings array, one slot for each indexed view 0 through 16.
     */
    public ViewSnowInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewSnowInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so bindings[4] becomes clMountain
        // and bindings[2] becomes tvValley; the local field count is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags on the expression-bound views leaves them with no binding markers once
        // they have been mapped.
        this.clMountain.setTag(null);
        this.clSnowType.setTag(null);
        this.clValley.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLastUpdate.setTag(null);
        this.tvMountain.setTag(null);
        this.tvSnowType.setTag(null);
        this.tvValley.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // The first pass runs through flag 0x2 even with no model, so every container starts GONE
        // and every text starts null until setUiModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing them, which also drops a
                // pending 0x1; both bits fall under the 0x3 mask that executeBindings checks, so
                // the next pass still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the uiModel variable is accepted; any other id returns false without changing
        // state.
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationscreens.serviceprovider.SnowInformationUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationscreens.serviceprovider.SnowInformationUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit (0x2) alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelLastUpdate = null;
        boolean uiModelSnowTypeVisible = false;
        int uiModelSnowTypeVisibleViewVISIBLEViewGONE = 0;
        int uiModelValleyVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String uiModelValley = null;
        int uiModelMountainVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String uiModelMountain = null;
        com.meltero.ada.destinationscreens.serviceprovider.SnowInformationUiModel uiModel = mUiModel;
        int uiModelMountainOrSnowTypeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String uiModelSnowType = null;
        boolean uiModelValleyJavaLangObjectNull = false;
        boolean uiModelMountainJavaLangObjectNull = false;
        boolean uiModelMountainVisibili = false;
        boolean uiModelValleyVisibility = false;
        boolean uiModelMountainOrSnowTypeVisible = false;

        // 0x3 means the model was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and every boolean false, which hides all
                // three containers and both plain views and clears all four texts.
                if (uiModel != null) {
                    // read uiModel.lastUpdate
                    uiModelLastUpdate = uiModel.getLastUpdate();
                    // read uiModel.snowTypeVisible
                    uiModelSnowTypeVisible = uiModel.isSnowTypeVisible();
                    // read uiModel.valley
                    uiModelValley = uiModel.getValley();
                    // read uiModel.mountain
                    uiModelMountain = uiModel.getMountain();
                    // read uiModel.snowType
                    uiModelSnowType = uiModel.getSnowType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelSnowTypeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read uiModel.snowTypeVisible ? View.VISIBLE : View.GONE
                uiModelSnowTypeVisibleViewVISIBLEViewGONE = ((uiModelSnowTypeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiModel.valley != null
                uiModelValleyJavaLangObjectNull = (uiModelValley) != (null);
                // read uiModel.mountain != null
                uiModelMountainJavaLangObjectNull = (uiModelMountain) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelValleyJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelMountainJavaLangObjectNull) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        // read uiModel.mountain != null ? View.VISIBLE : View.GONE
        uiModelMountainVisibili = uiModelMountainJavaLangObjectNull;
        // Mountain visibility depends only on the string being non-null, so an empty string ""
        // still shows clMountain as VISIBLE.
        uiModelMountainVisibilityViewGONEViewVISIBLE = ((uiModelMountainVisibili) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read uiModel.valley != null ? View.VISIBLE : View.GONE
        uiModelValleyVisibility = uiModelValleyJavaLangObjectNull;
        // Valley follows the same rule: a null valley gives GONE, any non-null string gives
        // VISIBLE.
        uiModelValleyVisibilityViewGONEViewVISIBLE = ((uiModelValleyVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read uiModel.mountain != null || uiModel.snowTypeVisible
                uiModelMountainOrSnowTypeVisible = uiModelMountainJavaLangObjectNull || uiModelSnowTypeVisible;
                // With mountain null and snowTypeVisible true, this is true and mboundView3 stays
                // VISIBLE; it is GONE only when both the mountain and the snow type are absent.
                if(uiModelMountainOrSnowTypeVisible) {
                        if ((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x800L;
                        }
                }
                else {
                        if ((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x400L;
                        }
                }
            // read (uiModel.mountain != null || uiModel.snowTypeVisible) ? View.VISIBLE : View.GONE
            uiModelMountainOrSnowTypeVisibleViewVISIBLEViewGONE = ((uiModelMountainOrSnowTypeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on each pass that matches 0x3, using values all taken from one
            // read of mUiModel.
            this.clMountain.setVisibility(uiModelMountainVisibilityViewGONEViewVISIBLE);
            this.clSnowType.setVisibility(uiModelSnowTypeVisibleViewVISIBLEViewGONE);
            this.clValley.setVisibility(uiModelValleyVisibilityViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(uiModelMountainOrSnowTypeVisibleViewVISIBLEViewGONE);
            // mboundView6 and clSnowType share one computed visibility, so they always show and
            // hide together.
            this.mboundView6.setVisibility(uiModelSnowTypeVisibleViewVISIBLEViewGONE);
            // The texts are written exactly as read from the model, with no formatting applied
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, uiModelLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMountain, uiModelMountain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnowType, uiModelSnowType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValley, uiModelValley);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
