/*
 * Binds a BannerViewModel to the right-hand reversed box banner views and forwards clicks on the
 * banner layout to the model. State lives in a dirty-flag mask with three bits: 0x1 marks a change
 * in the model's isVisible LiveData, 0x2 a newly set model, and 0x4 a full invalidation. Setters
 * and change callbacks set bits and ask for a rebind. executeBindings then takes and clears the
 * mask under the lock, reads only what the set bits require, and writes text, image, visibility
 * and the single click listener.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemContentBannerCascadingReversedBoxRightBindingImpl extends ItemContentBannerCascadingReversedBoxRightBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 5 hold the tagged views. The two card views have ids but no expressions and take
     * slots 6 and 7, giving the 8 slots mapBindings fills.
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
     * Created once in the constructor with source id 1 and attached to the banner layout when a
     * full invalidation runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemContentBannerCascadingReversedBoxRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array by tag and by id;
        // the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContentBannerCascadingReversedBoxRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the isVisible LiveData registered at index 0
        // during executeBindings.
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
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings attaches the listener and
        // writes every view.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 alone. 0x4 matches both the 0x6 and 0x7 tests in executeBindings,
     * so one bit refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, until the next executeBindings takes the mask.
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
     * Returns false and changes nothing for any variable id other than viewModel.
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
     * Accepts null. With no model the texts are cleared and the banner layout is hidden, because
     * the visibility value unboxes to false.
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
     * Slot 0 is the only local field this class declares; any other id reports no change.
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
     * class a rebind is needed.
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
        // The mask is copied and zeroed under the lock, so bits set during this pass stay in
        // mDirtyFlags for the next one.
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

        // Example: with only 0x1 set, the 0x6 block and its view writes are skipped and only the
        // banner layout's visibility is recomputed. With 0x2 or 0x4 set, every model value is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves null texts and image url and false flags.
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
                // Fetched for every bit, because a new model or a full rebind must move
                // observation onto the current model's LiveData.
                if (viewModel != null) {
                    // read viewModel.isVisible()
                    viewModelIsVisible1 = viewModel.isVisible();
                }
            // Points slot 0 at this LiveData, or clears it when the model or its LiveData is null.
            // Later emissions come back through onFieldChange.
            updateLiveDataRegistration(0, viewModelIsVisible1);


            // A null LiveData or a LiveData with no value yet leaves the Boolean null, and
            // safeUnbox turns that into false, so the banner layout goes GONE.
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
        // Runs after setViewModel (0x2) or a full invalidation (0x4); a LiveData change alone does
        // not touch these views.
        if ((dirtyFlags & 0x6L) != 0) {
            com.meltero.ada.destinationwidgetsui.widget.banner.BannerBindingUtilsKt.setBannerImage(this.bannerImageView, viewModelImageUrl);
            this.mboundView2.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMore, viewModelActionText);
            this.showMore.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
            this.subTitleTextView.setVisibility(viewModelIsSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
        }
        // The callback reads mViewModel when the click happens, so the listener is attached only
        // on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerLayout.setOnClickListener(mCallback14);
        }
        // Runs for any bit, so a LiveData emission alone updates the banner layout's visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.bannerLayout.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, because only one callback exists. A click with no model set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
