/*
 * Wires the rating row's thumbs-down and thumbs-up buttons to the RatingViewHolder held in the
 * holder variable. The constructor creates two click listeners with source ids 1 and 2, each with
 * this binding as its Listener, and a full invalidate attaches them to the buttons.
 * _internalCallbackOnClick handles a click by its source id, reads mHolder at that moment, and
 * calls didClickThumbsDown or didClickThumbsUp. Because the holder is looked up on every click,
 * setting a new holder needs no listener rebinding.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewholderRatingBindingImpl extends ViewholderRatingBinding implements cc.belbero.skilineuikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, found by id: separator (3), text (4) and guideline (5).
     * Slots 0 to 2 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seperatorView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for the thumbs-down button, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for the thumbs-up button, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewholderRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: root (0), thumbs down (1), thumbs up (2), and 3 to
        // 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageButtonThumbsDown.setTag(null);
        this.imageButtonThumbsUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once here and reused on every pass, so the same listener objects stay attached
        // across rebinds.
        mCallback3 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, the only bit executeBindings tests.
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
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.skidays.RatingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.skidays.RatingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x1 marks the holder as changed; executeBindings does not test it, because clicks
            // read mHolder directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits raised during the pass are kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.skidays.RatingViewHolder holder = mHolder;

        // Only a full invalidate (0x2) attaches the listeners; a holder change alone (0x1) leaves
        // them in place, since they already reach the current holder.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageButtonThumbsDown.setOnClickListener(mCallback3);
            this.imageButtonThumbsUp.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on a click; mHolder is read now rather than at bind time, and the click is ignored
        // when it is null.
        boolean holderDidClickThumbsUpAndroidxDatabindingViewDataBindingSafeUnboxMHolder = false;
        cc.belbero.skilineuikit.screens.skidays.RatingViewHolder holder = mHolder;
        boolean holderDidClickThumbsDownAndroidxDatabindingViewDataBindingSafeUnboxMHolder1 = false;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        cc.belbero.skilineuikit.screens.skidays.RatingViewHolder holder2 = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull1 = false;


        // Source id 1 (mCallback3, thumbs down) calls didClickThumbsDown and id 2 (mCallback4,
        // thumbs up) calls didClickThumbsUp; any other id does nothing. Example: tapping thumbs up
        // with a holder set calls holder.didClickThumbsUp() once.
        switch(sourceId) {
            case 1: {
                // holder != null
                holderJavaLangObjectNull1 = (holder2) != (null);
                // holder != null
                holderDidClickThumbsDownAndroidxDatabindingViewDataBindingSafeUnboxMHolder1 = holderJavaLangObjectNull1;
                if (holderDidClickThumbsDownAndroidxDatabindingViewDataBindingSafeUnboxMHolder1) {
                    // holder.didClickThumbsDown()
                    holder2.didClickThumbsDown();
                }
                break;
            }
            case 2: {
                // holder != null
                holderJavaLangObjectNull = (holder) != (null);
                // holder != null
                holderDidClickThumbsUpAndroidxDatabindingViewDataBindingSafeUnboxMHolder = holderJavaLangObjectNull;
                if (holderDidClickThumbsUpAndroidxDatabindingViewDataBindingSafeUnboxMHolder) {
                    // holder.didClickThumbsUp()
                    holder.didClickThumbsUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
