/*
 * Binds the login and signup layout to one LoginType variable and paints buttons and input fields
 * with that type's color theme. The constructor has mapBindings collect 22 views into an array,
 * passes them to the superclass fields, clears their tags and calls invalidateAll so that a first
 * binding pass is scheduled. setLoginType sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits, then applies the color whenever either bit is set.
 * mDirtyFlags is shared between the setters and the binding pass and is only read or written
 * inside synchronized(this).
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewLoginSignupBindingImpl extends ViewLoginSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 are not listed here:
        // those views are reached through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.login_view_text_view_privacy_hint, 7);
        sViewsWithIds.put(R.id.svContainer, 8);
        sViewsWithIds.put(R.id.login_view_layout_inputs, 9);
        sViewsWithIds.put(R.id.login_view_image_reset_password_sent, 10);
        sViewsWithIds.put(R.id.login_view_text_view_login, 11);
        sViewsWithIds.put(R.id.login_view_text_view_hint, 12);
        sViewsWithIds.put(R.id.login_view_firstname_error_msg, 13);
        sViewsWithIds.put(R.id.login_view_edit_view_lastname, 14);
        sViewsWithIds.put(R.id.login_view_lastname_error_msg, 15);
        sViewsWithIds.put(R.id.login_view_edit_view_gender, 16);
        sViewsWithIds.put(R.id.login_view_gender_error_msg, 17);
        sViewsWithIds.put(R.id.login_view_email_error_msg, 18);
        sViewsWithIds.put(R.id.login_view_password_error_msg, 19);
        sViewsWithIds.put(R.id.login_view_switch_newsletter, 20);
        sViewsWithIds.put(R.id.login_view_image_view_close, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLoginSignupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, so slots 0 to 21 are valid, and 21 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewLoginSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's field order. Each index is the
        // slot mapBindings filled; for example, bindings[16] is the view with id
        // login_view_edit_view_gender, cast to GenderDropdownView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.meltero.ada.destinationbaseui.widget.LoadingButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.widget.GenderDropdownView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.meltero.ada.destinationwidgetsui.widget.SpannableTextView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        // These six views and the root were found by tag, so their tags are reset to null once
        // they are mapped.
        this.loginViewButtonCancelForgotPassword.setTag(null);
        this.loginViewButtonContinue.setTag(null);
        this.loginViewButtonForgotPassword.setTag(null);
        this.loginViewEditViewEmail.setTag(null);
        this.loginViewEditViewFirstname.setTag(null);
        this.loginViewEditViewPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that root finds this instance.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies colors even if setLoginType is never
        // called; in that case the color passed on is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending 0x1 is replaced; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only the loginType id is accepted; any other id leaves the state unchanged and returns
        // false.
        if (BR.loginType == variableId) {
            setLoginType((com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginType(@Nullable com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType LoginType) {
        // Only the dirty bit is guarded by the lock; the field itself is written before the lock
        // is taken.
        this.mLoginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so a field change
        // never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setLoginType that arrives during
        // this pass then sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loginTypeColorTheme = 0;
        com.meltero.ada.destinationwidgetsui.widget.LoginSignupView.LoginType loginType = mLoginType;

        // The mask 0x3 covers loginType (0x1) and full invalidation (0x2). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the colors are applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null loginType leaves loginTypeColorTheme at 0, and that 0 is passed to every
                // helper below.
                if (loginType != null) {
                    // read loginType.colorTheme
                    loginTypeColorTheme = loginType.getColorTheme();
                }
        }
        // The same color is used three ways: text color on the two forgot-password buttons,
        // background on the continue button, and drawable tint on the email, first-name and
        // password fields.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setTxtColor(this.loginViewButtonCancelForgotPassword, loginTypeColorTheme);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setBgColor(this.loginViewButtonContinue, loginTypeColorTheme);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setTxtColor(this.loginViewButtonForgotPassword, loginTypeColorTheme);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.tintDrawable(this.loginViewEditViewEmail, loginTypeColorTheme);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.tintDrawable(this.loginViewEditViewFirstname, loginTypeColorTheme);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.tintDrawable(this.loginViewEditViewPassword, loginTypeColorTheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginType
        flag 1 (0x2L): null
        flag mapping end*/
}
