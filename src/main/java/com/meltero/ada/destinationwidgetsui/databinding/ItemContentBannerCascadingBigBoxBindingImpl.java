/*
 * Binds a BannerViewModel onto the cascading big box banner views. It fills the title, subtitle
 * and action text, and loads the image URL into the banner image. It hides each part the model
 * reports empty, shows or hides the root ConstraintLayout from the model's isVisible LiveData, and
 * forwards taps on that root and on the action button to the model. Setters and the LiveData
 * observer only record bits in mDirtyFlags and request a rebind, and executeBindings later applies
 * just the groups those bits cover. Bit 0x1 means isVisible changed, 0x2 means a new model, and
 * 0x4 means a full bind that also attaches the listeners.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentBannerCascadingBigBoxBindingImpl extends ItemContentBannerCascadingBigBoxBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image card and content card have ids but no bound expressions, so they take indices
        // 6 and 7 after the bound views 0 to 5.
        sViewsWithIds.put(R.id.image_card_view, 6);
        sViewsWithIds.put(R.id.content_card_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemContentBannerCascadingBigBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from the root hierarchy. Index 0 is the root,
        // which the private constructor uses as bannerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContentBannerCascadingBigBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the isVisible LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags only served to locate views in mapBindings. Clearing them leaves each tag free,
        // and the two cards keep theirs because they were never tagged for binding.
        this.actionButton.setTag(null);
        this.bannerImageView.setTag(null);
        this.bannerLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view, so it can be fetched back from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        // Starts with a full bind pending, so the first pass reads every model value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices: 0x4 enables every block in executeBindings, since it
                // is non-zero under both masks 0x6 and 0x7.
                mDirtyFlags = 0x4L;
        }
        // Defers executeBindings to a later pass, so several changes made before it runs are
        // merged into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a lone isVisible change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout. Other ids return false so the caller knows
        // nothing was set, and a value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks all model-derived values stale. isVisible is re-read as well, because the
            // outer block in executeBindings is gated by 0x7.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of the new viewModel before queuing the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isVisible LiveData registered in executeBindings; changes from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Only a BR._all notification sets 0x1, and the true result tells the base class to
        // rebind. Other field ids leave the flags as they are.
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
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelActionText = null;
        boolean viewModelIsEmpty = false;
        boolean viewModelIsImageEmpty = false;
        boolean viewModelHasAction = false;
        boolean viewModelIsTitleEmpty = false;
        boolean viewModelIsSubTitleEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible = false;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelHasActionViewVISIBLEViewGONE = 0;
        int viewModelIsSubTitleEmptyViewGONEViewVISIBLE = 0;
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsImageEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleViewVISIBLEViewGONE = 0;

        // With none of the three input bits set, the method reads and writes nothing.
        if ((dirtyFlags & 0x7L) != 0) {


            // Model getters run only for a new model or a full bind. With a null model every flag
            // stays false and every string null, so the image, container, title and subtitle stay
            // VISIBLE and only the action button goes GONE. For example, a model with isImageEmpty
            // true and hasAction true hides the image and shows the button.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelIsEmpty = viewModel.isEmpty();
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                        // read viewModel.isImageEmpty()
                        viewModelIsImageEmpty = viewModel.isImageEmpty();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.hasAction
                        viewModelHasAction = viewModel.getHasAction();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.isTitleEmpty()
                        viewModelIsTitleEmpty = viewModel.isTitleEmpty();
                        // read viewModel.isSubTitleEmpty()
                        viewModelIsSubTitleEmpty = viewModel.isSubTitleEmpty();
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                // These branch bits go into the local copy only; mDirtyFlags itself was already
                // cleared.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsImageEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasAction) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsSubTitleEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isImageEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsImageEmptyViewGONEViewVISIBLE = ((viewModelIsImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasAction ? View.VISIBLE : View.GONE
                    viewModelHasActionViewVISIBLEViewGONE = ((viewModelHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTitleEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsTitleEmptyViewGONEViewVISIBLE = ((viewModelIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isSubTitleEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsSubTitleEmptyViewGONEViewVISIBLE = ((viewModelIsSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Read on each pass through this block, because a new model may expose a different
            // LiveData.
            if (viewModel != null) {
                // read viewModel.isVisible()
                viewModelIsVisible = viewModel.isVisible();
            }

            // Moves observer slot 0 to the current LiveData so its updates reach onFieldChange.
            // Null, when there is no model, drops the previous observation.
            updateLiveDataRegistration(0, viewModelIsVisible);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
            // safeUnbox maps null to false, so a missing model, a missing LiveData, or a LiveData
            // without a value leaves bannerLayout GONE. Only true shows it.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full bind attaches listeners. They need no model at bind time, because each
            // callback reads mViewModel when tapped.
            this.actionButton.setOnClickListener(mCallback10);
            this.bannerLayout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionText);
            this.actionButton.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
            // The image view's visibility comes from isImageEmpty, not from the URL. The URL is
            // still passed on every model rebind, and is null when no model is set.
            this.bannerImageView.setVisibility(viewModelIsImageEmptyViewGONEViewVISIBLE);
            com.meltero.ada.destinationwidgetsui.widget.banner.BannerBindingUtilsKt.setBannerImage(this.bannerImageView, viewModelImageUrl);
            this.mboundView2.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            // Hidden text views still receive their text, so it is current if the view becomes
            // visible through a later change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
            this.subTitleTextView.setVisibility(viewModelIsSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root is the only view updated when just 0x1 is set. For example, isVisible
            // posting true sets 0x1, skips the 0x6 block, and shows bannerLayout with the children
            // as last bound.
            this.bannerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is a tap on bannerLayout and id 2 a tap on the action button. Both call
        // onActionClick on the model held at tap time.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no model is set is ignored rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActionClick();
                }
                break;
            }
            case 2: {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isTitleEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isTitleEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.hasAction ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasAction ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSubTitleEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isSubTitleEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isEmpty() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isVisible() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isVisible() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isImageEmpty() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.isImageEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
