/*
 * Binds the login terms layout to a LoginTermsActivity. The activity's isLoading LiveData decides
 * whether the accept button is enabled and whether the progress bar shows, and a click on the
 * button calls the activity's didClickAcceptTerms. setActivity and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * isLoading and updates both views, attaching the click listener only on a full invalidation.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ActivityLoginTermsBindingImpl extends ActivityLoginTermsBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views get slots 3 to 6 of the bindings array; slots 0 to 2 hold the root
        // ConstraintLayout, the login button and the progress bar.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.frameLayoutHtml, 5);
        sViewsWithIds.put(R.id.constraintLayout1, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final View.OnClickListener mCallback15;

    public ActivityLoginTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, id 0, the isLoading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.buttonLogin.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the setup flag and is part of mask 0x7, so the first pass both
                // attaches the click listener and reads isLoading.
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
            // 1 is the id this binding uses for its activity variable, matching
            // notifyPropertyChanged in setActivity; any other id returns false.
            if (1 == variableId) {
                setActivity((cc.belbero.android.screens.register.LoginTermsActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable cc.belbero.android.screens.register.LoginTermsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 1 marks the activity as changed, which makes the next pass re-read isLoading
            // and move the LiveData observation to the new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivityIsLoading, int fieldId) {
        // Only the whole-value notification sets flag 0 and returns true to request a rebind.
        if (fieldId == cc.belbero.android.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mActivity
        cc.belbero.android.screens.register.LoginTermsActivity activity = mActivity;

        boolean activityIsLoadingActivityJavaLangBooleanFalseUnbox = false;
        // 0x7 is flags 0 to 2, so any change leads to a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {

                // read activity.isLoading
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> activityIsLoading = null;
                // activity.isLoading.getValue()
                java.lang.Boolean activityIsLoadingGetValue = null;
                // activity.isLoading.getValue() == false
                boolean activityIsLoadingActivityJavaLangBooleanFalse = false;


                if (activity != null) {
                    // read activity.isLoading
                    activityIsLoading = activity.isLoading();
                }
                // The registration is refreshed even for null, which drops the previous activity's
                // LiveData.
                updateLiveDataRegistration(0, activityIsLoading);


                if (activityIsLoading != null) {
                    // read activity.isLoading.getValue()
                    activityIsLoadingGetValue = activityIsLoading.getValue();
                }


                // read activity.isLoading.getValue() == false
                activityIsLoadingActivityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(activityIsLoadingGetValue) == false;
            if((dirtyFlags & 0x7L) != 0) {
                if(activityIsLoadingActivityJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (activity.isLoading.getValue() == false) ? View.GONE : View.VISIBLE
                activityIsLoadingActivityJavaLangBooleanFalseUnbox = androidx.databinding.ViewDataBinding.safeUnbox(activityIsLoadingActivityJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback15);
        }
        // The local is true when not loading, because safeUnbox turns a null LiveData or null
        // value into false, so "false == false" holds. Not loading or unknown gives an enabled
        // button and a GONE progress bar; isLoading true gives a disabled button and a VISIBLE
        // bar.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonLogin.setEnabled(activityIsLoadingActivityJavaLangBooleanFalseUnbox);
            this.mboundView2.setVisibility(((activityIsLoadingActivityJavaLangBooleanFalseUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        cc.belbero.android.screens.register.LoginTermsActivity activity = mActivity;



        // sourceId is not checked, since mCallback15 with id 1 is the only listener here;
        // mActivity is read once and the call is skipped while it is null.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {





            activity.didClickAcceptTerms();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.isLoading
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): (activity.isLoading.getValue() == false) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (activity.isLoading.getValue() == false) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
