/*
 * Keeps four TextViews of the graph layout in step with a GraphViewModel: it reads the model's
 * state LiveData and writes average height, max height, a season line and a vertical-meters line.
 * Three bits in mDirtyFlags drive this: 0x1 when the observed state changes, 0x2 when setViewModel
 * replaces the model, and 0x4 from invalidateAll. Any of these makes executeBindings redo every
 * read and write. Each pass also re-registers local field 0 on the current state LiveData, so
 * later changes come back through onFieldChange.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class ViewGraphBindingImpl extends ViewGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 are found by id; slots 1 to 4, which are absent here, hold the four
        // TextViews that the layout tags for binding, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 5);
        sViewsWithIds.put(R.id.secondSeparator, 6);
        sViewsWithIds.put(R.id.fourthSeparator, 7);
        sViewsWithIds.put(R.id.fifthSeparator, 8);
        sViewsWithIds.put(R.id.firstSeparator, 9);
        sViewsWithIds.put(R.id.thirdSeparator, 10);
        sViewsWithIds.put(R.id.textViewAvgHeightTitle, 11);
        sViewsWithIds.put(R.id.viewTriangle, 12);
    }

    public ViewGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the four bound TextViews at 1 to 4, and the eight id-mapped
        // views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single LiveData observed as field 0; the casts
        // place slots in the base constructor's order, e.g. slot 4 goes to textViewAvgHeight and
        // slot 11 to its title.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Only the root and the four TextViews fed by expressions have their tags cleared; the
        // id-mapped views keep theirs.
        this.constraintLayout.setTag(null);
        this.textViewAvgHeight.setTag(null);
        this.textViewMaxHeight.setTag(null);
        this.textViewSeason.setTag(null);
        this.textViewVerticalMeters.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, after every
        // view field is assigned.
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
        // Id 53 is the same id that setViewModel passes to notifyPropertyChanged.
        if (53 == variableId) {
            setViewModel((cc.belbero.android.screens.skidays.GraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.android.screens.skidays.GraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 alone is enough, since executeBindings treats 0x1, 0x2 and 0x4
            // alike.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 53 changed, before the rebind is
        // requested.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in executeBindings; any other id
                // returns false.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.skidays.GraphViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.skidays.GraphViewModel.State> ViewModelState, int fieldId) {
        // Only fieldId 0 is handled; returning true after setting 0x1 lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBarChartSeasonString = null;
        java.lang.String viewModelBarChartSeason = null;
        java.lang.String viewModelBarChartVerticalMeters = null;
        java.lang.String viewModelAvgHeight = null;
        cc.belbero.android.screens.skidays.GraphViewModel viewModel = mViewModel;
        java.lang.String viewModelBarChartVerticalMetersTextViewVerticalMetersAndroidStringBelberoVm = null;
        java.lang.String viewModelMaxHeight = null;
        androidx.lifecycle.MutableLiveData<cc.belbero.android.screens.skidays.GraphViewModel.State> viewModelState = null;
        cc.belbero.android.screens.skidays.GraphViewModel.State viewModelStateValue = null;
        boolean viewModelBarChartSeasonJavaLangObjectNull = false;
        boolean viewModelBarChartVerticalMetersJavaLangObjectNull = false;
        java.lang.String textViewSeasonAndroidStringBelberoSeason = null;

        // 0x7 covers the state, model and invalidate bits, and the same work is done whichever of
        // them is set.
        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null model, viewModelState stays null and every text below falls back
                    // to its null case.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Re-pointed on each pass, including with null, so field 0 follows the state
                    // of whichever model is current.
                    updateLiveDataRegistration(0, viewModelState);


                    // getValue is null before any state has been set, and a null state leaves all
                    // four strings null.
                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // All four getters read from one State snapshot, so the TextViews show values
                    // from the same state.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.avgHeight
                        viewModelAvgHeight = viewModelStateValue.getAvgHeight();
                        // read viewModel.state.value.maxHeight
                        viewModelMaxHeight = viewModelStateValue.getMaxHeight();
                        // read viewModel.state.value.graphSeasonText
                        viewModelBarChartSeason = viewModelStateValue.getGraphSeasonText();
                        // read viewModel.state.value.graphVerticalMeters
                        viewModelBarChartVerticalMeters = viewModelStateValue.getGraphVerticalMeters();
                    }


                    // read (viewModel.state.value.graphSeasonText) == (null)
                    viewModelBarChartSeasonJavaLangObjectNull = (viewModelBarChartSeason) == (null);
                    // read (viewModel.state.value.graphVerticalMeters) == (null)
                    viewModelBarChartVerticalMetersJavaLangObjectNull = (viewModelBarChartVerticalMeters) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelBarChartSeasonJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelBarChartVerticalMetersJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // a missing season text leaves only the "Season" label
                    viewModelBarChartSeasonString = ((viewModelBarChartSeasonJavaLangObjectNull) ? ("") : (viewModelBarChartSeason));
                    // Example: with season text "A" the line is the belbero_Season string, a
                    // space, then "A"; with no season text it ends in that space.
                    textViewSeasonAndroidStringBelberoSeason = textViewSeason.getResources().getString(cc.belbero.skilineuikit.R.string.belbero_Season) + " " + viewModelBarChartSeasonString;
                    // a missing vertical meters value leaves only the unit
                    viewModelBarChartVerticalMetersTextViewVerticalMetersAndroidStringBelberoVm = ((viewModelBarChartVerticalMetersJavaLangObjectNull) ? (" " + textViewVerticalMeters.getResources().getString(cc.belbero.skilineuikit.R.string.belbero_vm)) : (viewModelBarChartVerticalMeters));
        }

        // Both composed strings are ready here: e.g. graphVerticalMeters "850" is written
        // unchanged with no unit, while null becomes a space followed by the belbero_vm string.
        if ((dirtyFlags & 0x7L) != 0) {

            // avgHeight and maxHeight are written as read, so a null model or state sends null to
            // these two TextViews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAvgHeight, viewModelAvgHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxHeight, viewModelMaxHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeason, textViewSeasonAndroidStringBelberoSeason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerticalMeters, viewModelBarChartVerticalMetersTextViewVerticalMetersAndroidStringBelberoVm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
