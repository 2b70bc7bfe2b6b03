/*
 * Binds one aggregate feed item row. A ui model supplies the user name, a formatted date and two
 * flags that drive the resort image, the paging indicator and a row margin, while a view holder
 * receives clicks on the card and the name. Setters store a variable, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object's lock and
 * pushes only the values the bits call for. The holder is never read while binding, only when a
 * click arrives, so replacing it takes effect at the next click without touching any view.
 */
package cc.belbero.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ViewholderAggregrateFeedItemBindingImpl extends ViewholderAggregrateFeedItemBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed in the given
        // slots of the bindings array: the user icon at 7 and the recycler view at 8. Slots 0 to 6
        // hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uiv_account, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * Click listeners built once and reused. Each carries the source id that
         * _internalCallbackOnClick switches on: 2 for this one and 1 for mCallback8.
         */
        private final android.view.View.OnClickListener mCallback9;
        private final android.view.View.OnClickListener mCallback8;

    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to 0x4. Bit 0x1 tracks the holder, 0x2 the ui model and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;


    public ViewholderAggregrateFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: the seven tagged views plus the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderAggregrateFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (cc.belbero.android.components.PagingIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.meltero.ada.destinationbaseui.widget.UserIconView) bindings[7]
            );
        // The tags only served to locate bound views while mapBindings filled the array, and are
        // cleared once that is done.
        this.cardView.setTag(null);
        this.imageViewResort.setTag(null);
        this.linearLayout6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagingIndicator.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass, which installs them, finds them
        // set.
        mCallback9 = new cc.belbero.android.generated.callback.OnClickListener(this, 2);
        mCallback8 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone covers everything, since it matches both the
                // 0x6 mask for model values and the 0x4 check that installs listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable is not part of this
        // layout. A value of the wrong class fails the cast with ClassCastException.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.feed.viewholder.AggregateFeedItemViewHolder) variable);
        }
        else if (51 == variableId) {
            setUiModel((cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.android.screens.feed.viewholder.AggregateFeedItemViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x1, so this rebind request updates no
            // view. The new holder is picked up when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setUiModel(@Nullable cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass recomputes every value taken from
            // the ui model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the field count passed to the parent is 0), so there
        // is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the lock, a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setUiModel runs
        // meanwhile.
        cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel uiModel = mUiModel;
        int uiModelStateHideResortImageViewVisible = 0;
        java.lang.String textViewDateAmUiModelStateDate = null;
        boolean uiModelStateShowPagingIndicator = false;
        float linearLayout6EndEnvelopeShowPagingIndicatorFloatHalfStandardMarginParentFloatMargin12 = 0f;
        java.lang.String uiModelStateUserName = null;
        java.lang.String uiModelStateDate = null;
        cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel.State uiModelState = null;
        int pagingIndicatorVisible = 0;
        boolean uiModelStateHideResortImage = false;

        // With a null model or null state the defaults stay. The name and date are null, and the
        // resort image is VISIBLE because hide is false. The paging indicator is GONE and the
        // margin_12 dimension is used, because showPagingIndicator is false.
        if ((dirtyFlags & 0x6L) != 0) {


                if (uiModel != null) {
                    // read uiModel.state
                    uiModelState = uiModel.getState();
                }


                if (uiModelState != null) {
                    // read uiModel.state.userName
                    uiModelStateUserName = uiModelState.getUserName();
                    // read uiModel.state.date
                    uiModelStateDate = uiModelState.getDate();
                    // read uiModel.state.hideResortImage
                    uiModelStateHideResortImage = uiModelState.getHideResortImage();
                    // read uiModel.state.showPagingIndicator
                    uiModelStateShowPagingIndicator = uiModelState.getShowPagingIndicator();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiModelStateHideResortImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiModelStateShowPagingIndicator) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiModelStateShowPagingIndicator) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read @string/belbero_am___ with uiModel.state.date
                textViewDateAmUiModelStateDate = textViewDate.getResources().getString(cc.belbero.skilineuikit.R.string.belbero_am___, uiModelStateDate);
                // read uiModel.state.hideResortImage ? View.GONE : View.VISIBLE
                uiModelStateHideResortImageViewVisible = ((uiModelStateHideResortImage) ? (0x8) : (0x0));
                // read uiModel.state.showPagingIndicator?@dimen/halfStandardMarginParent:@dimen/margin_12
                linearLayout6EndEnvelopeShowPagingIndicatorFloatHalfStandardMarginParentFloatMargin12 = linearLayout6.getResources().getDimension(uiModelStateShowPagingIndicator ? R.dimen.halfStandardMarginParent : R.dimen.margin_12);
                // read uiModel.state.showPagingIndicator ? View.VISIBLE : View.GONE
                pagingIndicatorVisible = ((uiModelStateShowPagingIndicator) ? (0x0) : (0x8));
        }
        // Listeners are set only on a full invalidation, not on every model change, since they
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback8);
            this.textViewName.setOnClickListener(mCallback9);
        }
        // Example: showPagingIndicator true gives the indicator VISIBLE (0x0) and passes
        // halfStandardMarginParent as the last bindMargin value. False gives GONE (0x8) and
        // margin_12. The first three margin values are always 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageViewResort.setVisibility(uiModelStateHideResortImageViewVisible);
            cc.belbero.android.extensions.CustomBindingAdaptersKt.bindMargin(this.linearLayout6, 0.0f, 0.0f, 0.0f, linearLayout6EndEnvelopeShowPagingIndicatorFloatHalfStandardMarginParentFloatMargin12);
            this.pagingIndicator.setVisibility(pagingIndicatorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, textViewDateAmUiModelStateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, uiModelStateUserName);
        }
    }
    /**
     * Source id 1 is the card and 2 is the name, as fixed when the listeners were built. Both call
     * didClickUser on the holder read at click time, a null holder ignores the click, and any
     * other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // holder != null
                boolean holderJavaLangObjectNull = false;
                // holder
                cc.belbero.android.screens.feed.viewholder.AggregateFeedItemViewHolder holder = mHolder;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {

                    holder.didClickUser();
                }
                break;
            }
            case 2: {
                // holder != null
                boolean holderJavaLangObjectNull = false;
                // holder
                cc.belbero.android.screens.feed.viewholder.AggregateFeedItemViewHolder holder = mHolder;

                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {

                    holder.didClickUser();
                }
                break;
            }
        }
    }
}
