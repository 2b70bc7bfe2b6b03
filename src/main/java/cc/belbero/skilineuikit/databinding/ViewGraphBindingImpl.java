/*
 * Connects a graph layout to a GraphViewModel. It finds the layout's views in one pass over the
 * tree, observes the view model's state LiveData, and rewrites the max-height text and the season
 * label when the view model or its state changes. Each change ORs a bit into mDirtyFlags under the
 * object lock: 0x1 for a state change, 0x2 for a new view model and 0x4 for a full invalidation.
 * requestRebind then schedules executeBindings, which takes and clears the flags and recomputes
 * both texts whenever any of those three bits was set.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

public class ViewGraphBindingImpl extends ViewGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array the constructor reads. Slots 0 to 2 (the root
     * layout and the two bound text views) are not listed here. They are the three views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 3);
        sViewsWithIds.put(R.id.secondSeparator, 4);
        sViewsWithIds.put(R.id.fourthSeparator, 5);
        sViewsWithIds.put(R.id.fifthSeparator, 6);
        sViewsWithIds.put(R.id.firstSeparator, 7);
        sViewsWithIds.put(R.id.thirdSeparator, 8);
        sViewsWithIds.put(R.id.viewTriangle, 9);
    }

    public ViewGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots because the highest index used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the state LiveData registered in
        // executeBindings. Each cast assumes its slot holds that view type, and the argument order
        // must match the superclass constructor.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.constraintLayout.setTag(null);
        this.textViewMaxHeight.setTag(null);
        this.textViewSeason.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag so the first executeBindings computes both texts even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because executeBindings treats each of
                // the low three bits the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // untouched. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.skidays.GraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.skidays.GraphViewModel ViewModel) {
        // The field is written outside the lock. Only the flag update is synchronized.
        // notifyPropertyChanged then tells listeners of the bindable viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData. No other id exists because the constructor declares
        // one observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skidays.GraphViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skidays.GraphViewModel.State> ViewModelState, int fieldId) {
        // Only whole-object change notifications mark the state dirty. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them inside the lock. A change arriving while the rest of the
        // method runs sets a fresh bit and requests another pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewSeasonStringValString = null;
        cc.belbero.skilineuikit.screens.skidays.GraphViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.skidays.GraphViewModel.State> ViewModelState1 = null;
        java.lang.String viewModelMaxHeightInterfaceKotlinLangStringNull = null;
        java.lang.String viewModelStateStringAdaCcStringsString = null;
        cc.belbero.skilineuikit.screens.skidays.GraphViewModel.State ViewModelStateNull1 = null;
        boolean viewModelStateStringT = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the state stays null and both texts fall through to their
                // null and empty-season defaults.
                if (ViewModel != null) {
                    // read ViewModel.state
                    ViewModelState1 = ViewModel.getState();
                }
            // Registers the current state LiveData in slot 0, or null. A replaced view model's old
            // state is therefore no longer the one tracked in that slot.
            updateLiveDataRegistration(0, ViewModelState1);


            if (ViewModelState1 != null) {
                // read ViewModel.state.getValue()
                ViewModelStateNull1 = ViewModelState1.getValue();
            }


            // A null LiveData value leaves the max-height text null and the season text null. The
            // next step then turns the null season text into an empty string.
            if (ViewModelStateNull1 != null) {
                // read ViewModel.state.getValue().maxHeightText(textViewMaxHeight)
                viewModelMaxHeightInterfaceKotlinLangStringNull = ViewModelStateNull1.maxHeightText(textViewMaxHeight);
                // read ViewModel.state.getValue().getGraphSeasonText()
                viewModelStateStringAdaCcStringsString = ViewModelStateNull1.getGraphSeasonText();
            }


            // Example: with no season text, the flag is true, the text becomes empty, and the
            // label is the Season string followed by a single space.
            viewModelStateStringT = (viewModelStateStringAdaCcStringsString) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateStringT) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (viewModelStateStringT) {
                    viewModelStateStringAdaCcStringsString = "";
                }
            textViewSeasonStringValString = textViewSeason.getResources().getString(com.meltero.ada.destinationresources.R.string.Season) + " " + viewModelStateStringAdaCcStringsString;
        }
        // Both text views are written on every pass that had any dirty bit, even if only one of
        // their inputs changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxHeight, viewModelMaxHeightInterfaceKotlinLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeason, textViewSeasonStringValString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
