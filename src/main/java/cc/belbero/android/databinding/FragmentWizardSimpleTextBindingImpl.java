/*
 * Connects the layout's edit text to the bound WizardSimpleTextFragment in one direction: each
 * text change calls the fragment's onTextChanged. setFragment sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then installs a text watcher through TextViewBindingAdapter, wrapping
 * the fragment in one OnTextChangedImpl that is kept and reused. No LiveData or observable field
 * is watched, so only setFragment or invalidateAll lead to a rebind.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cc.belbero.android.screens.addticket.wizzard.WizardSimpleTextFragment;

import com.google.android.material.textfield.TextInputEditText;

public class FragmentWizardSimpleTextBindingImpl extends FragmentWizardSimpleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnTextChangedImpl onTextChangedListener;
    /**
     * Bit 0x1 means the fragment was replaced and 0x2 means a full invalidation. The constructor's
     * invalidateAll leaves only 0x2 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWizardSimpleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWizardSimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Variable id 21 is the only one this layout accepts; any other id returns false.
        if (21 == variableId) {
            setFragment((WizardSimpleTextFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable WizardSimpleTextFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WizardSimpleTextFragment fragment = mFragment;
        TextViewBindingAdapter.OnTextChanged fragmentOnTextChange = null;

        // When the fragment is null, the listener stays null. The watcher is then installed
        // without an onTextChanged callback, so text changes reach no fragment.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    // read fragment::onTextChanged
                    fragmentOnTextChange = (((onTextChangedListener == null) ? (onTextChangedListener = new OnTextChangedImpl()) : onTextChangedListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the on-text-changed slot is filled. The before-change, after-change and
            // attribute-change slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, fragmentOnTextChange, null, null);
        }
    }
    /**
     * Holds the current fragment and forwards each text change to it. One instance per binding is
     * pointed at the latest fragment on each rebind instead of allocating a new listener.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private WizardSimpleTextFragment value;
        /**
         * Returns null for a null fragment so the caller installs no callback. Otherwise it
         * returns this same object, ready to pass to the watcher.
         */
        public OnTextChangedImpl setValue(WizardSimpleTextFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
