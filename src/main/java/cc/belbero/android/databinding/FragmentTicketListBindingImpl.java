/*
 * Implements the ticket list binding by tracking dirty bits and applying them in executeBindings.
 * setViewModel, invalidateAll and change callbacks set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears those bits, reads viewModel.showEmptyText,
 * keeps that LiveData observed as local field 1 and shows or hides textViewNoSkipass. The included
 * pill-text binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.more.TicketListViewModel;

import com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound views. Index 0 is the root ConstraintLayout, which includes view_pill_text as
        // binding index 2, index 1 is textViewNoSkipass, and index 3 is the RecyclerView found by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_pill_text"},
            new int[] {2},
            new int[] {cc.belbero.android.R.layout.view_pill_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 included binding changed, 0x2 showEmptyText value changed, 0x4 view model
     * replaced, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is the included binding and 1 is the
        // showEmptyText LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ViewPillTextBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.included);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNoSkipass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x8, which lies inside the
            // 0xe mask that executeBindings tests.
            mDirtyFlags = 8L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (52 == variableId) {
            setViewModel((TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((ViewPillTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyText((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(ViewPillTextBinding Included, int fieldId) {
        // Only fieldId 0 is handled; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyText(LiveData<Boolean> ViewModelShowEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelShowEmptyText = null;
        int viewModelShowEmptyTextViewVISIBLEViewGONE = 0;
        TicketListViewModel viewModel = mViewModel;
        Boolean viewModelShowEmptyTextGetValue = null;

        // 0xe covers 0x2, 0x4 and 0x8, so a change only in the included binding (0x1) skips this
        // block and leaves textViewNoSkipass alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showEmptyText
                    viewModelShowEmptyText = viewModel.getShowEmptyText();
                }
                // Re-registering on each pass moves the observer to the new LiveData when the
                // model changes; with a null model, null is passed and observing stops.
                updateLiveDataRegistration(1, viewModelShowEmptyText);


                if (viewModelShowEmptyText != null) {
                    // read viewModel.showEmptyText.getValue()
                    viewModelShowEmptyTextGetValue = viewModelShowEmptyText.getValue();
                }


                // read safeUnbox(viewModel.showEmptyText.getValue())
                boolean viewModelShowEmptyTextGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelShowEmptyTextGetValue);
            // A null model, LiveData or value has been unboxed as false by this point, so all
            // those cases end in View.GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowEmptyTextGetValueBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.showEmptyText.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowEmptyTextViewVISIBLEViewGONE = ((viewModelShowEmptyTextGetValueBoolean0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textViewNoSkipass.setVisibility(viewModelShowEmptyTextViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this one's, so a single pass updates
        // both.
        executeBindingsOn(included);
    }
}
