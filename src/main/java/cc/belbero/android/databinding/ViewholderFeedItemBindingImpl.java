/*
 * Binds a feed item's UiModel state to the visibility of six views in a ConstraintLayout row, and
 * keeps them current as the state's two ObservableBooleans change. Setting the ui model, calling
 * invalidateAll, or a change in either observable ORs a bit into mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings then takes and clears those bits and updates only
 * the views that depend on them. Bit 0x1 tracks isMediaLoadingFailed, 0x2 isLoading, 0x8 the ui
 * model and 0x10 a full invalidation. The holder is stored but sets no bit and is not read when
 * views are updated.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel;
import cc.belbero.android.screens.feed.viewholder.FeedItemViewHolder;

public class ViewholderFeedItemBindingImpl extends ViewholderFeedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression are found by id and put in slots 7 and 8 of the
        // nine-slot bindings array. Slots 1 to 6 hold the views whose visibility is bound, and
        // slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutContent, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 9 views, which the private constructor then
        // hands out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class there are two local observable fields, ids 0 and 1, matching
        // the two updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (cc.belbero.skilineuikit.views.graph.FeedGraphView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.cardViewImageView.setTag(null);
        this.graphView.setTag(null);
        this.linearLayoutGraphView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textViewShowSkiday.setTag(null);
        this.tvMediaNotAvailable.setTag(null);
        // Stores this binding on the root view; invalidateAll then sets the full-refresh bit so
        // the first pass updates every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask tested in executeBindings
                // (0x18, 0x19, 0x1a, 0x1b), so it forces all six views to refresh. Run from the
                // constructor, it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has consumed the last
            // change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 24 and 50 route to the two setters. Any other id returns false so the
        // caller knows this binding has no such variable. A value of the wrong type for either id
        // fails with a ClassCastException.
        if (24 == variableId) {
            setHolder((FeedItemViewHolder) variable);
        }
        else if (50 == variableId) {
            setUiModel((FeedItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable FeedItemViewHolder Holder) {
        // Only stores the holder: no dirty bit is set and no rebind is requested, so setting it
        // alone changes no view.
        this.mHolder = Holder;
    }

    @Override
    public void setUiModel(@Nullable FeedItemUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x8 falls inside all three view masks, so a new ui model, null included,
            // refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners under the same id 50 that setVariable uses for the ui model, then
        // schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the isMediaLoadingFailed
        // observable and 1 the isLoading observable. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelStateIsMediaLoadingFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUiModelStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModelStateIsMediaLoadingFailed(androidx.databinding.ObservableBoolean UiModelStateIsMediaLoadingFailed, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. Only then is bit 0x1 set and
        // true returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelStateLoading(androidx.databinding.ObservableBoolean UiModelStateLoading, int fieldId) {
        // Same as above for isLoading, setting bit 0x2 so that only the progress bar is refreshed
        // on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null ui model or state every boolean below stays false. That leaves the progress
        // bar, graph, graph container, skiday text and media text GONE, and cardViewImageView
        // VISIBLE.
        cc.belbero.android.screens.feed.viewholder.FeedItemUiModel uiModel = mUiModel;
        cc.belbero.android.screens.feed.viewholder.FeedItemUiModel.State uiModelState = null;
        int uiModelStateShowVerticalMetersNotAvailableViewGONEViewVISIBLE = 0;
        int uiModelStateShowGraphViewGONEViewVISIBLE = 0;
        int uiModelStateIsMediaLoadingFailedViewGONEViewVISIBLE = 0;
        int uiModelStateIsLoadingViewVISIBLEViewGONE = 0;
        int uiModelStateGraphLoadedViewVISIBLEViewGONE = 0;
        int uiModelStateShowGraphViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean uiModelStateIsLoading = null;
        androidx.databinding.ObservableBoolean uiModelStateIsMediaLoadingFailed = null;
        boolean uiModelStateShowVerticalMetersNotAvailable = false;
        boolean uiModelStateShowGraph = false;
        boolean uiModelStateIsMediaLoadingFailed1 = false;
        boolean uiModelStateIsLoading1 = false;
        boolean uiModelStateGraphLoaded = false;

        // 0x1b is the union of all used bits 0x1, 0x2, 0x8 and 0x10. Example: only isLoading
        // changed gives 0x2. Then 0x2 & 0x18 and 0x2 & 0x19 are zero while 0x2 & 0x1a is not, so
        // only the isLoading block runs and only progressBar is updated.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (uiModel != null) {
                // read uiModel.state
                uiModelState = uiModel.getState();
            }


            // The three plain state values have no observable registration, so they are reread
            // only when the ui model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (uiModelState != null) {
                    // read uiModel.state.showVerticalMetersNotAvailable
                    uiModelStateShowVerticalMetersNotAvailable = uiModelState.getShowVerticalMetersNotAvailable();
                    // read uiModel.state.graphLoaded
                    uiModelStateGraphLoaded = uiModelState.getGraphLoaded();
                    // read uiModel.state.showGraph
                    uiModelStateShowGraph = uiModelState.getShowGraph();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(uiModelStateShowVerticalMetersNotAvailable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(uiModelStateGraphLoaded) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(uiModelStateShowGraph) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read uiModel.state.showVerticalMetersNotAvailable ? View.VISIBLE : View.GONE
                uiModelStateShowVerticalMetersNotAvailableViewGONEViewVISIBLE = ((uiModelStateShowVerticalMetersNotAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiModel.state.graphLoaded ? View.VISIBLE : View.GONE
                uiModelStateGraphLoadedViewVISIBLEViewGONE = ((uiModelStateGraphLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiModel.state.showGraph ? View.VISIBLE : View.GONE
                uiModelStateShowGraphViewVISIBLEViewGONE = ((uiModelStateShowGraph) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiModel.state.showGraph ? View.GONE : View.VISIBLE
                uiModelStateShowGraphViewGONEViewVISIBLE = ((uiModelStateShowGraph) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (uiModelState != null) {
                    // read uiModel.state.isMediaLoadingFailed
                    uiModelStateIsMediaLoadingFailed = uiModelState.isMediaLoadingFailed();
                }
                // Registers the current observable as local field 0 before reading it, so a later
                // change on it, including on a new instance from a replaced state, calls
                // onFieldChange.
                updateRegistration(0, uiModelStateIsMediaLoadingFailed);


                if (uiModelStateIsMediaLoadingFailed != null) {
                    // read uiModel.state.isMediaLoadingFailed.get()
                    uiModelStateIsMediaLoadingFailed1 = uiModelStateIsMediaLoadingFailed.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(uiModelStateIsMediaLoadingFailed1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read uiModel.state.isMediaLoadingFailed.get() ? View.VISIBLE : View.GONE
                uiModelStateIsMediaLoadingFailedViewGONEViewVISIBLE = ((uiModelStateIsMediaLoadingFailed1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (uiModelState != null) {
                    // read uiModel.state.isLoading
                    uiModelStateIsLoading = uiModelState.isLoading();
                }
                // Same registration for isLoading as local field 1, matching case 1 in
                // onFieldChange.
                updateRegistration(1, uiModelStateIsLoading);


                if (uiModelStateIsLoading != null) {
                    // read uiModel.state.isLoading.get()
                    uiModelStateIsLoading1 = uiModelStateIsLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(uiModelStateIsLoading1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read uiModel.state.isLoading.get() ? View.VISIBLE : View.GONE
                uiModelStateIsLoadingViewVISIBLEViewGONE = ((uiModelStateIsLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Progress bar is VISIBLE only while isLoading holds true.
            this.progressBar.setVisibility(uiModelStateIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // cardViewImageView and linearLayoutGraphView take opposite visibilities from
            // showGraph, so exactly one of them is shown.
            this.cardViewImageView.setVisibility(uiModelStateShowGraphViewGONEViewVISIBLE);
            this.graphView.setVisibility(uiModelStateGraphLoadedViewVISIBLEViewGONE);
            this.linearLayoutGraphView.setVisibility(uiModelStateShowGraphViewVISIBLEViewGONE);
            // textViewShowSkiday is VISIBLE when showVerticalMetersNotAvailable is true and GONE
            // otherwise.
            this.textViewShowSkiday.setVisibility(uiModelStateShowVerticalMetersNotAvailableViewGONEViewVISIBLE);
        }
        // A media-failure change alone (0x1) matches only this mask among the view updates, so it
        // touches only tvMediaNotAvailable.
        if ((dirtyFlags & 0x19L) != 0) {

            // Going by the expression rather than the local name, the media-failure text is
            // VISIBLE when the failure flag is true and GONE otherwise.
            this.tvMediaNotAvailable.setVisibility(uiModelStateIsMediaLoadingFailedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
