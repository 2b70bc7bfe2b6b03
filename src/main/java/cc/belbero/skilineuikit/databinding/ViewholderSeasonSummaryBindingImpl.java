/*
 * Fills the season summary row from a SeasonSummaryViewHolderUiModel and drives a nested
 * statistics binding. setUiModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, reads the season title, skiday title and skipass
 * text, sets the three texts, and picks each visibility from whether a text is empty. The included
 * statisticsInfo binding is invalidated, checked for pending work and given the lifecycle owner
 * together with this one, and executeBindingsOn runs it at the end of every pass.
 */
package cc.belbero.skilineuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.BR;

public class ViewholderSeasonSummaryBindingImpl extends ViewholderSeasonSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used. The view in slot 6 (clInfoContainer) holds
        // include_statistics_info, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(6, 
            new String[] {"include_statistics_info"},
            new int[] {7},
            new int[] {cc.belbero.skilineuikit.R.layout.include_statistics_info});
        sViewsWithIds = new SparseIntArray();
        // tvSeasonStatistics has an id but no expression, so it is found by id and placed in slot
        // 8.
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.tvSeasonStatistics, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderSeasonSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderSeasonSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 clSeasonTitle, 2 tvSeasonTitle, 3 clSkidayTitle, 4 tvSkidayTitle,
        // 5 tvSkipass, 6 clInfoContainer, 7 statisticsInfo, 8 tvSeasonStatistics. The one local
        // field slot is the one onFieldChange treats as statisticsInfo.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cc.belbero.skilineuikit.databinding.IncludeStatisticsInfoBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that marked bound views for mapBindings are cleared once each view is held.
        this.clInfoContainer.setTag(null);
        this.clSeasonTitle.setTag(null);
        this.clSkidayTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.statisticsInfo);
        this.tvSeasonTitle.setTag(null);
        this.tvSkidayTitle.setTag(null);
        this.tvSkipass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which the 0xc mask includes, so every text and
                // visibility is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are refreshed on the next
        // pass.
        statisticsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (statisticsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than holder or uiModel.
        boolean variableSet = true;
            if (BR.holder == variableId) {
                setHolder((cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolder) variable);
            }
            else if (BR.uiModel == variableId) {
                setUiModel((cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolder Holder) {
        // Only stores the holder; no dirty bit, notification or rebind request follows.
        this.mHolder = Holder;
    }
    @Override
    public void setUiModel(@Nullable cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // 0x4 is in the 0xc mask, so a new uiModel reruns all text and visibility bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statisticsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included statisticsInfo binding; other ids are ignored.
                return onChangeStatisticsInfo((cc.belbero.skilineuikit.databinding.IncludeStatisticsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsInfo(cc.belbero.skilineuikit.databinding.IncludeStatisticsInfoBinding StatisticsInfo, int fieldId) {
        // Only BR._all marks bit 0x1. The 0xc mask excludes that bit, so the resulting pass does
        // work only through executeBindingsOn(statisticsInfo).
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
        // Copy and clear happen in one locked step, so bits set during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel uiModel = mUiModel;
        java.lang.String uiModelSeasonTitleFalse1 = null;
        java.lang.String javaLangStringSkipass = null;
        java.lang.String uiModelSkipassTextFalse = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1IsEmptyViewVISIBLEViewGONE = 0;
        int uiModelSeasonTitleFalse1JavaLangObjectNullViewGONEViewVISIBLE = 0;
        int javaLangStringSkipassJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String uiModelSkidayTitleFalse1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelSkidayTitleFalse1IsEmptyViewGONEViewVISIBLE = 0;
        boolean uiModelSeasonTitleFalse1Empty = false;
        boolean uiModelSkidayTitleFalse1Empty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1 = false;
        boolean uiModelSkipassTextFalse1Empty = false;

        // 0xc is 0x4 | 0x8: a new uiModel or a full invalidation. Flag 0x1 alone skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                    // With a null uiModel, all three strings stay null.
                    if (uiModel != null) {
                        // read uiModel.seasonTitle(false)
                        uiModelSeasonTitleFalse1 = uiModel.seasonTitle(false);
                        // read uiModel.skipassText(false)
                        uiModelSkipassTextFalse = uiModel.skipassText(false);
                        // read uiModel.skidayTitle(false)
                        uiModelSkidayTitleFalse1 = uiModel.skidayTitle(false);
                    }


                    // A null title leaves the empty flag false, so null is treated like a
                    // non-empty title: clSeasonTitle becomes visible and clSkidayTitle gone.
                    if (uiModelSeasonTitleFalse1 != null) {
                        // read uiModel.seasonTitle(false).isEmpty()
                        uiModelSeasonTitleFalse1Empty = uiModelSeasonTitleFalse1.isEmpty();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1 = uiModelSeasonTitleFalse1Empty;
                    if (uiModelSkipassTextFalse != null) {
                        // read uiModel.skipassText(false).isEmpty()
                        uiModelSkipassTextFalse1Empty = uiModelSkipassTextFalse.isEmpty();
                    }
                    if (uiModelSkidayTitleFalse1 != null) {
                        // read uiModel.skidayTitle(false).isEmpty()
                        uiModelSkidayTitleFalse1Empty = uiModelSkidayTitleFalse1.isEmpty();
                    }
                // Records in the local flag copy which side of the season-title emptiness test
                // applies, using the bit pairs in the flag mapping below.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ("SKIPASS ") + (uiModel.skipassText(false))
                    javaLangStringSkipass = ("SKIPASS ") + (uiModelSkipassTextFalse);
                if((dirtyFlags & 0xcL) != 0) {
                    if (uiModelSkipassTextFalse1Empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if (uiModelSkidayTitleFalse1Empty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (uiModel.seasonTitle(false).isEmpty()) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1IsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (uiModel.seasonTitle(false).isEmpty()) ? (View.GONE) : (View.VISIBLE)
                uiModelSeasonTitleFalse1JavaLangObjectNullViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((uiModel.skipassText(false).isEmpty())) ? (View.GONE) : (View.VISIBLE)
                javaLangStringSkipassJavaLangObjectNullViewGONEViewVISIBLE = ((uiModelSkipassTextFalse1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (uiModel.skidayTitle(false).isEmpty()) ? (View.GONE) : (View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxUiModelSkidayTitleFalse1IsEmptyViewGONEViewVISIBLE = ((uiModelSkidayTitleFalse1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The two title rows are exclusive. With seasonTitle "", clSeasonTitle is GONE and
            // clSkidayTitle VISIBLE; with seasonTitle "Winter" it is the reverse.
            this.clSeasonTitle.setVisibility(uiModelSeasonTitleFalse1JavaLangObjectNullViewGONEViewVISIBLE);
            this.clSkidayTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiModelSeasonTitleFalse1IsEmptyViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeasonTitle, uiModelSeasonTitleFalse1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkidayTitle, uiModelSkidayTitleFalse1);
            // tvSkidayTitle is also hidden on its own when the skiday title is empty, even while
            // its row is visible.
            this.tvSkidayTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiModelSkidayTitleFalse1IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkipass, javaLangStringSkipass);
            // A skipass text of "A1" shows "SKIPASS A1". An empty one sets "SKIPASS ", but the
            // view is GONE.
            this.tvSkipass.setVisibility(javaLangStringSkipassJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Runs outside the flag checks, so the included binding gets a chance to apply its pending
        // changes on every pass.
        executeBindingsOn(statisticsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsInfo
        flag 2 (0x4L): uiModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L) / flag 5 (0x20L): uiModel.skidayTitle(false) not empty / empty
        flag 6 (0x40L) / flag 7 (0x80L): uiModel.seasonTitle(false) not empty / empty
        flag 8 (0x100L) / flag 9 (0x200L): uiModel.skipassText(false) not empty / empty
        flag 10 (0x400L) / flag 11 (0x800L): uiModel.seasonTitle(false) not empty / empty
    flag mapping end*/
}
