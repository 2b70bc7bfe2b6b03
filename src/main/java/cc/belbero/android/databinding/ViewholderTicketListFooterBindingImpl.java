/*
 * Binds the ticket list footer layout, which has one button whose click calls onClickRefresh on
 * the current TicketListFooterViewHolder. The constructor maps the root and the button, creates a
 * single click callback and requests a full rebind. executeBindings only attaches that listener;
 * setting a holder marks the binding dirty but changes no view, since the click handler reads
 * mHolder when the click arrives.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;

public class ViewholderTicketListFooterBindingImpl extends ViewholderTicketListFooterBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both stay null: the layout includes no other layouts and has no views found by id alone,
        // so mapBindings uses tags only.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ViewholderTicketListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderTicketListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit that executeBindings checks before attaching the
                // click listener.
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
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.TicketListFooterViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.TicketListFooterViewHolder Holder) {
        // Sets bit 0x1 and requests a rebind, though executeBindings only acts on 0x2, so a holder
        // change alone writes nothing to the views.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false as no observable fields are watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so changes made during the pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.more.TicketListFooterViewHolder holder = mHolder;
        // True only after invalidateAll, so the listener is attached once, not on every holder
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback29);
        }
    }

    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean holderJavaLangObjectNull = false;
        cc.belbero.android.screens.more.TicketListFooterViewHolder holder = mHolder;

        // The holder is read at click time, so a holder set after binding still gets the click;
        // with none set, the click is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {
            holder.onClickRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
