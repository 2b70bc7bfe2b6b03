/*
 * Fills the viewholder_badge layout from a BadgeViewHolderViewModel and sends a click on the root
 * to a BadgeViewHolder. setHolder, setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 of
 * mDirtyFlags and request a rebind. When the view model or full bit is set (mask 0x6),
 * executeBindings writes the name, the badge count and the badge frame's visibility. It attaches
 * the click listener only on a full invalidation. The holder is never read while binding; the
 * click callback reads it when the click happens.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;

public class ViewholderBadgeBindingImpl extends ViewholderBadgeBinding implements cc.belbero.skilineuikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView is found by id, in array slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(cc.belbero.skilineuikit.R.id.imageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewholderBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 root, 1 name text, 2 badge frame, 3 count text, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order, so the image comes from slot 4 and the count
        // text from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewBadgeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 1);
        // This call must come after mCallback9 is assigned, because the rebind it requests
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit: it both attaches the listener and passes the
                // 0x6 mask.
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
        // holder and viewModel are the only recognised ids; any other id returns false.
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.competions.BadgeViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.BadgeViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new holder changes no view.
            // It takes effect at the next click, which reads mHolder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, which refreshes both texts and the badge visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model appear only after setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.competions.BadgeViewHolder holder = mHolder;
        java.lang.String viewModelName = null;
        java.lang.String viewModelBadgeCount = null;
        java.lang.Integer viewModelShowBadgeViewVISIBLEViewGONE = null;
        boolean viewModelShowBadge = false;
        cc.belbero.skilineuikit.screens.competions.BadgeViewHolderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, both texts are set to null and showBadge stays false, so
                // the badge frame is GONE.
                if (viewModel != null) {
                    // read viewModel.showBadge
                    viewModelShowBadge = viewModel.getShowBadge();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.badgeCount
                    viewModelBadgeCount = viewModel.getBadgeCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowBadge) {
                        // Records the branch in the local copy of the flags only.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showBadge ? View.VISIBLE : View.GONE
                viewModelShowBadgeViewVISIBLEViewGONE = ((viewModelShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener never changes, so it is attached only when the full bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            // Example: showBadge true with badgeCount "3" makes the frame VISIBLE and shows "3".
            // With showBadge false the frame is hidden, but the count text is still written.
            this.mboundView2.setVisibility(viewModelShowBadgeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadgeCount, viewModelBadgeCount);
        }
    }
    /**
     * Runs for a click on the root. sourceId is not checked because mCallback9, with id 1, is the
     * only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cc.belbero.skilineuikit.screens.competions.BadgeViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // Copying mHolder to a local first means a concurrent setHolder(null) cannot clear it
        // between the check and the call. Without a holder, a click does nothing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
