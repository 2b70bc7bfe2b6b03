/*
 * Binds a refresh row to a RefreshViewHolder and a RefreshViewHolderUiModel using the AndroidX
 * data binding dirty-flag scheme. Setters and the LiveData change callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, then writes the state's last-refresh string into textViewLastRefresh and, after a full
 * invalidation, attaches the click listener to the root. A click on the root runs mCallback1,
 * which calls _internalCallbackOnClick, which forwards to the holder's onClick. The uiModel's
 * liveDataState is observed as local field 0, so a new state value re-runs the text binding.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewholderRefreshBindingImpl extends ViewholderRefreshBinding implements cc.belbero.skilineuikit.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageViewRefresh has an id but no expression, so its view lands in slot 2 of the
        // bindings array, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.imageViewRefresh, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; it routes clicks on the root to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 3 slots: 0 is the root ConstraintLayout, 1 the
        // last-refresh text view and 2 the refresh image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings fills it with the uiModel's
        // liveDataState as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that marked bound views for mapBindings are cleared now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.textViewLastRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings both attaches the click listener and
        // computes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all pending bits are replaced by 0x8. Both flag
                // checks in executeBindings include 0x8, so everything is recomputed.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than holder or uiModel, so a caller can tell the variable
        // is not used by this layout.
        boolean variableSet = true;
            if (BR.holder == variableId) {
                setHolder((cc.belbero.skilineuikit.screens.skiday.RefreshViewHolder) variable);
            }
            else if (BR.uiModel == variableId) {
                setUiModel((cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.skiday.RefreshViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new holder alone changes no
            // view; the click handler reads mHolder at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so a new uiModel re-reads liveDataState and moves the
            // observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelLiveDataState((androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModelLiveDataState(androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel.State> UiModelLiveDataState, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class a
        // rebind is needed, and false ignores the event.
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
        // The flags are copied and cleared in one locked step, so changes arriving while views
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.skiday.RefreshViewHolder holder = mHolder;
        java.lang.String uiModelLiveDataStateLastRefreshString = null;
        cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel uiModel = mUiModel;
        androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel.State> uiModelLiveDataState = null;
        cc.belbero.skilineuikit.screens.skiday.RefreshViewHolderUiModel.State uiModelLiveDataStateValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a state change, a new uiModel or a full invalidation. After
        // setUiModel alone the flags are 0x4, and 0x4 & 0xd is nonzero, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (uiModel != null) {
                    // read uiModel.liveDataState
                    uiModelLiveDataState = uiModel.getLiveDataState();
                }
                // Passing null drops the previous observation. A non-null LiveData is observed as
                // field 0, so its later changes reach onFieldChange.
                updateLiveDataRegistration(0, uiModelLiveDataState);


                if (uiModelLiveDataState != null) {
                    // read uiModel.liveDataState.getValue()
                    uiModelLiveDataStateValue = uiModelLiveDataState.getValue();
                }


                // A null uiModel, LiveData or state value leaves the string null, which is still
                // passed to setRefreshDate.
                if (uiModelLiveDataStateValue != null) {
                    // read uiModel.liveDataState.getValue().getLastRefreshString()
                    uiModelLiveDataStateLastRefreshString = uiModelLiveDataStateValue.getLastRefreshString();
                }
        }
        // mCallback1 never changes, so the listener is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cc.belbero.skilineuikit.screens.skiday.CustomBindingAdaptersKt.setRefreshDate(this.textViewLastRefresh, uiModelLiveDataStateLastRefreshString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder
        cc.belbero.skilineuikit.screens.skiday.RefreshViewHolder holder = mHolder;



        // A click before any holder is set does nothing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {



            holder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel.liveDataState
        flag 1 (0x2L): holder
        flag 2 (0x4L): uiModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
