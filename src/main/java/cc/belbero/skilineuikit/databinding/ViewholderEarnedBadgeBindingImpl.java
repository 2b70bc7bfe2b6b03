/*
 * Binds the earned-badge row, a ConstraintLayout root with a share button, an image and two texts,
 * to a holder and a view model. Setters record changes as dirty bits and request a rebind.
 * executeBindings consumes the bits, writes the view model's name and date, and wires two click
 * listeners that forward to the holder. The row click and the share click both go through the
 * holder as it stood at the last pass.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewholderEarnedBadgeBindingImpl extends ViewholderEarnedBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes 1 to 4 must match the cast order in the private constructor: button, image,
        // subtitle, title.
        sViewsWithIds.put(R.id.buttonShare, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textViewSubTitle, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderEarnedBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderEarnedBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root to this binding so the binding can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the holder (0x1) and view model (0x2) bits, and the 0x7 mask
                // catches it, so a full invalidation rewrites texts and listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than holder and viewModel; a value of the wrong type fails
        // the cast.
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // OR keeps pending bits from earlier setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit; its value is read only when the next pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this is never a reason to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a concurrent setter's bit goes to this pass or the
            // next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolder holder = mHolder;
        cc.belbero.skilineuikit.screens.competions.EarnedBadgeViewHolderViewModel viewModel = mViewModel;

        // Any of the three bits redoes all four assignments. For example, only setViewModel gives
        // 0x2 & 0x7 = 0x2, so the listeners are rebuilt too.
        if ((dirtyFlags & 0x7L) != 0) {
            this.textViewTitle.setText(viewModel != null ? viewModel.getName() : null);
            this.textViewSubTitle.setText(viewModel != null ? viewModel.getDate() : null);
            // The lambda captures the local holder at bind time, so a later setHolder affects
            // clicks only after the next pass; a null holder makes the click do nothing.
            this.getRoot().setOnClickListener(v -> { if (holder != null) holder.onClick(); });
            // The share button keeps its own listener, so this and the row click call different
            // holder methods under the same null check.
            this.buttonShare.setOnClickListener(v -> { if (holder != null) holder.onShare(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
