/*
 * Concrete binding for the user setting row. It maps the layout's views into an array, wires one
 * click listener on the root ConstraintLayout, and forwards each click to the current
 * UserViewHolder. Pending work lives in mDirtyFlags, a bitmask guarded by synchronizing on this.
 * Setters and invalidateAll set bits and request a rebind; executeBindings later clears the mask
 * and applies only the work whose bits were set. The listener is attached on the first pass and
 * reads mHolder at click time, so replacing the holder needs no rewiring.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class ViewholderSettingUserBindingImpl extends ViewholderSettingUserBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root
        // ConstraintLayout, which is why mapBindings is given a count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.textViewSince, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ViewholderSettingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderSettingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag(root) tags it with this binding,
        // so bind can later find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending holder bit 0x1 is dropped. That
                // loses nothing, because executeBindings tests only 0x2.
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
        // 24 is the id that selects the holder. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.UserViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.UserViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so setting a holder before the first pass still lets the
            // listener be attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are notified before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so setter calls made during this pass set fresh bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.more.UserViewHolder holder = mHolder;
        // Only the 0x2 bit matters here. A holder change alone updates no view, because the
        // listener reads mHolder when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // holder
        cc.belbero.android.screens.more.UserViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // A click before any holder is set, or after it is set to null, is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
