/*
 * Concrete binding for activity_form_builder_success that wires the layout's single Button to the
 * Handler's onHomeButtonClick. The constructor maps the root LinearLayout and the button, creates
 * one click callback, and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the object's lock, and attaches the callback to
 * the button only when bit 0x2 is set. setHandler sets bit 0x1 instead. Because the callback reads
 * mHandler at click time, a new handler takes effect without reattaching the listener.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ActivityFormBuilderSuccessBindingImpl extends ActivityFormBuilderSuccessBinding implements com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFormBuilderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 2 views: index 0 is the root LinearLayout and index 1
        // is the button. No included layouts and no ID table are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFormBuilderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltero.ada.destinationwidgetsui.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by exactly 0x2 before the first bind.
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
        // Only the handler variable is accepted. Any other ID leaves the binding unchanged and
        // returns false, telling the caller the variable was not set.
        if (BR.handler == variableId) {
            setHandler((com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler as changed. executeBindings clears this bit without touching the
            // button, since the callback looks up mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Flags are copied and cleared under the lock, so a setHandler that arrives during the
            // pass sets a fresh bit and requests another rebind.
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity.Handler handler = mHandler;
        // handler != null
        if (handler != null) {

            // Reached through mCallback1, created with source ID 1. When no handler has been set,
            // the click does nothing.
            handler.onHomeButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
