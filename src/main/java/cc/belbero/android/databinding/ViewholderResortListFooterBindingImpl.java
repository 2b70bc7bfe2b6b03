/*
 * Links the resort list footer to a ResortsItem.FooterItem, but only for one action. No model
 * value is shown in any view; the only binding is the contact-support button's click listener,
 * which is attached on a full invalidation. Each click reads the current model and calls
 * onClickShowHelp on it, so setModel changes who handles the click rather than what is displayed.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ViewholderResortListFooterBindingImpl extends ViewholderResortListFooterBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // textView and guideline2 are located by id into slots 2 and 3; neither has an expression
        // bound to it.
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewholderResortListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, contact button, caption and guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderResortListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonContactSupport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; 0x1 only records that a model was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the model variable's id; other ids return false.
        if (33 == variableId) {
            setModel((cc.belbero.android.screens.addticket.wizzard.ResortsItem.FooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cc.belbero.android.screens.addticket.wizzard.ResortsItem.FooterItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x1 bit matches no check in executeBindings, so setting a model repaints nothing
            // and only changes what the next click reads.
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
        cc.belbero.android.screens.addticket.wizzard.ResortsItem.FooterItem model = mModel;

        // The listener is attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContactSupport.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        cc.belbero.android.screens.addticket.wizzard.ResortsItem.FooterItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click arriving before any model is set, or after it is cleared, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClickShowHelp();
        }
    }

}
