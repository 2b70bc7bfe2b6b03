/*
 * Binds the viewholder_competition layout to a CompetitionViewHolder for click handling only; it
 * sets no view content. setHolder sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * attaches the click listener to the root ConstraintLayout only when 0x2 is set. A click reads the
 * current holder and calls its onClick.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;

public class ViewholderCompetitionBindingImpl extends ViewholderCompetitionBinding implements cc.belbero.skilineuikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is found by id, in slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.imageView, 1);
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.linearLayout, 2);
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.textViewTitle, 3);
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.textViewSubTitle, 4);
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.guidelineHorizontal50, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ViewholderCompetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root plus the five views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, which is not slot order: guideline 5,
        // image 1, layout 2, subtitle 4, title 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit that executeBindings tests.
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
        // BR.holder is the only recognised id; any other id returns false.
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 leads to no view update, so a new holder is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder holder = mHolder;
        // The listener is attached once per full invalidation, because it never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.belbero.skilineuikit.screens.competions.CompetitionViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // The local copy keeps a concurrent setHolder from clearing the holder between the check
        // and the call. A null holder makes the click do nothing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
