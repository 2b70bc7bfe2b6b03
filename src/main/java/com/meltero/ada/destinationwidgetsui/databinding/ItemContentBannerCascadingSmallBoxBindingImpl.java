/*
 * Keeps the banner card's views in step with a BannerViewModel. Setting the model, a change in its
 * isVisible LiveData, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views that depend on them. The text, the image, and the visibility of the button, title and
 * inner layout follow the model's plain getters, while the whole card's visibility follows the
 * observed LiveData. Clicks on the card and on the button both reach _internalCallbackOnClick and
 * end in the model's onActionClick.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentBannerCascadingSmallBoxBindingImpl extends ItemContentBannerCascadingSmallBoxBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two ids have no binding expression, so mapBindings puts image_card_view in slot 5
        // and content_card_view in slot 6 of its result array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 5);
        sViewsWithIds.put(R.id.content_card_view, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Both listeners are created once in the constructor, and the number each carries (2 here, 1
     * for mCallback1) picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemContentBannerCascadingSmallBoxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContentBannerCascadingSmallBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field, the isVisible LiveData
        // registered under id 0 in executeBindings. The array slots map to bannerLayout 0,
        // bannerImageView 1, the inner LinearLayout 2, titleTextView 3, actionButton 4,
        // imageCardView 5 and contentCardView 6.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags used to locate these views are no longer needed once mapBindings has run, so
        // they are reset to null.
        this.actionButton.setTag(null);
        this.bannerImageView.setTag(null);
        this.bannerLayout.setTag(null);
        // Slot 2 is the inner LinearLayout; it has no public field and only its visibility is
        // bound.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // This must come after both listeners exist, because the first executeBindings sees bit
        // 0x4 and attaches mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind and is the only bit that re-attaches the click
                // listeners. Bits 0x1 (isVisible LiveData changed) and 0x2 (model replaced) are
                // set elsewhere. Assigning instead of OR-ing is enough because 0x4 alone passes
                // the 0x6 and 0x7 masks, so every section runs.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags, including the 0x4 set by the constructor, means
        // executeBindings has not yet applied it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false, so the caller learns this
        // layout has no such variable, and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so a rebind that picks up the bit also sees
        // the new model. A null model is accepted and leaves every view at its default value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings for the bit just set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isVisible LiveData registered in executeBindings; any other
                // id is not tracked and returns false.
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, which in executeBindings refreshes
        // just the card's visibility and leaves the text and image alone.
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
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelActionText = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelIsTitleEmpty = false;
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        int viewModelIsTitleEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmpty = false;
        int mboundView2AndroidVisibilityGone = 0;
        boolean viewModelHasAction = false;
        int viewModelActionButtonViewVISIBLEViewGone = 0;
        boolean viewModelVisibleValue = false;
        int viewModelVisibleValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 covers any change, while 0x6 narrows it to a replaced model or a full
            // rebind. For example, a LiveData update alone gives flags 0x1, and 0x1 & 0x6 is 0, so
            // the getters are skipped and only the isVisible part below runs.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model these values keep their defaults. isEmpty, hasAction and
                // isTitleEmpty stay false, so the inner layout and title are VISIBLE, the button
                // is GONE, and the text and image receive null.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.hasAction
                    viewModelHasAction = viewModel.getHasAction();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isTitleEmpty
                    viewModelIsTitleEmpty = viewModel.isTitleEmpty();
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getActionText();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelHasAction) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModelIsEmpty ? View.GONE : View.VISIBLE
                    mboundView2AndroidVisibilityGone = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelHasAction ? View.VISIBLE : View.GONE
                    viewModelActionButtonViewVISIBLEViewGone = ((viewModelHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsTitleEmpty ? View.GONE : View.VISIBLE
                    viewModelIsTitleEmptyViewVISIBLEViewGONE = ((viewModelIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The LiveData is read on every pass that reaches here, including a LiveData-only
                // change, because its current value decides the card's visibility.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                // Registers the current LiveData as local field 0, so its changes come back
                // through onFieldChange with that id; with a null model, null is passed.
                updateLiveDataRegistration(0, viewModelIsVisible);

                // read safe unbox viewModel.isVisible.getValue()
                viewModelVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsVisible != null) ? viewModelIsVisible.getValue() : null);
            // safeUnbox turns a missing value or a null LiveData into false, so the whole card
            // stays GONE until isVisible holds true.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelVisibleValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleValueViewVISIBLEViewGONE = ((viewModelVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind (bit 0x4), which the constructor triggers
        // once. They read mViewModel when clicked, so replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.bannerLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionText);
            this.actionButton.setVisibility(viewModelActionButtonViewVISIBLEViewGone);
            // The image view and URL go to setBannerImage; with no model the URL is null.
            com.meltero.ada.destinationwidgetsui.widget.banner.BannerBindingUtilsKt.setBannerImage(this.bannerImageView, viewModelImageUrl);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(viewModelIsTitleEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass, because each of the three bits can change either the
            // LiveData value or the model it comes from.
            this.bannerLayout.setVisibility(viewModelVisibleValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids end in onActionClick: id 1 comes from the whole card and id 2 from the action
        // button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before any model is set, or after it is cleared to null,
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionClick();
                }
                break;
            }
        }
    }
}
