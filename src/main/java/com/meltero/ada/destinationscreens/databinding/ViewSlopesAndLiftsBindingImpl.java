/*
 * Writes seven string properties of a LiftsAndSlopesUiModel into the value TextViews of the
 * slopes-and-lifts layout. Two dirty bits are kept: 0x1 for a new model and 0x2 for a full
 * invalidation. setUiModel and invalidateAll set one of them and request a rebind. executeBindings
 * takes the bits under the lock and, if either is set, reads the model and sets all seven texts.
 * The title views and divider are located by id and never written.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;

public class ViewSlopesAndLiftsBindingImpl extends ViewSlopesAndLiftsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 8 to 16, after the root at slot 0 and the seven bound value
        // views at slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_easy_slopes_title, 9);
        sViewsWithIds.put(R.id.tv_medium_slopes_title, 10);
        sViewsWithIds.put(R.id.tv_black_slopes_title, 11);
        sViewsWithIds.put(R.id.vDivider, 12);
        sViewsWithIds.put(R.id.tv_total_slopes_title, 13);
        sViewsWithIds.put(R.id.tv_open_slopes_title, 14);
        sViewsWithIds.put(R.id.tv_total_lifts_title, 15);
        sViewsWithIds.put(R.id.tv_open_lifts_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSlopesAndLiftsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 1 root, 7 bound value views and 9 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewSlopesAndLiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because the model is a plain variable, not an observable.
        // Slots reach fields in the base constructor's parameter order; for example, bindings[1]
        // becomes tvEasySlopesValue, bindings[3] tvBlackSlopesValue and bindings[12] vDivider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the seven value views now that fields hold them.
        this.tvBlackSlopesValue.setTag(null);
        this.tvEasySlopesValue.setTag(null);
        this.tvMediumSlopesValue.setTag(null);
        this.tvOpenLiftsValue.setTag(null);
        this.tvOpenSlopesValue.setTag(null);
        this.tvTotalLiftsValue.setTag(null);
        this.tvTotalSlopesValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind after every field has been assigned.
        invalidateAll();
    }

    /**
     * Bit 0x2 passes the 0x3 test in executeBindings, so the texts are rewritten from the current
     * model even if it did not change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True only while a bit is pending; unlike the ski resort binding, there are no child bindings
     * to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the uiModel variable id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationscreens.serviceprovider.LiftsAndSlopesUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model as changed, and the views update at the next executeBindings.
     * Several calls before that pass lead to a single update using the last model.
     */
    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationscreens.serviceprovider.LiftsAndSlopesUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    /**
     * Always false, since with a local field count of 0 no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setUiModel arriving during binding
        // triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelRedSlopesInKm = null;
        java.lang.String uiModelTotalLifts = null;
        java.lang.String uiModelOpenLifts = null;
        com.meltero.ada.destinationscreens.serviceprovider.LiftsAndSlopesUiModel uiModel = mUiModel;
        java.lang.String uiModelOpenSlopesInKm = null;
        java.lang.String uiModelTotalSlopesInKm = null;
        java.lang.String uiModelBlackSlopesInKm = null;
        java.lang.String uiModelBlueSlopesInKm = null;

        // Mask 0x3 covers both bits. For example, setUiModel leaves 0x1, and 0x1 & 0x3 is
        // non-zero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all seven strings null, so the texts are cleared rather than
                // left showing the previous model's values.
                if (uiModel != null) {
                    // read uiModel.redSlopesInKm
                    uiModelRedSlopesInKm = uiModel.getRedSlopesInKm();
                    // read uiModel.totalLifts
                    uiModelTotalLifts = uiModel.getTotalLifts();
                    // read uiModel.openLifts
                    uiModelOpenLifts = uiModel.getOpenLifts();
                    // read uiModel.openSlopesInKm
                    uiModelOpenSlopesInKm = uiModel.getOpenSlopesInKm();
                    // read uiModel.totalSlopesInKm
                    uiModelTotalSlopesInKm = uiModel.getTotalSlopesInKm();
                    // read uiModel.blackSlopesInKm
                    uiModelBlackSlopesInKm = uiModel.getBlackSlopesInKm();
                    // read uiModel.blueSlopesInKm
                    uiModelBlueSlopesInKm = uiModel.getBlueSlopesInKm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's colour names map onto the layout's difficulty cells: blue goes to
            // tvEasySlopesValue, red to tvMediumSlopesValue and black to tvBlackSlopesValue. The
            // lift counts and the totals map by matching names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlackSlopesValue, uiModelBlackSlopesInKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEasySlopesValue, uiModelBlueSlopesInKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediumSlopesValue, uiModelRedSlopesInKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenLiftsValue, uiModelOpenLifts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenSlopesValue, uiModelOpenSlopesInKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLiftsValue, uiModelTotalLifts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSlopesValue, uiModelTotalSlopesInKm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
