/*
 * Concrete binding for viewholder_setting that shows or hides one inner view from the holder's
 * lastItemInSection LiveData, and forwards root clicks to the holder's onClick. Setters and
 * LiveData changes only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views they cover. Bit 0x1 means the
 * LiveData value changed, 0x2 that a new holder was set, and 0x4 a full refresh. The constructor's
 * invalidateAll sets 0x4, the only bit that attaches the click listener.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class ViewholderSettingBindingImpl extends ViewholderSettingBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView sits at slot 2 of the bindings array; slots 0 and 1 are the root and the
        // unnamed inner view, which is why mapBindings is asked for 3.
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    // state
    private long mDirtyFlags = -1L;
    public ViewholderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the holder's lastItemInSection LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24 is the holder variable's id; any other id returns false so the caller knows the value
        // was not taken.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.SettingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.SettingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x2 reruns the visibility branch but not the listener branch, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolderLastItemInSection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderLastItemInSection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HolderLastItemInSection, int fieldId) {
        // fieldId 0 covers a change of the LiveData's value; returning true makes the base class
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.more.SettingViewHolder holder = mHolder;
        int holderViewVISIBLEViewVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> holderLastItemInSection = null;
        java.lang.Boolean holderLastItemInSectionGetValue = null;
        boolean holderLastItemInSectionGetValueUnboxHolderSection = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (holder != null) {
                    // read holder.lastItemInSection
                    holderLastItemInSection = holder.getLastItemInSection();
                }
                // Runs even with a null LiveData, so switching to a null holder stops observing
                // the previous holder's LiveData.
                updateLiveDataRegistration(0, holderLastItemInSection);


                // A null holder or null value leaves the Boolean null, which safeUnbox turns into
                // false; with no holder, for example, the view becomes VISIBLE, and only a true
                // value makes it GONE.
                if (holderLastItemInSection != null) {
                    // read holder.lastItemInSection.getValue()
                    holderLastItemInSectionGetValue = holderLastItemInSection.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(holder.lastItemInSection.getValue())
                holderLastItemInSectionGetValueUnboxHolderSection = androidx.databinding.ViewDataBinding.safeUnbox(holderLastItemInSectionGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(holderLastItemInSectionGetValueUnboxHolderSection) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(holder.lastItemInSection.getValue()) ? View.GONE : View.VISIBLE
                holderViewVISIBLEViewVISIBLEGONE = ((holderLastItemInSectionGetValueUnboxHolderSection) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full refresh; the listener looks up mHolder at click time, so a later
            // holder change needs no rebinding here.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(holderViewVISIBLEViewVISIBLEGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.belbero.android.screens.more.SettingViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // sourceId is not checked because mCallback13 is the only callback; with no holder set,
        // the click is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {



            holder.onClick();
        }
    }
}
