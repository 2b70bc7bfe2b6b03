/*
 * Binds a contract row: the switch reflects a ContractHolderUiModel, and switch changes and clicks
 * on the text go to a ContractViewHolder. Setting viewModel sets bit 0x1, setting holder sets 0x2,
 * and invalidateAll sets 0x4. executeBindings takes and clears these flags, updates the switch
 * when 0x1 or 0x4 is set, and attaches the listeners only on 0x4. The two callback objects built
 * in the constructor forward to the _internalCallback methods, which read mHolder and mViewModel
 * when an event fires, so a new holder takes effect without a rebind.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

/**
 * Binds the views with ids of R.layout.viewholder_contract: the switch shows viewModel.signed, enabled and hideSwitch, and a
 * change goes to holder.onRevokeContract.
 */
public class ViewholderContractBindingImpl extends ViewholderContractBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener, cc.belbero.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The switch has no id; it is slot 3 of the mapped array, after the two ids in sViewsWithIds.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    /**
     * Built once in the constructor, so each full rebind re-attaches the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public ViewholderContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, linearLayout, textView and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared like the root's tag once the switch has been mapped into its slot.
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back to the callbacks, which ignore them because each callback
        // has a single source.
        mCallback1 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cc.belbero.android.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks in executeBindings, because the 0x5 mask includes
                // it.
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
        // Accepts BR.viewModel and BR.holder; any other id returns false and stores nothing.
        if (cc.belbero.android.BR.viewModel == variableId) {
            setViewModel((cc.belbero.android.screens.more.ContractHolderUiModel) variable);
        }
        else if (cc.belbero.android.BR.holder == variableId) {
            setHolder((cc.belbero.android.screens.more.ContractViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.more.ContractHolderUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cc.belbero.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.ContractViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // A holder change alone touches no view: with flags 0x2, both 0x5 and 0x4 mask to 0,
            // and the callbacks read mHolder only when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cc.belbero.android.BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the three switch updates all see the same model.
        cc.belbero.android.screens.more.ContractHolderUiModel viewModel = mViewModel;
        // 0x5 (viewModel or full rebind): the switch shows the model's state, before its listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model gives an unchecked, enabled-false, visible switch. For example, signed
            // true, enabled false and hideSwitch true give a checked, disabled, GONE switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModel != null && viewModel.getSigned());
            this.mboundView3.setEnabled(viewModel != null && viewModel.getEnabled());
            this.mboundView3.setVisibility(viewModel != null && viewModel.getHideSwitch() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0x4 (full rebind): the text, which shows "see details", opens the contract's details.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mCallback1);
            // Passing a null inverse listener means switch changes are not written back to the
            // model; only mCallback2 receives them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // read holder.onRevokeContract()
        cc.belbero.android.screens.more.ContractViewHolder holder = mHolder;
        // Runs on every check change in either direction, ignoring the new state, and does nothing
        // while no holder is set.
        if (holder != null) {
            holder.onRevokeContract();
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read holder.seeDetails(viewModel)
        cc.belbero.android.screens.more.ContractViewHolder holder = mHolder;
        cc.belbero.android.screens.more.ContractHolderUiModel viewModel = mViewModel;
        // Both variables are needed, so a click before either is set is dropped.
        if (holder != null && viewModel != null) {
            holder.seeDetails(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
