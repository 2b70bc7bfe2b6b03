/*
 * Binds one payment-method row. It holds the row's views found by mapBindings and stores a
 * PaymentOptionViewModel through setViewModel or setVariable. Storing it marks the binding dirty,
 * so requestRebind later runs executeBindings. executeBindings reads the title, info, icon and the
 * editing and default flags from the view model once. It then pushes them into the card-name text,
 * the card-info XML text, the card-type vector image and the visibility of the delete and default
 * icons. mDirtyFlags is the state shared between the setters and executeBindings, guarded by
 * synchronizing on this binding.
 */
package com.meltero.ada.destinationprofileui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationprofileui.BR;

public class ItemPaymentInformationMethodBindingImpl extends ItemPaymentInformationMethodBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view by its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentInformationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers binding indices 0 to 5. The casts below read the root layout at
        // 0, images at 1, 2 and 5, and texts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentInformationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find each view, so the views carry no
        // binding marker afterwards.
        this.itemPaymentMethodImageViewCc.setTag(null);
        this.itemPaymentMethodImageViewDefault.setTag(null);
        this.itemPaymentMethodImageViewDelete.setTag(null);
        this.itemPaymentMethodTextViewCardInfo.setTag(null);
        this.itemPaymentMethodTextViewCardName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled pass binds all views
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag and falls inside the 0x3 mask that
                // executeBindings tests. A full rebind therefore runs even with no view model,
                // leaving texts null, the icon 0 and both icons GONE.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is raised before the rebind is requested, so the pending executeBindings
            // sees the view-model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes a local field count of 0.
        // A property change inside the view model does not rebind; a new setViewModel call is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding leaves its flag
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.meltero.ada.destinationfoundationkit.XMLText viewModelInfo = null;
        int viewModelIconGetView = 0;
        boolean viewModelIsEditing = false;
        boolean viewModelIsDefault = false;
        int viewModelIsEditingViewVISIBLEViewGONE = 0;
        int viewModelIsDefaultViewVISIBLEViewGONE = 0;
        com.meltero.ada.destinationprofileui.screens.paymentinformation.PaymentInformationAdapter.PaymentInformation.PaymentOptionViewModel viewModel = mViewModel;

        // A new view model (0x1) or a full invalidate (0x2) triggers the reads. With a null view
        // model, the defaults declared above stay in place.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.icon
                    viewModelIconGetView = viewModel.getIcon();
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing();
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.isDefault();
                }
            // The chosen branch of each ternary is recorded in the local flag copy: 0x8 or 0x4 for
            // isEditing, 0x20 or 0x10 for isDefault, matching the mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEditing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDefault) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isEditing ? View.VISIBLE : View.GONE
                viewModelIsEditingViewVISIBLEViewGONE = ((viewModelIsEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isDefault ? View.VISIBLE : View.GONE
                viewModelIsDefaultViewVISIBLEViewGONE = ((viewModelIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isEditing true and isDefault false show the delete icon and set the default
        // icon to GONE, which also removes it from the row's layout.
        if ((dirtyFlags & 0x3L) != 0) {

            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addVectorImage(this.itemPaymentMethodImageViewCc, viewModelIconGetView);
            this.itemPaymentMethodImageViewDefault.setVisibility(viewModelIsDefaultViewVISIBLEViewGONE);
            this.itemPaymentMethodImageViewDelete.setVisibility(viewModelIsEditingViewVISIBLEViewGONE);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.itemPaymentMethodTextViewCardInfo, viewModelInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentMethodTextViewCardName, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isEditing ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isEditing ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isDefault ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isDefault ? View.VISIBLE : View.GONE
    flag mapping end*/
}
