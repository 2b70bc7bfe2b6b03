/*
 * Makes the whole root FrameLayout of the resort-location row clickable and forwards each tap to
 * the current ResortsItem.FindLocationItem's onClick. The constructor maps the single root view,
 * builds one listener with source id 1 and calls invalidateAll. That sets dirty bit 0x2, and the
 * next executeBindings attaches the listener to the root. setModel records the model with bit 0x1
 * and queues a rebind. Nothing is drawn from the model, so only the click handler reads it, at tap
 * time.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.generated.callback.OnClickListener;
import cc.belbero.android.screens.addticket.wizzard.ResortsItem;

public class ViewholderResortLocationBindingImpl extends ViewholderResortLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback12;

    public ViewholderResortLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root FrameLayout, which is also the only view with a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderResortLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root is already located, so its layout tag is cleared and the binding is stored on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind, which here only attaches the click listener.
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
        // Id 33 is the only variable of this layout. Other ids store nothing and return false.
        if (33 == variableId) {
            setModel((ResortsItem.FindLocationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ResortsItem.FindLocationItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings ignores 0x1, so a new model costs an empty pass. The listener stays
            // attached and simply reads mModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
        ResortsItem.FindLocationItem model = mModel;
        // The listener is attached on a full invalidation only, once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ResortsItem.FindLocationItem model = mModel;



        // A tap with no model set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClick();
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the flags with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
