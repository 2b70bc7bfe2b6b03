/*
 * Concrete binding for the wizard ticket-type layout: it finds the root ConstraintLayout and one
 * RecyclerView and hands both to FragmentWizardTicketTypeBinding. It keeps a dirty-flag word
 * guarded by the instance lock. invalidateAll sets bit 0x2 and requests a rebind,
 * hasPendingBindings reports any nonzero flag, and executeBindings only resets the word because it
 * writes no view. Variable id 53 is routed to setViewModel, which keeps the
 * WizardTicketTypeViewModel reference and does nothing more.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class FragmentWizardTicketTypeBindingImpl extends FragmentWizardTicketTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentWizardTicketTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one for the root and one for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWizardTicketTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, also serves as the base class's constraintLayout field, so the
        // tag is cleared on it below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Called last so that the view fields exist before the first rebind is requested.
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
        // A value of the wrong type for id 53 fails at the cast with a ClassCastException, while a
        // null value is accepted and clears the model.
        if (53 == variableId) {
            setViewModel((cc.belbero.android.screens.addticket.wizzard.WizardTicketTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.android.screens.addticket.wizzard.WizardTicketTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending work; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
