/*
 * Binds an add-pass screen layout to an AddSwissPassViewModel. The view model's state LiveData
 * drives card clickability, the post-code text, four indicator images, a text view filled from the
 * traveller name, a view's visibility and a switch, while the post-code field sends edits back
 * through a text-change listener. setViewModel, invalidateAll and LiveData changes each set a bit
 * in mDirtyFlags under the instance lock and ask for a rebind, and executeBindings later takes and
 * clears those bits to decide what to refresh. Bit 0x1 means the state changed, 0x2 that the view
 * model was replaced and 0x4 a full refresh; the listener is rewired only for 0x2 or 0x4.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;

public class FragmentAddSwisspassBindingImpl extends FragmentAddSwisspassBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot, 10 to 15; mapBindings fills slots 0 to 9 from the
     * layout's tagged views, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.text_view_title, 11);
        sViewsWithIds.put(R.id.image_view, 12);
        sViewsWithIds.put(R.id.edit_text_swiss_pass, 13);
        sViewsWithIds.put(R.id.text_view_disclaimer, 14);
        sViewsWithIds.put(R.id.text_view_footer, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnTextChangedImpl mOnPostCodeChanged;

    /**
     * 16 is the size of the bindings array, one slot per bound view, indices 0 to 15.
     */
    public FragmentAddSwisspassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddSwisspassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the state LiveData, as field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once mapBindings has used them to locate these views.
        this.cardViewTraveller.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.editTextZipCode.setTag(null);
        // Slots 1, 2, 4, 5, 8 and 9 are held only in private fields here; the other views reach
        // the superclass as constructor arguments.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchTerms.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes every view even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x4 alone already selects both the 0x7 and the 0x6 blocks,
        // so earlier bits add nothing; it also replaces the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or LiveData change until executeBindings zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type for viewModel
        // fails with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that sees 0x2 reads the new
        // model; null is allowed and leaves every bound value at its default on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the state LiveData registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-object change counts; other field ids return false and schedule nothing,
        // while true tells the caller a rebind is needed.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTravellerSelectableViewVISIBLEViewGONE = 0;
        boolean viewModelTravellerSelectable = false;
        boolean viewModelTermsAccepted = false;
        int viewModelSwissPassMalformedViewVISIBLEViewGONE = 0;
        int viewModelSwissPassValidViewVISIBLEViewGONE = 0;
        com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel viewModel = mViewModel;
        java.lang.String viewModelPostCode = null;
        boolean viewModelSwissPassValid = false;
        boolean viewModelSwissPassMalformed = false;
        com.meltero.ada.destinationfoundationkit.XMLText viewModelTravellerName = null;
        int viewModelPostCodeValidViewVISIBLEViewGONE = 0;
        int viewModelPostCodeMalformedViewVISIBLEViewGONE = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPostCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean viewModelPostCodeValid = false;
        boolean viewModelPostCodeMalformed = false;
        com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel.State viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel.State> viewModelState = null;

        // All three triggers reach this block. Example: a LiveData update sets only 0x1, so 0x1 &
        // 0x7 is nonzero and every view is refreshed, but 0x1 & 0x6 is zero, so the existing text
        // listener is kept.
        if ((dirtyFlags & 0x7L) != 0) {

            // One OnTextChangedImpl is created lazily and reused, with setValue pointing it at the
            // current view model; with a null view model the local stays null and the field ends
            // up with no text callback.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel::onPostCodeChanged
                viewModelOnPostCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mOnPostCodeChanged == null) ? (mOnPostCodeChanged = new OnTextChangedImpl()) : mOnPostCodeChanged).setValue(viewModel));
            }

            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Watches the LiveData as local field 0, matching onFieldChange; with no view model
            // this passes null, dropping the earlier registration so an old model's state stops
            // triggering rebinds.
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }

            // When the state or its value is null every flag stays false and the post code null,
            // so the indicator images and the traveller-selectable view go GONE, the card is not
            // clickable and the switch is unchecked.
            if (viewModelStateGetValue != null) {
                // read viewModel.state.getValue().getTravellerSelectable()
                viewModelTravellerSelectable = viewModelStateGetValue.getTravellerSelectable();
                // read viewModel.state.getValue().getTermsAccepted()
                viewModelTermsAccepted = viewModelStateGetValue.getTermsAccepted();
                // read viewModel.state.getValue().getTravellerName()
                viewModelTravellerName = viewModelStateGetValue.getTravellerName();
                // read viewModel.state.getValue().getSwissPassMalformed()
                viewModelSwissPassMalformed = viewModelStateGetValue.getSwissPassMalformed();
                // read viewModel.state.getValue().getSwissPassValid()
                viewModelSwissPassValid = viewModelStateGetValue.getSwissPassValid();
                // read viewModel.state.getValue().getPostCode()
                viewModelPostCode = viewModelStateGetValue.getPostCode();
                // read viewModel.state.getValue().getPostCodeValid()
                viewModelPostCodeValid = viewModelStateGetValue.getPostCodeValid();
                // read viewModel.state.getValue().getPostCodeMalformed()
                viewModelPostCodeMalformed = viewModelStateGetValue.getPostCodeMalformed();
            }
            // Each condition records its chosen branch in a high bit of the local copy: 0x8/0x10
            // traveller selectable, 0x200/0x400 pass malformed, 0x20/0x40 pass valid, 0x800/0x1000
            // post code valid, 0x80/0x100 post code malformed; these bits stay in dirtyFlags and
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTravellerSelectable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSwissPassMalformed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSwissPassValid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPostCodeValid) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPostCodeMalformed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read viewModel.state.getValue().getTravellerSelectable() ? View.VISIBLE : View.GONE
            viewModelTravellerSelectableViewVISIBLEViewGONE = ((viewModelTravellerSelectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read viewModel.state.getValue().getSwissPassMalformed() ? View.VISIBLE : View.GONE
            viewModelSwissPassMalformedViewVISIBLEViewGONE = ((viewModelSwissPassMalformed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read viewModel.state.getValue().getSwissPassValid() ? View.VISIBLE : View.GONE
            viewModelSwissPassValidViewVISIBLEViewGONE = ((viewModelSwissPassValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read viewModel.state.getValue().getPostCodeValid() ? View.VISIBLE : View.GONE
            viewModelPostCodeValidViewVISIBLEViewGONE = ((viewModelPostCodeValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read viewModel.state.getValue().getPostCodeMalformed() ? View.VISIBLE : View.GONE
            viewModelPostCodeMalformedViewVISIBLEViewGONE = ((viewModelPostCodeMalformed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    // Writes every state-derived value together. Example: swissPassValid true and
    // swissPassMalformed false make mboundView2 VISIBLE and mboundView1 GONE; the post-code pair
    // drives mboundView5 and mboundView4 the same way.
    if ((dirtyFlags & 0x7L) != 0) {

        this.cardViewTraveller.setClickable(viewModelTravellerSelectable);
        // The adapter leaves the field alone when its text already matches, so rebinding while the
        // user types does not reset the content.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextZipCode, viewModelPostCode);
        this.mboundView1.setVisibility(viewModelSwissPassMalformedViewVISIBLEViewGONE);
        this.mboundView2.setVisibility(viewModelSwissPassValidViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(viewModelPostCodeMalformedViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(viewModelPostCodeValidViewVISIBLEViewGONE);
        // The name comes from the state value, so it is null whenever the state or its value is
        // null.
        com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.mboundView8, viewModelTravellerName);
        this.mboundView9.setVisibility(viewModelTravellerSelectableViewVISIBLEViewGONE);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTerms, viewModelTermsAccepted);
    }
    // The listener is rewired only when the view model was replaced or everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {

        // Only the on-text-changed callback is set; the before, after and inverse-binding
        // callbacks are null, so edits return to the view model only through onPostCodeChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPostCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
    }
    }
    // Listener Stub Implementations
        public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that edits are forwarded to; each setValue replaces it.
         */
        private com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel value;
        /**
         * Returns null for a null view model so the caller installs no callback, otherwise this
         * same instance.
         */
        public OnTextChangedImpl setValue(com.meltero.ada.destinationticketui.swisspass.AddSwissPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the changed text and its range unchanged to the view model's
            // onPostCodeChanged.
            this.value.onPostCodeChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().getTravellerSelectable() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().getTravellerSelectable() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.state.getValue().getSwissPassValid() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.state.getValue().getSwissPassValid() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state.getValue().getPostCodeMalformed() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.state.getValue().getPostCodeMalformed() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.state.getValue().getSwissPassMalformed() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.state.getValue().getSwissPassMalformed() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.state.getValue().getPostCodeValid() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.state.getValue().getPostCodeValid() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
