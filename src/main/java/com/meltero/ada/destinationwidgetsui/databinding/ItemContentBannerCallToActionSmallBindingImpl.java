/*
 * Binds a BannerViewModel onto the small call-to-action banner views. It copies the title,
 * subtitle and action text into their views and hides each part the model reports as empty. It
 * shows or hides the whole root from the model's isVisible LiveData, and forwards taps on the root
 * and on the action button to the model. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind; executeBindings later copies and clears those bits under the
 * object lock and reapplies just the groups they cover. Bit 0x1 means isVisible changed, 0x2 means
 * a new model, and 0x4 means a full bind that also attaches the click listeners.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentBannerCallToActionSmallBindingImpl extends ItemContentBannerCallToActionSmallBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 5 of the bindings array receives the content card, which has an id but no bound
        // expression. Indices 0 to 4 are the views with bindings, in the order the private
        // constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_card_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container whose visibility becomes GONE whenever the model reports isEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemContentBannerCallToActionSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 6 views, indexed to match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContentBannerCallToActionSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, which
        // executeBindings uses for the isVisible LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were only needed to locate views during mapBindings. Clearing them leaves each
        // view's tag free for other use.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        // Leaves a full bind pending, so the first executeBindings attaches the listeners and
        // reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x4 alone enables every block in
                // executeBindings, since 0x4 & 0x6 and 0x4 & 0x7 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes made before it
        // runs are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the isVisible bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell it was not applied, and a value of the wrong type fails at the cast with
        // ClassCastException.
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
            // 0x2 marks every model-derived value stale. isVisible is re-read too, because the
            // outer check in executeBindings uses mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel property changed, then queues the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field and matches the registration index used for isVisible in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Only a BR._all notification marks bit 0x1, and returning true tells the base class a
        // rebind is needed. Any other field id leaves the flags untouched.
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelActionText = null;
        boolean viewModelIsEmpty = false;
        boolean viewModelHasAction = false;
        boolean viewModelIsSubTitleEmpty = false;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelHasActionViewVISIBLEViewGONE = 0;
        boolean viewModelIsTitleEmpty = false;
        int viewModelIsSubTitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three input bits, so with none of them set nothing is read or
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {


            // The model getters run only for a new model or a full bind. On a LiveData-only pass
            // (0x1) the locals keep their defaults, which is harmless because they are applied
            // only under this same mask. With a null model all flags stay false and all texts
            // null. The result is an action button set to GONE, while the container, title and
            // subtitle stay VISIBLE with no text.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelIsEmpty = viewModel.isEmpty();
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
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
                // These bits are set on the local copy only; mDirtyFlags was already cleared
                // above.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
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
                    // read viewModel.hasAction ? View.VISIBLE : View.GONE
                    viewModelHasActionViewVISIBLEViewGONE = ((viewModelHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTitleEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsTitleEmptyViewGONEViewVISIBLE = ((viewModelIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isSubTitleEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsSubTitleEmptyViewGONEViewVISIBLE = ((viewModelIsSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isVisible is read on every pass that enters this block, because a new model may hold
            // a different LiveData instance.
            if (viewModel != null) {
                // read viewModel.isVisible()
                viewModelIsVisible = viewModel.isVisible();
            }

            // Points observer slot 0 at the current LiveData so its later changes arrive through
            // onFieldChange. Passing null when there is no model drops the earlier observation.
            updateLiveDataRegistration(0, viewModelIsVisible);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
            // safeUnbox turns null into false, so a missing model, a missing LiveData, or a
            // LiveData with no value yet all leave the root GONE. Only a true value makes it
            // VISIBLE.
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

            // Runs only on a full bind. The listeners do not depend on the model, because each
            // callback reads mViewModel at tap time.
            this.actionButton.setOnClickListener(mCallback26);
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets its text even while its visibility is GONE, so the text is already
            // current if the view is shown later.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionText);
            this.actionButton.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
            this.subTitleTextView.setVisibility(viewModelIsSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root is the only view updated when just 0x1 is set. For example, isVisible
            // posting false sets 0x1: the pass skips the 0x6 block and hides the root, and the
            // children keep their last text.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is a tap on the root and 2 a tap on the action button. Both call
        // onActionClick on whatever model is set when the tap happens.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap before any model is set, or after the model is set back to null, does
                // nothing.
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
    flag mapping end*/
}
