/*
 * Binds one selectable ticket-type item of the add-ticket wizard to a
 * TicketTypeViewHolderViewModel and a TicketTypeViewHolder. The constructor maps five views,
 * creates a click callback and requests a full rebind. Setting the view model marks the texts and
 * background dirty for the next executeBindings pass. A click anywhere on the root layout reaches
 * the holder's onClick through _internalCallbackOnClick, using whichever holder is set at that
 * moment.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;

import cc.belbero.android.R;

public class ViewholderWizardTicketTypeBindingImpl extends ViewholderWizardTicketTypeBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ImageViews have no bound expressions, so mapBindings finds them by id and puts
        // them at slots 3 and 4; slots 0 to 2 are the tagged root and TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageViewOverlay, 4);
    }
    /**
     * The one click callback; executeBindings attaches it to the root ConstraintLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ViewholderWizardTicketTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: tagged views at 0 to 2 and the id-found images at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardTicketTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameters: root, the two
        // images, then the two texts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the tagged views only; the images were found by id, so no tag
        // of theirs is touched.
        this.constraintLayout.setTag(null);
        this.textViewTicket.setTag(null);
        this.textViewTicketType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind: it attaches the click listener and, being inside the
                // 0x6 mask, also writes every view value.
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
        // Variable id 24 goes to setHolder and 52 to setViewModel; any other id returns false.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder) variable);
        }
        else if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Sets bit 0x1, which is outside both masks in executeBindings, so a new holder alone
            // changes no view; the click path reads the holder directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass rereads the texts and the selected
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only the setters dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter running during the pass sets new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder holder = mHolder;
        cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolderViewModel viewModel = mViewModel;
        boolean viewModelIsSelected = false;
        java.lang.String textViewTicketJavaLangStringViewModelTicketNumberPlaceholder = null;
        java.lang.String textViewTicketTypeJavaLangStringViewModelTicketTypeString = null;
        android.graphics.drawable.Drawable viewModelIsSelectedViewConstraintLayoutContextGetDrawableRDrawableRectangleRounded6dpMediumGray26 = null;

        // Entered for a new model (0x2) or a full rebind (0x4); with a null model both texts stay
        // null and the item counts as unselected.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    textViewTicketJavaLangStringViewModelTicketNumberPlaceholder = viewModel.getTicketNumberPlaceholder();
                    textViewTicketTypeJavaLangStringViewModelTicketTypeString = viewModel.getTicketTypeString();
                    viewModelIsSelected = viewModel.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // only a selected ticket type gets a highlighted background
                if (viewModelIsSelected) {
                    viewModelIsSelectedViewConstraintLayoutContextGetDrawableRDrawableRectangleRounded6dpMediumGray26 = androidx.appcompat.content.res.AppCompatResources.getDrawable(constraintLayout.getContext(), R.drawable.rectangle_rounded_6dp_medium_gray_26);
                }
        }
        // The listener is attached only on a full rebind, once after construction, and stays for
        // later model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintLayout.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // An unselected or null model leaves the drawable null, so a previously selected
            // item's background is cleared when it is rebound as unselected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, viewModelIsSelectedViewConstraintLayoutContextGetDrawableRDrawableRectangleRounded6dpMediumGray26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTicket, textViewTicketJavaLangStringViewModelTicketNumberPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTicketType, textViewTicketTypeJavaLangStringViewModelTicketTypeString);
        }
    }

    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean holderJavaLangObjectNull = false;
        cc.belbero.android.screens.addticket.wizzard.TicketTypeViewHolder holder = mHolder;

        // The holder is read at click time; a click with no holder set is dropped.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {
            holder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
