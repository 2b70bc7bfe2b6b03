/*
 * Drives the empty-text and progress-bar visibilities and the two-way search text from a
 * ConnectionsViewModel. Change callbacks, setViewModel and invalidateAll only set bits in
 * mDirtyFlags under the lock and request a rebind. The bits are 0x1 for empty-text visibility, 0x2
 * for search text, 0x4 for search-loading visibility, 0x8 for a new model and 0x10 for full
 * invalidation. executeBindings takes and clears the bits and refreshes only the groups whose mask
 * matches; each mask combines its own bit with 0x8 and 0x10. Edits in the search field flow back
 * to viewModel.onTextChanged and, through searchTextInverseListener, into viewModel.searchText.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.belbero.android.R;

public class ActivityConnectionsBindingImpl extends ActivityConnectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions get indexes 4 to 7. Indexes 0 to 3 are the root and
        // the three views that carry expressions, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // listeners
    private OnTextChangedImpl onTextChangedListener;

    public ActivityConnectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-slot array, one slot per view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConnectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 emptyTextVisibility, 1 searchText and 2 searchLoadingVisibility,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the lookup tags on the bound views and links the root to this binding.
        this.constraintLayout.setTag(null);
        this.emptyTextView.setTag(null);
        this.progressBar.setTag(null);
        this.searchTextInputEditText.setTag(null);
        setRootTag(root);
        // Bit 0x10 falls inside every mask, so the first pass sets all four groups even before a
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        // Only variable id 52 is accepted. Other ids return false and change nothing.
        if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.feed.ConnectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.feed.ConnectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model refreshes all views and rebuilds the text
            // watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one used in updateRegistration. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyTextVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchLoadingVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTextVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyTextVisibility, int fieldId) {
        // Only fieldId 0 counts as a change. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchLoadingVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSearchLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the view
        // writes set new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyTextVisibilityInt = 0;
        cc.belbero.android.screens.feed.ConnectionsViewModel viewModel = mViewModel;
        TextViewBindingAdapter.OnTextChanged viewModelAndroidDatabindingBindingAdapterTextViewOnTextChangedViewModelStateCallback = null;
        java.lang.String viewModelGetSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyTextVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSearchLoadingVisibility = null;
        int viewModelSearchLoadingVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        // Example: if only emptyTextVisibility changed, the flags are 0x1. Then 0x1 & 0x19 is
        // nonzero, while the 0x18, 0x1a and 0x1c tests are zero, so only emptyTextView is written.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEmptyTextVisibility()
                    viewModelEmptyTextVisibility = viewModel.getEmptyTextVisibility();
                }
                updateRegistration(0, viewModelEmptyTextVisibility);


                if (viewModelEmptyTextVisibility != null) {
                    // read viewModel.getEmptyTextVisibility().get()
                    {
                        java.lang.Integer tmpRead_viewModelEmptyTextVisibilityGet = viewModelEmptyTextVisibility.get();
                        // A null Integer leaves the value at 0, which equals View.VISIBLE, so a
                        // missing visibility shows the view.
                        if (tmpRead_viewModelEmptyTextVisibilityGet != null) {
                            // read viewModel.getEmptyTextVisibility().get()
                            viewModelEmptyTextVisibilityInt = tmpRead_viewModelEmptyTextVisibilityGet;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A single OnTextChangedImpl is created lazily and reused. setValue points it at the
            // current model. With a null model the callback stays null, and no onTextChanged
            // handler is installed.
            if (viewModel != null) {
                // read viewModel::onTextChanged
                viewModelAndroidDatabindingBindingAdapterTextViewOnTextChangedViewModelStateCallback = (((this.onTextChangedListener == null) ? (this.onTextChangedListener = new OnTextChangedImpl()) : this.onTextChangedListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getSearchText()
                viewModelSearchText = viewModel.getSearchText();
            }
            // Registering null drops the observer on the previous model's field, so an old model
            // no longer triggers rebinds.
            updateRegistration(1, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.getSearchText().get()
                viewModelGetSearchTextGet = viewModelSearchText.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.getSearchLoadingVisibility()
                viewModelSearchLoadingVisibility = viewModel.getSearchLoadingVisibility();
            }
            updateRegistration(2, viewModelSearchLoadingVisibility);


            if (viewModelSearchLoadingVisibility != null) {
                // read viewModel.getSearchLoadingVisibility().get()
                {
                    // A null Integer again leaves 0, so the progress bar becomes visible.
                    java.lang.Integer tmpRead_viewModelSearchLoadingVisibilityGet = viewModelSearchLoadingVisibility.get();
                    if (tmpRead_viewModelSearchLoadingVisibilityGet != null) {
                        // read viewModel.getSearchLoadingVisibility().get()
                        viewModelSearchLoadingVisibilityInt = tmpRead_viewModelSearchLoadingVisibilityGet;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyTextView.setVisibility(viewModelEmptyTextVisibilityInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(viewModelSearchLoadingVisibilityInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // Echoing the user's own typing back therefore does not reset the field.
            TextViewBindingAdapter.setText(this.searchTextInputEditText, viewModelGetSearchTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // searchTextInverseListener runs after each edit and copies the text into
            // viewModel.searchText. That set fires slot 1 and bit 0x2, and the next pass writes
            // the same text back, which setText ignores.
            TextViewBindingAdapter.setTextWatcher(this.searchTextInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelAndroidDatabindingBindingAdapterTextViewOnTextChangedViewModelStateCallback, (TextViewBindingAdapter.AfterTextChanged)null, searchTextInverseListener);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private cc.belbero.android.screens.feed.ConnectionsViewModel value;
        /**
         * Returning null for a null model lets executeBindings install no callback. onTextChanged
         * itself assumes value is non-null.
         */
        public OnTextChangedImpl setValue(cc.belbero.android.screens.feed.ConnectionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the watcher's text, start, before and count arguments unchanged to the
            // model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads the field's current text and stores it in viewModel.searchText. It does nothing when
     * there is no model or when its searchText is null.
     */
    private InverseBindingListener searchTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchTextInputEditText);
            // localize variables for thread safety
            // viewModel
            cc.belbero.android.screens.feed.ConnectionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {

                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
