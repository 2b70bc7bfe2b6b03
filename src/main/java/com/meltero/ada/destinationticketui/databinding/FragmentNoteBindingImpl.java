/*
 * Binds the note screen to a NoteViewModel. The noteText LiveData is written into the note
 * EditText, and each edit is passed to the model's onTextChanged. The LiveData callback,
 * setViewModel and invalidateAll record pending work as bits in mDirtyFlags, then request a
 * rebind. The bits are 0x1 for a note text change, 0x2 for a replaced view model and 0x4 for full
 * invalidation. executeBindings consumes the bits under the lock, re-reads the text whenever any
 * bit is set, and reinstalls the text listener only for 0x2 or 0x4.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.BR;
import com.meltero.ada.destinationticketui.R;

public class FragmentNoteBindingImpl extends FragmentNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions get slots 2 to 5. Slot 0 is the root and slot 1 the
        // EditText.
        sViewsWithIds.put(R.id.note_text_view_title, 2);
        sViewsWithIds.put(R.id.note_view_separator_1, 3);
        sViewsWithIds.put(R.id.note_card_view_note, 4);
        sViewsWithIds.put(R.id.button_add_note, 5);
    }

    /**
     * A single listener reused across passes and retargeted at each new view model.
     */
    private OnTextChangedImpl mViewModelOnTextChanged;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, one slot for each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 for the noteText LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // These tags were only needed to find the views during mapBindings, and clearing them
        // frees the view tag for other code.
        this.coordinatorLayout.setTag(null);
        this.editTextNote.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text and the listener even before a
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both masks executeBindings
                // tests, 0x7 and 0x6.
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
        // Only BR.viewModel is accepted, and other ids return false without touching the binding.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read noteText from the new model and rebuild the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoteText, int fieldId) {
        // Only whole-value notifications (BR._all) mark the binding dirty. Returning true reports
        // that a rebind is needed.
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
        // Reads and resets the flags atomically. A change that arrives during this pass therefore
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getNoteText()
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNoteText = null;
        // viewModel
        com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel ViewModel = mViewModel;
        // viewModel.getNoteText().getValue()
        java.lang.String ViewModelNoteTextGetValue = null;
        com.meltero.ada.destinationticketui.databinding.FragmentNoteBindingImpl.OnTextChangedImpl androidTextAttrChangedAndroidTextViewModel = null;

        // 0x7 is any change. With a null model or a null LiveData value the text stays null, and
        // the EditText is set to empty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.getNoteText()
                    ViewModelNoteText = ViewModel.getNoteText();
                }
                // Points the slot-0 observer at the current LiveData. With no model this passes
                // null and drops any earlier observation.
                updateLiveDataRegistration(0, ViewModelNoteText);


                if (ViewModelNoteText != null) {
                    // read viewModel.getNoteText().getValue()
                    ViewModelNoteTextGetValue = ViewModelNoteText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // echoing typed text back through noteText keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNote, ViewModelNoteTextGetValue);
        }
        // The listener depends only on the model object, so a plain text update, 0x1 alone, skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With no model the listener variable stays null, so setTextWatcher below
                    // installs no text callback.
                    if (ViewModel != null) {
                        // read viewModel::onTextChanged
                        androidTextAttrChangedAndroidTextViewModel = (((mViewModelOnTextChanged == null) ? (mViewModelOnTextChanged = new com.meltero.ada.destinationticketui.databinding.FragmentNoteBindingImpl.OnTextChangedImpl()) : mViewModelOnTextChanged).setValue(ViewModel));
                    }
            // Installs the watcher in place of the one from an earlier pass. Only the
            // on-text-changed callback is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, androidTextAttrChangedAndroidTextViewModel, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Adapts the note model's onTextChanged to the OnTextChanged interface. The binding keeps one
     * instance and retargets it through setValue.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel value;
        public com.meltero.ada.destinationticketui.databinding.FragmentNoteBindingImpl.OnTextChangedImpl setValue(com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setTextWatcher as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2){
            // Passes all four arguments unchanged to the model stored by the last setValue.
            this.value.onTextChanged(charSequence, i, i1, i2);
        }
    }
}
