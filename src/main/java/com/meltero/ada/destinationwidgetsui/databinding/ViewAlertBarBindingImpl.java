/*
 * Concrete alert bar binding that pushes an AlertBarViewModel's text, text color and background
 * color onto a FrameLayout root and its text view, and forwards clicks on the root to the model.
 * Two dirty bits drive it: setViewModel sets 0x1 and invalidateAll sets 0x2. Each requests a
 * rebind that later runs executeBindings, which takes and clears the bits under the lock. Either
 * bit refreshes text and colors. The click listener is attached only when 0x2 is set, which the
 * constructor's invalidateAll ensures for the first pass.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener;
import com.meltero.ada.destinationwidgetsui.widget.alertbar.AlertBarViewModel;

public class ViewAlertBarBindingImpl extends ViewAlertBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; the constructor reads slot 0 as the root FrameLayout and slot
        // 1 as the text view.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ViewAlertBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAlertBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.alertTextTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick on each click. This binding has
        // one callback and does not branch on it.
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, dropping any pending model bit.
                // Nothing is lost, because 0x2 alone also passes the 0x3 test that refreshes
                // everything the model drives.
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
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((AlertBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AlertBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so a model set right after construction still
            // gets the listener attached. For example, 0x2 | 0x1 = 0x3 refreshes the views and
            // sets the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed; requestRebind then
        // schedules executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0). A change inside the model
        // reaches the views only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetAlertText = null;
        // Read once into a local so the whole pass uses one model even if setViewModel swaps it
        // meanwhile.
        AlertBarViewModel viewModel = mViewModel;
        int viewModelGetForegroundColorRes = 0;
        int viewModelGetBackgroundColorRes = 0;

        // 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, so this
        // block runs while the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertText
                    viewModelGetAlertText = viewModel.getAlertText();
                    // read viewModel.foregroundColorRes
                    viewModelGetForegroundColorRes = viewModel.getForegroundColorRes();
                    // read viewModel.backgroundColorRes
                    viewModelGetBackgroundColorRes = viewModel.getBackgroundColorRes();

                    // resolve the color resources to color values
                    viewModelGetForegroundColorRes = getRoot().getContext().getColor(viewModelGetForegroundColorRes);
                    // After these calls both variables hold color ints rather than resource ids, which is
                    // what setTextColor and convertColorToDrawable expect. Without a model both stay 0
                    // (transparent): 0 names no color resource.
                    viewModelGetBackgroundColorRes = getRoot().getContext().getColor(viewModelGetBackgroundColorRes);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text, text color and root background are rewritten together on every refresh, so
            // none of them keeps a value from an earlier model.
            TextViewBindingAdapter.setText(this.alertTextTextView, viewModelGetAlertText);
            this.alertTextTextView.setTextColor(viewModelGetForegroundColorRes);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetBackgroundColorRes));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached once: on the pass after
            // construction or after any later invalidateAll.
            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current model at click time, so a click goes to whichever model was set last;
        // with none set, the click does nothing.
        AlertBarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
