/*
 * Binds one ticket row of a list to a TicketViewHolderUiModel. The constructor locates the row's
 * views, attaches a refresh click callback and marks everything dirty. setVariable or setViewModel
 * then store a model and set a dirty bit in mDirtyFlags. The framework later calls
 * executeBindings, which copies the model's texts, visibility states and selection color onto the
 * views. A click on the refresh button is routed back through _internalCallbackOnClick to the
 * model's onClickRefresh, using whatever model is current at click time.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;

import cc.belbero.android.R;

public class ViewholderTicketBindingImpl extends ViewholderTicketBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four description TextViews carry no bound expressions, so mapBindings finds them
        // by view id and stores them in slots 13 to 16; slots 0 to 12 hold the tagged, bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewSkiingDaysDescription, 13);
        sViewsWithIds.put(R.id.textViewDownhillDistanceDescription, 14);
        sViewsWithIds.put(R.id.textViewVerticalMetersDescription, 15);
        sViewsWithIds.put(R.id.textViewLiftRidesDescription, 16);
    }
    /**
     * The loading panel at slot 12; it is only reached through its visibility, which follows the
     * model's isLoading flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * The single click callback for the refresh button; it is attached in executeBindings, not
     * here in the field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ViewholderTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 matches the highest slot used, 16, plus one; mapBindings returns an array of that
        // size with each found view at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewholderTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the mapped array, and the order must match the superclass
        // constructor's view parameters exactly, or views get swapped or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each bound view carried for mapping, so the view's tag is free for other
        // use after binding.
        this.buttonRefresh.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.seperatorViewBottom.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewDownhillDistance.setTag(null);
        this.textViewLiftRides.setTag(null);
        this.textViewRefreshed.setTag(null);
        this.textViewResort.setTag(null);
        this.textViewSkiingDays.setTag(null);
        this.textViewSkipassNumber.setTag(null);
        this.textViewSkipassOwner.setTag(null);
        this.textViewVerticalMeters.setTag(null);
        // Attaches this binding to the root view, so a later bind or getBinding on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field is set, because it schedules executeBindings,
        // which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; it falls in the 0x6 mask so all view values are
                // written, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock keeps the read consistent
            // with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 routes to setHolder and 52 to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable.
        if (24 == variableId) {
            setHolder((cc.belbero.android.screens.more.TicketViewHolder) variable);
        }
        else if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.more.TicketViewHolderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable cc.belbero.android.screens.more.TicketViewHolder Holder) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, as
        // executeBindings and the click path never read mHolder.
        this.mHolder = Holder;
    }

    @Override
    public void setViewModel(@Nullable cc.belbero.android.screens.more.TicketViewHolderUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 52 first, then schedules a rebind, which runs
        // executeBindings later rather than at once.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since this binding watches no observable fields, so no field change can
        // make it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under one lock, so a model set while binding runs
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.more.TicketViewHolderUiModel viewModel = mViewModel;
        boolean viewModelIsRefreshable = false;
        int viewModelIsSelectedForegroundColor = 0;
        java.lang.String viewModelSkiingDays = null;
        java.lang.String viewModelLiftRides = null;
        java.lang.String textViewRefreshedJavaLangStringRefreshedViewModelLastRefresh = null;
        boolean viewModelIsSelected = false;
        java.lang.String viewModelDownhillDistance = null;
        java.lang.String viewModelVerticalMeters = null;
        java.lang.String viewModelResortName = null;
        int viewModelIsRefreshableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDate = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOwnerInitials = null;
        boolean viewModelIsLoadingNot = false;
        java.lang.String viewModelTicketNumber = null;
        boolean viewModelIsLastItem = false;
        int viewModelIsLastItemViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLastRefresh = null;
        boolean viewModelIsLoading = false;

        // 0x6 covers both a new model (0x2) and a full rebind (0x4); either one needs every value
        // read again from the model.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model every local keeps its default: loading false, so the panel is
                // GONE and the button enabled; refreshable false, so the button is GONE; last item
                // false, so the separator is VISIBLE; texts null.
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                    viewModelTicketNumber = viewModel.getTicketNumber();
                    viewModelIsSelected = viewModel.isSelected();
                    viewModelLiftRides = viewModel.getLiftRides();
                    viewModelIsRefreshable = viewModel.isRefreshable();
                    viewModelDownhillDistance = viewModel.getDownhillDistance();
                    viewModelResortName = viewModel.getResortName();
                    viewModelSkiingDays = viewModel.getSkiingDays();
                    viewModelOwnerInitials = viewModel.getOwnerInitials();
                    viewModelDate = viewModel.getDate();
                    viewModelIsLastItem = viewModel.isLastItem();
                    viewModelLastRefresh = viewModel.getLastRefresh();
                    viewModelVerticalMeters = viewModel.getVerticalMeters();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRefreshable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsLastItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsLoadingNot = !viewModelIsLoading;
                // Selected rows get the colorPrimary20 color as a foreground overlay and
                // unselected rows get transparent, so a row that is deselected loses its
                // highlight.
                viewModelIsSelectedForegroundColor = ((viewModelIsSelected) ? (getColorFromResource(constraintLayout, R.color.colorPrimary20)) : (getColorFromResource(constraintLayout, android.R.color.transparent)));
                viewModelIsRefreshableViewVISIBLEViewGONE = ((viewModelIsRefreshable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsLastItemViewGONEViewVISIBLE = ((viewModelIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The last-refresh value is placed into the Refreshed____ format string from the
                // resources; with a null model the argument is null.
                textViewRefreshedJavaLangStringRefreshedViewModelLastRefresh = java.lang.String.format(textViewRefreshed.getResources().getString(com.meltero.ada.destinationresources.R.string.Refreshed____), viewModelLastRefresh);
        }
        // All view writes happen after the values are computed, so each view is written once per
        // pass with the final value.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonRefresh.setEnabled(viewModelIsLoadingNot);
            this.buttonRefresh.setVisibility(viewModelIsRefreshableViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.seperatorViewBottom.setVisibility(viewModelIsLastItemViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDownhillDistance, viewModelDownhillDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLiftRides, viewModelLiftRides);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRefreshed, textViewRefreshedJavaLangStringRefreshedViewModelLastRefresh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResort, viewModelResortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkiingDays, viewModelSkiingDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkipassNumber, viewModelTicketNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkipassOwner, viewModelOwnerInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerticalMeters, viewModelVerticalMeters);
            // View.setForeground is only available from API 23
            if (getBuildSdkInt() >= 23) {
                this.constraintLayout.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsSelectedForegroundColor));
            }
        }
        // The listener is attached only on a full rebind (0x4), once after construction; a later
        // setViewModel (0x2 alone) leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonRefresh.setOnClickListener(mCallback30);
        }
    }

    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.belbero.android.screens.more.TicketViewHolderUiModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at click time, so the current model gets the call; a click while no
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
