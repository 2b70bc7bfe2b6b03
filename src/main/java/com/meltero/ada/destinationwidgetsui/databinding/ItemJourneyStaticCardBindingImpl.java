/*
 * Binds a static journey card's model to its views: teaser text, subtitle text, and visibility for
 * the info layout, the subtitle and the play icon. Setting the model or calling invalidateAll sets
 * a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, reads the model once and writes the values into the views. Only the
 * uiModel variable is accepted and no observable fields are watched, so a change inside the model
 * appears only after setUiModel or invalidateAll runs again.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemJourneyStaticCardBindingImpl extends ItemJourneyStaticCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 5, 6 and 7 of the bindings array; those views go to the base
     * class but are never updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_journey_static_card_shimmer_layout, 5);
        sViewsWithIds.put(R.id.item_journey_card_image_view_background, 6);
        sViewsWithIds.put(R.id.textViewWebcamError, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView playImageView;

    /**
     * Sizes the bindings array at 8: slots 0 to 4 hold the views cleared below, and slots 5 to 7
     * hold the id-mapped ones.
     */
    public ItemJourneyStaticCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJourneyStaticCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange never reporting a change; slot
        // 4, the play icon, is kept in this class instead.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the four tagged base-class views; setRootTag then marks the root so
        // this binding can be found from it.
        this.itemJourneyCardCardView.setTag(null);
        this.itemJourneyCardLinearLayoutInfo.setTag(null);
        this.itemJourneyCardTextViewSubtitle.setTag(null);
        this.itemJourneyCardTextViewTeaser.setTag(null);
        this.playImageView = (android.widget.ImageView) bindings[4];
        this.playImageView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass shows the model or, with none set, the
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone makes executeBindings refresh every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.StaticCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.StaticCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x1 triggers the same full refresh as 0x2; the model reference itself is written
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a set that lands during
        // binding leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uiModelHidePlayImageView = false;
        boolean uiModelHideSubtitle = false;
        java.lang.String uiModelTeaserText = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelHidePlayImageViewViewGONEViewVISIBLE = 0;
        boolean uiModelHideTeaserContentView = false;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelHideTeaserContentViewViewGONEViewVISIBLE = 0;
        java.lang.String uiModelSubtitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelHideSubtitleViewGONEViewVISIBLE = 0;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.StaticCardUiModel uiModel = mUiModel;

        // Either 0x1 or 0x2 refreshes everything. With a null model the hide flags stay false and
        // the texts stay null, so all three views become VISIBLE with empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (uiModel != null) {
                    // read uiModel.hidePlayImageView
                    uiModelHidePlayImageView = uiModel.getHidePlayImageView();
                    // read uiModel.hideSubtitle
                    uiModelHideSubtitle = uiModel.getHideSubtitle();
                    // read uiModel.hideTeaserContentView
                    uiModelHideTeaserContentView = uiModel.getHideTeaserContentView();
                    // read uiModel.teaserText
                    uiModelTeaserText = uiModel.getTeaserText();
                    // read uiModel.subtitle
                    uiModelSubtitle = uiModel.getSubtitle();
                }
            // Bits 0x4 to 0x80 are set only on the local copy and record which side of each hide
            // flag was taken; for example, hidePlayImageView true sets 0x20 and false sets 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelHidePlayImageView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelHideSubtitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelHideTeaserContentView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read uiModel.hidePlayImageView ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUiModelHidePlayImageViewViewGONEViewVISIBLE = ((uiModelHidePlayImageView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read uiModel.hideSubtitle ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUiModelHideSubtitleViewGONEViewVISIBLE = ((uiModelHideSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read uiModel.hideTeaserContentView ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUiModelHideTeaserContentViewViewGONEViewVISIBLE = ((uiModelHideTeaserContentView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: hideSubtitle true with hideTeaserContentView false makes the subtitle GONE
        // while the info layout stays VISIBLE, and the hidden subtitle still gets its text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemJourneyCardLinearLayoutInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiModelHideTeaserContentViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneyCardTextViewSubtitle, uiModelSubtitle);
            this.itemJourneyCardTextViewSubtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiModelHideSubtitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneyCardTextViewTeaser, uiModelTeaserText);
            this.playImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiModelHidePlayImageViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
        flag 2 (0x4L): uiModel.hideTeaserContentView ? View.GONE : View.VISIBLE
        flag 3 (0x8L): uiModel.hideTeaserContentView ? View.GONE : View.VISIBLE
        flag 4 (0x10L): uiModel.hidePlayImageView ? View.GONE : View.VISIBLE
        flag 5 (0x20L): uiModel.hidePlayImageView ? View.GONE : View.VISIBLE
        flag 6 (0x40L): uiModel.hideSubtitle ? View.GONE : View.VISIBLE
        flag 7 (0x80L): uiModel.hideSubtitle ? View.GONE : View.VISIBLE
    flag mapping end*/
}
