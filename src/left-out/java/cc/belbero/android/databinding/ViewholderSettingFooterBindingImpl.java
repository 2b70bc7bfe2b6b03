/*
 * Concrete binding for viewholder_setting_footer whose only job is sending clicks on the root
 * layout to the holder's onClick. Bit 0x2 in mDirtyFlags is the full-refresh flag that the
 * constructor sets through invalidateAll. executeBindings attaches the click listener only when it
 * sees that bit. The holder is looked up at click time, so setHolder needs no view updates.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class ViewholderSettingFooterBindingImpl extends ViewholderSettingFooterBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView is slot 1 after the root at slot 0, so mapBindings gathers 2 views.
        sViewsWithIds.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    // state
    private long mDirtyFlags = -1L;
    public ViewholderSettingFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderSettingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing in this layout follows a LiveData.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 24 selects the holder; every other id yields false.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.SettingFooterViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.SettingFooterViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x1 records the holder change, but executeBindings tests only 0x2, so a new holder
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a concurrent setter's bits start a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.more.SettingFooterViewHolder holder = mHolder;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.belbero.android.screens.more.SettingFooterViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // sourceId is ignored because mCallback14 is the only callback; a click before any holder
        // is set does nothing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {



            holder.onClick();
        }
    }
}
