/*
 * Binds a competition header row, made of a root LinearLayout, an image and two text views, to a
 * holder and a view model. The constructor resolves the inflated views into a slot array and then
 * forces a first pass. Each setter stores its value, sets one dirty bit under the lock and
 * requests a rebind. executeBindings later takes and clears those bits and writes the view model's
 * name and its "start - end" dates into the title and subtitle.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewholderCompetitionHeaderBindingImpl extends ViewholderCompetitionHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; indexes 1 to 3 must match the casts
        // in the private constructor, with slot 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textViewSubTitle, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderCompetitionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three id-mapped views; a larger index in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderCompetitionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root so it holds no leftover layout value; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes texts even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the holder bit (0x1) and the view model bit (0x2); the 0x7
                // mask in executeBindings includes it, so this alone makes the next pass rewrite
                // both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some bit is still waiting for executeBindings; this layout has
            // no child bindings, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any other id, so callers can tell the
        // variable does not belong to this layout; a value of the wrong type fails the cast.
        if (BR.holder == variableId) {
            setHolder((cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // OR keeps bits set by earlier calls that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change starts
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running on another
            // thread either lands in this pass or sets bits for the next one, and no change is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolder holder = mHolder;
        cc.belbero.skilineuikit.screens.competions.CompetitionHeaderViewHolderViewModel viewModel = mViewModel;

        // Any one of the three bits rewrites both texts. For example, calling only setHolder gives
        // 0x1 & 0x7 = 0x1, which is nonzero, so the texts are written even though the holder is
        // not read here.
        if ((dirtyFlags & 0x7L) != 0) {
            this.textViewTitle.setText(viewModel != null ? viewModel.getName() : null);
            // With a view model, the subtitle is built by string concatenation, so a start of "1"
            // and an end of "3" give "1 - 3", and a null part prints as "null"; with no view
            // model, the text is set to null.
            this.textViewSubTitle.setText(viewModel != null ? viewModel.getStartDate() + " - " + viewModel.getEndDate() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
