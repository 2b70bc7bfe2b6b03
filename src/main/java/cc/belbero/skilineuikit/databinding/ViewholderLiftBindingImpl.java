/*
 * Fills a lift row from its LiftViewHolderUiModel: the title and time go to the two text views,
 * and the checkpoint's showTop, showPoint and showBottom flags make the top line, circle and
 * bottom line VISIBLE or INVISIBLE. setUiModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes those bits under the lock and, when either is set, recomputes all
 * five view properties together. The holder variable is only stored, because no expression here
 * reads it, and with no observable fields onFieldChange never reports a change.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;

public class ViewholderLiftBindingImpl extends ViewholderLiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs lookup by id; all six views carry binding tags and are mapped through them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout in slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderLiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root (0), top line (1), circle (2), bottom line (3), time (4) and title (5),
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderLiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the bound views.
        this.mboundView0.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewBottomLine.setTag(null);
        this.viewCircle.setTag(null);
        this.viewTopLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which lies inside the 0x6 mask, so the next pass rebinds
                // everything.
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
        // Accepts holder and uiModel; any other id returns false.
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.skiday.LiftViewHolder) variable);
        }
        else if (BR.uiModel == variableId) {
            setUiModel((cc.belbero.skilineuikit.screens.skiday.LiftViewHolderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.skiday.LiftViewHolder Holder) {
        // Stored without a dirty bit or a rebind, because no binding expression reads holder, so a
        // new value changes nothing on screen.
        this.mHolder = Holder;
    }
    public void setUiModel(@Nullable cc.belbero.skilineuikit.screens.skiday.LiftViewHolderUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // 0x2 marks the ui model as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered (local field count 0), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits raised during binding survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelTitle = null;
        java.lang.String uiModelTime = null;
        cc.belbero.skilineuikit.screens.skiday.LiftViewHolderUiModel uiModel = mUiModel;
        int uiModelCheckpointShowBottomViewVISIBLEViewINVISIBLE = 0;
        int uiModelCheckpointShowPointViewVISIBLEViewINVISIBLE = 0;
        int uiModelCheckpointShowTopViewVISIBLEViewINVISIBLE = 0;
        boolean uiModelCheckpointShowBottom = false;
        boolean uiModelCheckpointShowPoint = false;
        cc.belbero.skilineuikit.screens.skiday.Checkpoint uiModelCheckpoint = null;
        boolean uiModelCheckpointShowTop = false;

        // Either a new ui model (0x2) or a full invalidate (0x4) recomputes every value; bits are
        // not kept per property.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null ui model, title, time and checkpoint stay null and the three flags
                // fall back to false.
                if (uiModel != null) {
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.time
                    uiModelTime = uiModel.getTime();
                    // read uiModel.checkpoint
                    uiModelCheckpoint = uiModel.getCheckpoint();
                }


                // A null checkpoint leaves showPoint, showBottom and showTop false, so all three
                // markers become INVISIBLE.
                if (uiModelCheckpoint != null) {
                    // read uiModel.checkpoint.showPoint
                    uiModelCheckpointShowPoint = uiModelCheckpoint.getShowPoint();
                    // read uiModel.checkpoint.showBottom
                    uiModelCheckpointShowBottom = uiModelCheckpoint.getShowBottom();
                    // read uiModel.checkpoint.showTop
                    uiModelCheckpointShowTop = uiModelCheckpoint.getShowTop();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiModelCheckpointShowTop) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiModelCheckpointShowPoint) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(uiModelCheckpointShowBottom) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read uiModel.checkpoint.showTop ? View.VISIBLE : View.INVISIBLE
                uiModelCheckpointShowTopViewVISIBLEViewINVISIBLE = ((uiModelCheckpointShowTop) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read uiModel.checkpoint.showPoint ? View.VISIBLE : View.INVISIBLE
                uiModelCheckpointShowPointViewVISIBLEViewINVISIBLE = ((uiModelCheckpointShowPoint) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read uiModel.checkpoint.showBottom ? View.VISIBLE : View.INVISIBLE
                uiModelCheckpointShowBottomViewVISIBLEViewINVISIBLE = ((uiModelCheckpointShowBottom) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a checkpoint with showTop false, showPoint true and showBottom true shows the
        // circle and bottom line and hides the top line. INVISIBLE keeps the hidden line's space,
        // so the circle does not shift.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, uiModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, uiModelTitle);
            this.viewBottomLine.setVisibility(uiModelCheckpointShowBottomViewVISIBLEViewINVISIBLE);
            this.viewCircle.setVisibility(uiModelCheckpointShowPointViewVISIBLEViewINVISIBLE);
            this.viewTopLine.setVisibility(uiModelCheckpointShowTopViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
        flag 3 (0x8L): uiModel.checkpoint.showTop ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): uiModel.checkpoint.showTop ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): uiModel.checkpoint.showPoint ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): uiModel.checkpoint.showPoint ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): uiModel.checkpoint.showBottom ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): uiModel.checkpoint.showBottom ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
