/*
 * Concrete login-screen binding that locates all nineteen views by slot and copies the assets'
 * header, sub-header and logo into three views. A bit set tracks what is stale: setAssets sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the bits under the object
 * lock before writing views. Any set bit in the 0x3 mask re-reads assets and updates the logo
 * image and both text views, using defaults when assets is null.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationprofileui.BR;
import com.meltero.ada.destinationprofileui.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the bindings array. Slots 0 to 3, which hold the root,
     * logo, header and sub-header views, are not in this map; those are the four views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginImageViewBackground, 4);
        sViewsWithIds.put(R.id.gl_vertical_center, 5);
        sViewsWithIds.put(R.id.loginFooterGradient, 6);
        sViewsWithIds.put(R.id.txtLogin, 7);
        sViewsWithIds.put(R.id.txtAlreadyHaveAccount, 8);
        sViewsWithIds.put(R.id.loginTextViewPrivacyTerms, 9);
        sViewsWithIds.put(R.id.btnSingup, 10);
        sViewsWithIds.put(R.id.belberoLoginButton, 11);
        sViewsWithIds.put(R.id.singleOptionLogin, 12);
        sViewsWithIds.put(R.id.multipleLoginPartyView, 13);
        sViewsWithIds.put(R.id.svContainer, 14);
        sViewsWithIds.put(R.id.llScrollData, 15);
        sViewsWithIds.put(R.id.loginBottomsheetLoginSignup, 16);
        sViewsWithIds.put(R.id.fabLoginBack, 17);
        sViewsWithIds.put(R.id.pbAuthentication, 18);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the size of the bindings array, slots 0 through 18. The filled array goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the parent constructor expects. For
        // example, slot 0 is the ConstraintLayout root and slot 1 the logo ImageView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.meltero.ada.destinationwidgetsui.widget.LoginSignupView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.widget.MultipleLoginPartyView) bindings[13]
            , (android.widget.ProgressBar) bindings[18]
            , (com.meltero.ada.destinationwidgetsui.widget.LoginOptionView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Only the four views in slots 0 to 3 have their tags reset after mapping; the id-mapped
        // views keep theirs.
        this.loginImageViewLogo.setTag(null);
        this.loginRoot.setTag(null);
        this.loginTextViewHeader.setTag(null);
        this.loginTextViewSubHeader.setTag(null);
        setRootTag(root);
        // The dirty field starts as all ones, but this call runs after field initializers and
        // replaces it with 0x2, so the first executeBindings still passes the 0x3 check and fills
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit not tied to any variable. Setting only it still makes
                // executeBindings update all three bound views, because they test the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. For example, after setAssets with no rebind yet, the
            // flags are 0x1 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assets == variableId) {
            setAssets((com.meltero.ada.destinationprofileui.screens.login.LoginFragment.Assets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, marks bit 0x1 under the lock, notifies property observers, then
     * schedules a rebind. Passing null is allowed; the next rebind then clears the header and
     * sub-header texts and sets the logo to 0.
     */
    public void setAssets(@Nullable com.meltero.ada.destinationprofileui.screens.login.LoginFragment.Assets Assets) {
        this.mAssets = Assets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assets);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock used by setAssets means a set that
        // happens during the view updates re-marks a bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.meltero.ada.destinationprofileui.screens.login.LoginFragment.Assets assets = mAssets;
        // Defaults used when assets is null: logo 0, with null header and sub-header texts. They
        // are still written to the views below.
        int assetsLogo = 0;
        java.lang.String assetsHeader = null;
        java.lang.String assetsSubHeader = null;

        // The values are read only if bit 0x1 or 0x2 was set. With flags 0 nothing is read and the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



            if (assets != null) {
                // read assets.header
                assetsHeader = assets.getHeader();
                // read assets.subHeader
                assetsSubHeader = assets.getSubHeader();
                // read assets.logo
                assetsLogo = assets.getLogo();
            }
        }
        // The same mask is checked again, so the three views are updated in exactly the cases
        // where the values above were read.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addVectorImage(this.loginImageViewLogo, assetsLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTextViewHeader, assetsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTextViewSubHeader, assetsSubHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assets
        flag 1 (0x2L): null
    flag mapping end*/
}
