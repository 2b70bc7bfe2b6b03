/*
 * Keeps the competition detail screen in step with CompetitionDetailViewModel's state LiveData and
 * routes three click targets to view-model methods. A dirty mask tracks changes, with 0x1 for the
 * state LiveData, 0x2 for the view model and 0x4 for a full refresh. setViewModel, LiveData
 * callbacks and invalidateAll set bits and request a rebind. executeBindings then snapshots and
 * clears the mask, re-observes state and sets the enabled flags and the progress-card visibility.
 * Click listeners are attached only on a full-refresh pass and forward to
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package cc.belbero.skilineuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.skilineuikit.BR;
import cc.belbero.skilineuikit.R;

/**
 * Implements the callback Listener interface so that each click listener built here can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentCompetitionDetailBindingImpl extends FragmentCompetitionDetailBinding implements cc.belbero.skilineuikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 19 are found by view id; slots 0 to 5 are the views that the layout tags for
        // binding, as the constructor's casts show.
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.textViewSubTitle, 9);
        sViewsWithIds.put(R.id.linearLayoutParticipate, 10);
        sViewsWithIds.put(R.id.linearLayoutRegistrationKey, 11);
        sViewsWithIds.put(R.id.etRegistrationKey, 12);
        sViewsWithIds.put(R.id.frameLayoutButtonsSpacer, 13);
        sViewsWithIds.put(R.id.relativeLayoutInline, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.webView, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.linearLayoutSignOut, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Each click listener carries a fixed source id: mCallback1 is id 1, the badges row;
     * mCallback2 is id 2, mboundView4; mCallback3 is id 3, mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Button from slot 5; its enabled state follows the loading flag and its click calls
     * unregister.
     */
    @NonNull
    private final android.widget.Button mboundView5;

    public FragmentCompetitionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots hold all the views, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCompetitionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is kept for the state LiveData; the casts show which slot
        // feeds which field, with slot 0 being constraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.webkit.WebView) bindings[17]
            );
        // Clears the binding tags that located these views, now that they are held in fields.
        this.buttonParticipate.setTag(null);
        this.cardViewProgressBar.setTag(null);
        this.constraintLayout.setTag(null);
        this.linearLayoutBadges.setTag(null);
        // Slot 4 has no public field, so it is kept privately to attach the rankings click
        // listener.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the full-refresh pass it requests
        // attaches them.
        mCallback3 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cc.belbero.skilineuikit.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit makes the first pass both bind state and attach the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which alone triggers the listener attachment in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a state change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is supported; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Forces the next pass to read state from the new view model and re-register its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-object change sets the flag; returning true makes the base class request a
        // rebind.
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
        // Copies and clears the mask under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateParticipateEnabled = false;
        cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel.State viewModelStateGetValue = null;
        int androidxDatabindingViewDataBindingViewViewGONEViewVISIBLE = 0;
        boolean notViewModelStateIsLoading = false;
        cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel.State> viewModelState = null;
        boolean viewModelStateIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelState null, and the LiveData registration
                // below is then dropped.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Observes the current state LiveData in slot 0 and drops any LiveData observed
                // before, so only the current view model drives updates.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // With a null state value, participateEnabled and isLoading both stay false.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().participateEnabled
                    viewModelStateParticipateEnabled = viewModelStateGetValue.getParticipateEnabled();
                    // read viewModel.state.getValue().isLoading
                    viewModelStateIsLoading = viewModelStateGetValue.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.state.getValue().isLoading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingViewViewGONEViewVISIBLE = ((viewModelStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !viewModel.state.getValue().isLoading
                notViewModelStateIsLoading = !viewModelStateIsLoading;
        }
        // Example: a state with isLoading true and participateEnabled false disables the
        // participate button, shows the progress card and disables mboundView5; a null state gives
        // a disabled button, a GONE card and an enabled mboundView5.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonParticipate.setEnabled(viewModelStateParticipateEnabled);
            this.cardViewProgressBar.setVisibility(androidxDatabindingViewDataBindingViewViewGONEViewVISIBLE);
            this.mboundView5.setEnabled(notViewModelStateIsLoading);
        }
        // Listeners are set only when the full-refresh bit is present; they read mViewModel on
        // each click, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.linearLayoutBadges.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    /**
     * Called by the three click listeners with their source id; the view model is read at click
     * time, not at bind time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                // Source 3 is mboundView5's listener.
                case 3: {
                    // viewModel.unregister()
                    viewModel.unregister();
                    break;
                }
                // Source 2 is mboundView4's listener.
                case 2: {
                    // viewModel.onClickShowRankings()
                    viewModel.onClickShowRankings();
                    break;
                }
                // Source 1 is the linearLayoutBadges listener.
                case 1: {
                    // viewModel.onClickShowBadges()
                    viewModel.onClickShowBadges();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().isLoading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
