/*
 * Binds a BannerViewModel to the left-hand reversed box banner views and forwards clicks on the
 * banner and on its show-more text to the model. State lives in a dirty-flag mask with three bits:
 * 0x1 marks a change in the model's isVisible LiveData, 0x2 a newly set model, and 0x4 a full
 * invalidation. Setters and change callbacks set bits and ask for a rebind. executeBindings later
 * takes and clears the mask under the lock, reads only what the set bits require, and writes text,
 * image, visibility and listeners. Clicks come back through two callback objects, each carrying
 * its own source id, into _internalCallbackOnClick.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentBannerCascadingReversedBoxLeftBindingImpl extends ItemContentBannerCascadingReversedBoxLeftBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression get fixed slots after the expression-bound ones.
     * Slots 0 to 5 come from tagged views and 6 and 7 from these ids, which gives the 8 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 6);
        sViewsWithIds.put(R.id.content_card_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mCallback4 carries source id 1 for the banner layout and mCallback5 carries id 2 for the
     * show-more text. Both are created once in the constructor and attached in executeBindings
     * when the 0x4 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemContentBannerCascadingReversedBoxLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array by tag and by id;
        // the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContentBannerCascadingReversedBoxLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the isVisible LiveData that executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were used to locate these views while mapping and are cleared once the fields
        // hold the views.
        this.bannerImageView.setTag(null);
        this.bannerLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.showMore.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Storing this binding on the root lets later binding lookups on that view return this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback4 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        // Starts with a full invalidation so the first executeBindings attaches the listeners and
        // writes every view.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 alone. executeBindings treats 0x4 as matching both its 0x6 and
     * 0x7 tests, so this one bit refreshes text, image, visibility and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or change callback and the next
     * executeBindings.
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
     * Entry point for callers that know only the variable id. It returns false for any id other
     * than viewModel and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With a null model the next bind clears the texts, hides the show-more text and
     * hides the banner layout, because the visibility value unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only local field this class declares, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all counts. It sets 0x1 and returns true, which tells the base
     * class the change needs a rebind.
     */
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so bits set while binding runs stay in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelActionText = null;
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelHasAction = false;
        boolean viewModelIsVisible = false;
        boolean viewModelIsSubTitleEmpty = false;
        boolean viewModelIsEmpty = false;
        boolean viewModelIsTitleEmpty = false;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelHasActionViewVISIBLEViewGONE = 0;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsSubTitleEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible1 = null;
        java.lang.Boolean viewModelIsVisiblePrimitive = null;

        // 0x7 covers every input. Example: with only 0x1 set, the LiveData fired, so the 0x6 block
        // is skipped. The text locals then stay null and are never applied, and only the banner
        // layout's visibility is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model every local keeps its default: null texts and image url, and
                // false for every flag.
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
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
                // The LiveData is fetched for any of the three bits, because a new model or a full
                // rebind has to move observation onto the current model's LiveData.
                if (viewModel != null) {
                    // read viewModel.isVisible()
                    viewModelIsVisible1 = viewModel.isVisible();
                }
            // Registering slot 0 moves observation to this LiveData, or drops it when the model or
            // its LiveData is null. Later emissions return through onFieldChange with local field
            // id 0.
            updateLiveDataRegistration(0, viewModelIsVisible1);


            // A null LiveData or a LiveData with no value yet leaves the Boolean null, and
            // safeUnbox turns that into false, so the banner layout is set to GONE.
            if (viewModelIsVisible1 != null) {
                // read viewModel.isVisible().getValue()
                viewModelIsVisiblePrimitive = viewModelIsVisible1.getValue();
            }
                // read viewModel.isVisible().getValue()
                viewModelIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisiblePrimitive);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isVisible().getValue() ? View.VISIBLE : View.GONE
                viewModelIsVisibleViewVISIBLEViewGONE = ((viewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: right after setViewModel the mask holds 0x2, so this block and the visibility
        // block below run but the listener block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // The url is handed to setBannerImage even when it is null, as it is with no model.
            com.meltero.ada.destinationwidgetsui.widget.banner.BannerBindingUtilsKt.setBannerImage(this.bannerImageView, viewModelImageUrl);
            this.mboundView2.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMore, viewModelActionText);
            this.showMore.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
            this.subTitleTextView.setVisibility(viewModelIsSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
        }
        // The click callbacks read mViewModel when the click happens, so the listeners need
        // attaching only on a full invalidation, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerLayout.setOnClickListener(mCallback4);
            this.showMore.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, so a LiveData emission alone updates the banner layout's
            // visibility.
            this.bannerLayout.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the banner layout and 2 is the show-more text, and both call
        // onActionClick. A click while no model is set does nothing.
        switch(sourceId) {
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
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;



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
}
