/*
 * Binds a BannerViewModel to the large banner: the image, title, subtitle and action button, plus
 * the visibility of the whole banner from the model's isVisible LiveData. A button click is routed
 * through mCallback1 to the model's onActionClick. The mask uses three bits: 0x1 means the
 * isVisible LiveData fired, 0x2 means a new model was set, and 0x4 means a full invalidation.
 * executeBindings handles them in subsets: 0x6 re-reads the plain getters, 0x7 re-reads the
 * LiveData and the root visibility, and 0x4 alone attaches the click listener. As a result, a
 * LiveData event touches only the root visibility.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Implements the Listener interface so the click callback object can call _internalCallbackOnClick
 * with its source id.
 */
public class ItemContentBannerCallToActionBigBindingImpl extends ItemContentBannerCallToActionBigBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout has an id, so mapBindings finds all five views without id
        // lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemContentBannerCallToActionBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the image, the two texts and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContentBannerCallToActionBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isVisible LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // The first pass scheduled here carries 0x4, which is the bit that installs mCallback1 on
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that sets the click listener. setViewModel's 0x2 and the
                // LiveData's 0x1 never reattach it.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is handled, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads every getter and also re-registers the isVisible LiveData for the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isVisible LiveData, and any other slot returns false.
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true asks the base class to rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData event during this pass schedules a
            // new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelActionText = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsSubTitleEmptyViewGONEViewVISIBLE = 0;
        // Unlike the other visibility defaults, which are 0 and so View.VISIBLE, this one starts
        // at GONE. With no model, the action button hides while the image, title and subtitle
        // views stay visible.
        int viewModelHasActionViewVISIBLEViewGONE = android.view.View.GONE;
        int viewModelIsImageEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        int safeUnboxViewModelIsVisibleViewVISIBLEViewGONE = 0;

        // Example: only the LiveData fires, so flags = 0x1. Because 0x1 & 0x6 is 0, the getters
        // are skipped, and their default locals are never written because the 0x6 block below is
        // skipped too.
        if ((dirtyFlags & 0x7L) != 0) {

            // The getters run only when the model changed or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title, subTitle, actionText, imageUrl
                        viewModelTitle = viewModel.getTitle();
                        viewModelSubTitle = viewModel.getSubTitle();
                        viewModelActionText = viewModel.getActionText();
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.isTitleEmpty() ? View.GONE : View.VISIBLE
                        viewModelIsTitleEmptyViewGONEViewVISIBLE = ((viewModel.isTitleEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isSubTitleEmpty() ? View.GONE : View.VISIBLE
                        viewModelIsSubTitleEmptyViewGONEViewVISIBLE = ((viewModel.isSubTitleEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.hasAction ? View.VISIBLE : View.GONE
                        viewModelHasActionViewVISIBLEViewGONE = ((viewModel.getHasAction()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isImageEmpty() ? View.GONE : View.VISIBLE
                        viewModelIsImageEmptyViewGONEViewVISIBLE = ((viewModel.isImageEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // isVisible is re-read for every bit. safeUnbox turns a null LiveData or a null value
            // into false, so the root stays GONE until the LiveData holds true.
            if (viewModel != null) {
                // read viewModel.isVisible()
                viewModelIsVisible = viewModel.isVisible();
            }
            // Moves the slot-0 observer to the current LiveData; null drops it.
            updateLiveDataRegistration(0, viewModelIsVisible);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible()) ? View.VISIBLE : View.GONE
            safeUnboxViewModelIsVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation. The listener reads mViewModel at click time, so
            // a model swap needs no re-attach.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The url is passed even when it is null. The visibility set below hides the image
            // whenever the model reports isImageEmpty.
            com.meltero.ada.destinationwidgetsui.widget.banner.BannerBindingUtilsKt.setBannerImage(this.mboundView1, viewModelImageUrl);
            this.mboundView1.setVisibility(viewModelIsImageEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            this.mboundView2.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubTitle);
            this.mboundView3.setVisibility(viewModelIsSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActionText);
            // Text and visibility are independent: hasAction false hides the button whatever
            // actionText holds.
            this.mboundView4.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rewritten on every pass, including a model swap, because the value depends on both
            // the model and its LiveData.
            this.mboundView0.setVisibility(safeUnboxViewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        // A click with no model set does nothing. sourceId is not checked, because the only
        // callback created here has id 1.
        if ((viewModel) != (null)) {
            viewModel.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
