/*
 * Binds the inline ranking row, whose RelativeLayout root doubles as the relativeLayoutInline
 * field, to a holder and a view model. Setters set dirty bits and request a rebind.
 * executeBindings consumes the bits, writes the rank and name, and makes a click on the root
 * forward to the holder captured at that pass. Because the root is a named field, no separate
 * mboundView0 is kept.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewholderInlineRankingBindingImpl extends ViewholderInlineRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must match the profile and rank casts in the private constructor; slot 0
        // is the root.
        sViewsWithIds.put(R.id.profileTextView, 1);
        sViewsWithIds.put(R.id.rankTextView, 2);
    }

    public ViewholderInlineRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root and the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderInlineRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third view argument is bindings[0], the root, which the base class stores as
        // relativeLayoutInline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared through the field because it is the same view as slot 0;
        // setRootTag then links the root to this binding.
        this.relativeLayoutInline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the holder (0x1) and view model (0x2) bits and falls inside the
                // 0x7 mask, so a full invalidation redoes every assignment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a pass is pending; no child bindings are checked.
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
        // Returns false for ids other than holder and viewModel; a value of the wrong type fails
        // the cast.
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.competions.InlineRankingViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.competions.InlineRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.InlineRankingViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // OR keeps bits from earlier setters that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.InlineRankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit; the new value is read only in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a concurrent setter's bit for this pass or the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.competions.InlineRankingViewHolder holder = mHolder;
        cc.belbero.skilineuikit.screens.competions.InlineRankingViewModel viewModel = mViewModel;

        // Any bit redoes all three assignments. For example, setHolder alone gives 0x1 & 0x7 =
        // 0x1, so the texts are rewritten as well as the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, both texts are set to null.
            this.rankTextView.setText(viewModel != null ? viewModel.getRank() : null);
            this.profileTextView.setText(viewModel != null ? viewModel.getName() : null);
            // The lambda captures the local holder, so clicks use the holder from this pass, and a
            // null holder makes the click do nothing.
            this.relativeLayoutInline.setOnClickListener(v -> { if (holder != null) holder.onClick(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
