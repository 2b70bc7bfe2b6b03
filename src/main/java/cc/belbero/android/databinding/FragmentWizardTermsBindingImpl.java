/*
 * Binds a SwitchCompat two ways to the acceptedTerms LiveData of a WizardTermsViewModel.
 * setViewModel (bit 0x2) or a change in acceptedTerms (bit 0x1, observed as field 0) schedules a
 * rebind, and executeBindings re-reads the value and sets the switch. The checkedChanged listener
 * writes the switch state back; it is attached only on a full invalidation (bit 0x4). The
 * RecyclerView is located by id and carries no bindings here.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.addticket.wizzard.WizardTermsViewModel;

public class FragmentWizardTermsBindingImpl extends FragmentWizardTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view has no binding expression, so it carries no binding tag. It is mapped
        // by its id into slot 2 of the bindings array instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener checkedChanged = new InverseBindingListener() {
        // Copies the switch state into acceptedTerms when the user toggles it. If the view model
        // or the LiveData is null, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptedTerms.value.get
            //         is viewModel.acceptedTerms.value.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchCompat.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.acceptedTerms
            MutableLiveData<Boolean> viewModelAcceptedTerms = null;
            // viewModel
            WizardTermsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAcceptedTerms = viewModel.getAcceptedTerms();

                if (viewModelAcceptedTerms != null) {
                    // write viewModel.acceptedTerms.value
                    viewModelAcceptedTerms.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 acceptedTerms changed, 0x2 the view model was replaced, 0x4 full
     * invalidation. It starts with every bit set, and the constructor's invalidateAll narrows it
     * to 0x4. Every access happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWizardTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the switch and 2 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWizardTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, used for acceptedTerms.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwitchCompat) bindings[1]
            );
        // Only the tagged views have their tags cleared; the recycler view was found by id and
        // keeps its state.
        this.constraintLayout.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 52 is the only one accepted, and it is routed to setViewModel.
        if (52 == variableId) {
            setViewModel((WizardTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WizardTermsViewModel ViewModel) {
        // The model is stored before bit 0x2 is set so the next executeBindings reads it. The
        // checked listener is not attached again by this change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change in it with fieldId 0 sets bit 0x1 and
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptedTerms((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptedTerms(MutableLiveData<Boolean> ViewModelAcceptedTerms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        Boolean viewModelAcceptedTermsValue = null;
        WizardTermsViewModel viewModel = mViewModel;
        boolean viewModelAcceptedTermsValueGetValue = false;
        MutableLiveData<Boolean> viewModelAcceptedTerms = null;

        // A null view model, null LiveData or null value all end as false through safeUnbox, so
        // the switch shows unchecked. Registering slot 0 with null stops observing the old
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acceptedTerms
                    viewModelAcceptedTerms = viewModel.getAcceptedTerms();
                }
            updateLiveDataRegistration(0, viewModelAcceptedTerms);


                if (viewModelAcceptedTerms != null) {
                    // read viewModel.acceptedTerms.value
                    viewModelAcceptedTermsValue = viewModelAcceptedTerms.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnboxviewModel.acceptedTerms.value
                viewModelAcceptedTermsValueGetValue = ViewDataBinding.safeUnbox(viewModelAcceptedTermsValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when its state
            // already matches. This stops a write-back from checkedChanged from starting another
            // change.
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelAcceptedTermsValueGetValue);
        }
        // The listener object never changes, so it is attached only on a full invalidation such as
        // the constructor's, not on every view-model or value change.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, null, checkedChanged);
        }
    }
}
