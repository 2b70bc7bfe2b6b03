/*
 * Concrete binding for the switch row. It pushes the SwitchViewModel's signed, enabled and
 * hideSwitch values onto the SwitchCompat and sends user actions to the SwitchViewHolder. Pending
 * work is tracked in the bitmask mDirtyFlags, guarded by synchronizing on this: setHolder sets
 * 0x1, setViewModel 0x2 and invalidateAll 0x4. executeBindings then clears the mask and runs only
 * the steps those bits select. Listeners are attached once and read mHolder and mViewModel when an
 * event fires, so swapping either needs no rewiring.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderSwitchBindingImpl extends ViewholderSwitchBinding implements cc.belbero.android.generated.callback.OnCheckedChangeListener.Listener, cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed. mapBindings places the root LinearLayout at 0, the TextView at 1
        // and the SwitchCompat at 2, as the casts below show, giving the count of 3.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ViewholderSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags on all three views; the root's tag is then replaced by
        // setRootTag.
        this.linearLayout.setTag(null);
        this.switchCompat.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new cc.belbero.android.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback40 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the first pass also refreshes the switch state. The state
                // test uses the mask 0x6, which includes this bit.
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
        // Id 24 selects the holder and 52 the view model; an unknown id returns false and changes
        // nothing. A non-null value of the wrong type fails the cast with ClassCastException.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.SwitchViewHolder) variable);
        }
        else if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.more.SwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.SwitchViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Sets only 0x1, which no branch of executeBindings tests, so a holder change updates no
        // view. The callbacks pick up the new holder through mHolder.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.more.SwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of the 0x6 mask, so a new model refreshes the switch on the next pass
            // without re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
            // Snapshot and clear under the lock, so setters called mid-pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelHideSwitch = false;
        cc.belbero.android.screens.more.SwitchViewModel viewModel = mViewModel;
        boolean viewModelSigned = false;
        int viewModelHideSwitchGone = 0;
        boolean viewModelEnabled = false;
        cc.belbero.android.screens.more.SwitchViewHolder holder = mHolder;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three values stay false, so the switch shows unchecked,
                // disabled and visible.
                if (viewModel != null) {
                    // read viewModel.hideSwitch
                    viewModelHideSwitch = viewModel.getHideSwitch();
                    // read viewModel.signed
                    viewModelSigned = viewModel.getSigned();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHideSwitch) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.hideSwitch ? View.GONE : View.VISIBLE
                viewModelHideSwitchGone = ((viewModelHideSwitch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This block runs before the listeners are attached below, so on the first pass the
            // initial checked state does not reach the holder.
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelSigned);
            this.switchCompat.setEnabled(viewModelEnabled);
            this.switchCompat.setVisibility(viewModelHideSwitchGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A null InverseBindingListener installs only the checked-change callback, with no
            // two-way write back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, mCallback41, (androidx.databinding.InverseBindingListener)null);
            this.textView.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        // holder
        cc.belbero.android.screens.more.SwitchViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // Toggles that arrive while no holder is set are dropped.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.onSwitchChanged();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // holder
        cc.belbero.android.screens.more.SwitchViewHolder holder = mHolder;
        // viewModel
        cc.belbero.android.screens.more.SwitchViewModel viewModel = mViewModel;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {




            // viewModel is passed exactly as read and may be null; only the holder is checked.
            holder.seeDetails(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hideSwitch ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.hideSwitch ? View.GONE : View.VISIBLE
    flag mapping end*/
}
