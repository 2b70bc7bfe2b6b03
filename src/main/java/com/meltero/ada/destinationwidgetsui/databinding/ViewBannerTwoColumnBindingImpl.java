/*
 * Binds a BannerViewModel onto the two-column banner: an image, a LinearLayout holding title and
 * subtitle, and a show-more text, inside a ConstraintLayout root that also takes the single click
 * listener. Setters and the isVisible LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the view model, and pushes
 * text, image and VISIBLE/GONE values. Bit 0x1 marks an isVisible change, 0x2 a new view model and
 * 0x4 a full refresh. The two card views are located but receive no values.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewBannerTwoColumnBindingImpl extends ViewBannerTwoColumnBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map tells mapBindings to place the two card views by their view id into slots 6 and
     * 7, after the six views it collects on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_card_view, 6);
        sViewsWithIds.put(R.id.content_card_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings fills eight slots: six bound views plus the two card views from the id map.
     */
    public ViewBannerTwoColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root bannerLayout, 1 image, 2 text LinearLayout, 3 title, 4 subtitle, 5
     * show-more, 6 image card and 7 content card. The base constructor lists the content card (7)
     * before the image card (6). The 1 is the number of observable fields, with isVisible in slot
     * 0.
     */
    private ViewBannerTwoColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only bound views have their tag cleared; the two card views placed by id are left
        // untouched.
        this.bannerImageView.setTag(null);
        this.bannerLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.showMore.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists: it sets the flags to 0x4 and requests the first full
        // pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies every mask executeBindings tests, so this single bit forces
                // a complete pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // fails with ClassCastException at the cast.
        boolean variableSet = true;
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
        // The field is set before bit 0x2 so the requested rebind sees it. 0x2 misses mask 0x4, so
        // the click listener is not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the isVisible LiveData, is the only observed field; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Marks 0x1 and returns true only for a whole-object notification (BR._all).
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
        // Taking and clearing under the lock lets changes that arrive mid-pass set new bits and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model the defaults stand: texts cleared, show-more and root GONE, and
        // title, subtitle and text LinearLayout VISIBLE.
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelActionText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsSubTitleEmpty = false;
        int viewModelIsSubTitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelHasAction = false;
        boolean viewModelIsTitleEmpty = false;
        int viewModelHasActionViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsEmpty = false;
        boolean viewModelIsVisibleGetValueSafeUnbox = false;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The getters are reread only for a new view model (0x2) or a full refresh (0x4); an
            // isVisible change alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.hasAction
                    viewModelHasAction = viewModel.getHasAction();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isTitleEmpty
                    viewModelIsTitleEmpty = viewModel.isTitleEmpty();
                    // read viewModel.isSubTitleEmpty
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

                // read viewModel.isTitleEmpty ? View.GONE : View.VISIBLE
                viewModelIsTitleEmptyViewGONEViewVISIBLE = ((viewModelIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isSubTitleEmpty ? View.GONE : View.VISIBLE
                viewModelIsSubTitleEmptyViewGONEViewVISIBLE = ((viewModelIsSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasAction ? View.VISIBLE : View.GONE
                viewModelHasActionViewVISIBLEViewGONE = ((viewModelHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isEmpty ? View.GONE : View.VISIBLE
                viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The isVisible LiveData is fetched again on every pass and re-registered in slot
                // 0 so its later changes reach onFieldChange.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                updateLiveDataRegistration(0, viewModelIsVisible);

                // A null LiveData or a null value becomes false through safeUnbox. The root is
                // therefore GONE unless the value is true.
                if(viewModelIsVisible != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
                }

                // read safeUnbox(viewModel.isVisible.getValue())
                viewModelIsVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsVisibleGetValueSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(viewModel.isVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsVisibleViewVISIBLEViewGONE = ((viewModelIsVisibleGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // show-more displays actionText, but its visibility follows hasAction, not whether that
        // text is empty. The text LinearLayout hides only when isEmpty is true.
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
        // Attached only on a full refresh. The listener reads mViewModel when clicked, so
        // replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerLayout.setOnClickListener(mCallback11);
        }
        // Applied for any bit; it is the only view update a lone isVisible change causes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.bannerLayout.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Only one callback exists, so sourceId is not checked. Every click calls onActionClick when a
     * view model is set, and does nothing otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
