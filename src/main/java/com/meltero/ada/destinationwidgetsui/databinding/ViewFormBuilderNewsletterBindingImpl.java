/*
 * Concrete newsletter binding that tracks which variables changed in a bit set and, on each
 * binding pass, pushes only the affected values into views. Each setter stores its value, sets a
 * bit under the object lock, notifies observers and requests a rebind. executeBindings later
 * snapshots and clears the bits, unboxes the Booleans, and updates the switch's checked state and
 * the root's visibility. invalidateAll sets a separate bit that every update path tests, which
 * forces a full refresh, and the constructor calls it so the first pass binds everything.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewFormBuilderNewsletterBindingImpl extends ViewFormBuilderNewsletterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 (the root and the switch)
        // are not listed, so mapBindings finds them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_builder_newsletter_title, 2);
        sViewsWithIds.put(R.id.form_builder_newsletter_card_layout, 3);
        sViewsWithIds.put(R.id.form_builder_newsletter_register_msg, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFormBuilderNewsletterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 is the root, 1 the switch, and 2 to 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFormBuilderNewsletterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.widget.SpannableTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once mapping is done, and setRootTag then marks the root so
        // a later bind on the same view can find this binding.
        this.formBuilderNewsletterRegisterSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every update mask includes this
                // full-refresh bit.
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
        // Returns false for ids this layout does not declare; a value that is not a Boolean fails
        // the cast.
        if (BR.subscribe == variableId) {
            setSubscribe((Boolean) variable);
        }
        else if (BR.isNewsLetterVisible == variableId) {
            setIsNewsLetterVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribe(@Nullable Boolean Subscribe) {
        this.mSubscribe = Subscribe;
        // Only the flag update is locked; the field write above happens outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscribe);
        // Views are not touched here; requestRebind schedules executeBindings, and
        // hasPendingBindings reports true until that pass clears the bits.
        super.requestRebind();
    }
    @Override
    public void setIsNewsLetterVisible(@Nullable Boolean IsNewsLetterVisible) {
        this.mIsNewsLetterVisible = IsNewsLetterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNewsLetterVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together means a setter that runs during this pass leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean subscribe = mSubscribe;
        java.lang.Boolean isNewsLetterVisible = mIsNewsLetterVisible;
        int isNewsLetterVisibleViewVISIBLEViewGONE = 0;
        boolean subscribeJavaLangBooleanFalse = false;

        // 0x5 is the subscribe bit plus the full-refresh bit. For example, after only setSubscribe
        // the bits are 0x1; 0x1 & 0x5 is nonzero, so the switch updates, while 0x1 & 0x6 is zero,
        // so visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read subscribe
                subscribeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(subscribe);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isNewsLetterVisible
                isNewsLetterVisible = mIsNewsLetterVisible;

                // read androidx.databinding.ViewDataBinding.safeUnbox(isNewsLetterVisible)
                boolean isNewsLetterVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNewsLetterVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(isNewsLetterVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isNewsLetterVisible) ? View.VISIBLE : View.GONE
                isNewsLetterVisibleViewVISIBLEViewGONE = ((isNewsLetterVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null subscribe value was unboxed to false above, so the switch shows as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.formBuilderNewsletterRegisterSwitch, subscribeJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(isNewsLetterVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but field initializers run before the constructor body, and the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribe
        flag 1 (0x2L): isNewsLetterVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isNewsLetterVisible) ? View.VISIBLE : View.GONE == View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isNewsLetterVisible) ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
