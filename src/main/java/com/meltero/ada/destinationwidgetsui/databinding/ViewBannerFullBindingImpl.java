/*
 * Binds a BannerViewModel onto a full-width banner: an image, a text container holding title and
 * subtitle, and an action button, all inside a ConstraintLayout root. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the view model once, and pushes text, image and
 * VISIBLE/GONE values to the views. Bit 0x1 marks a change of the isVisible LiveData, 0x2 a new
 * view model, and 0x4 a full refresh that also attaches click listeners. Clicks on the root or on
 * the button both reach the view model's onActionClick through _internalCallbackOnClick.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;

/**
 * Implements OnClickListener.Listener so the two OnClickListener objects built in the constructor
 * can hand clicks back here, each tagged with its numeric source id.
 */
public class ViewBannerFullBindingImpl extends ViewBannerFullBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-slot entries for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 (source id 1) goes on the root and mCallback23 (source id 2) on the action
     * button. Each is created once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks root and returns an array of six views, which the private constructor
     * unpacks by slot index.
     */
    public ViewBannerFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root ConstraintLayout, 1 image, 2 text container, 3 title, 4 subtitle and 5
     * action button. The 1 passed up is the number of observable fields, and slot 0 is used for
     * the isVisible LiveData.
     */
    private ViewBannerFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag each view carried when mapBindings located it.
        this.actionButton.setTag(null);
        this.bannerImageView.setTag(null);
        this.llTextContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Must run last, after both callbacks exist: it replaces the all-ones field initializer
        // with 0x4 and requests a rebind. The first executeBindings therefore attaches listeners
        // and fills every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone passes every mask executeBindings tests (0x4, 0x6 and
        // 0x7), so no other bit is needed for a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 from construction, counts as pending until
        // executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails with ClassCastException at the cast.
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
        // The field is written before the flag, so the rebind that follows reads the new view
        // model. 0x2 passes masks 0x6 and 0x7 but not 0x4, so click listeners are not attached
        // again. Null is accepted; the next pass then clears the texts and hides the root.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and is registered in executeBindings; changes reported
        // for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true, which signals
        // that a rebind is needed; any other field id is ignored.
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when the view model is null. Texts are then cleared, the
        // action button and root go GONE, and the title, subtitle and text container stay VISIBLE.
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        java.lang.String viewModelActionText = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        boolean viewModelIsSubTitleEmpty = false;
        boolean viewModelIsEmpty = false;
        boolean viewModelIsTitleEmpty = false;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        int viewModelHasActionViewVISIBLEViewGONE = 0;
        boolean viewModelHasAction = false;
        boolean viewModelIsVisibleGetValueSafeUnbox = false;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsSubTitleEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsTitleEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The plain getters are reread only when the view model was replaced (0x2) or
            // everything is refreshed (0x4). A change of isVisible alone (0x1) skips them and the
            // text, image and visibility updates below.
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

                // read viewModel.isEmpty ? View.GONE : View.VISIBLE
                viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.hasAction ? View.VISIBLE : View.GONE
                viewModelHasActionViewVISIBLEViewGONE = ((viewModelHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTitleEmpty ? View.GONE : View.VISIBLE
                viewModelIsTitleEmptyViewGONEViewVISIBLE = ((viewModelIsTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isSubTitleEmpty ? View.GONE : View.VISIBLE
                viewModelIsSubTitleEmptyViewGONEViewVISIBLE = ((viewModelIsSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Runs for any of the three bits. The isVisible LiveData is fetched again and
                // re-registered in slot 0 so later changes to it reach onFieldChange; without a
                // view model, null is registered.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                updateLiveDataRegistration(0, viewModelIsVisible);

                // A null LiveData and a null value both leave a null Boolean, and safeUnbox turns
                // null into false. A value of true therefore gives VISIBLE, while false or null
                // gives GONE.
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
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so
        // swapping view models needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback23);
            this.mboundView0.setOnClickListener(mCallback22);
        }
        // Text, image URL and the four visibilities are applied together whenever the getters were
        // reread. setBannerImage receives the URL even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionText);
            this.actionButton.setVisibility(viewModelHasActionViewVISIBLEViewGONE);
            com.meltero.ada.destinationwidgetsui.widget.banner.BannerBindingUtilsKt.setBannerImage(this.bannerImageView, viewModelImageUrl);
            this.llTextContainer.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, viewModelSubTitle);
            this.subTitleTextView.setVisibility(viewModelIsSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            this.titleTextView.setVisibility(viewModelIsTitleEmptyViewGONEViewVISIBLE);
        }
        // Applied for any bit. This is the only view update that a change of isVisible alone
        // causes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Source id 2 is the action button and 1 the root, and both call onActionClick. A click while
     * no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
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
