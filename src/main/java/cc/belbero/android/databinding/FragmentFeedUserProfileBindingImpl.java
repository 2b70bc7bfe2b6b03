/*
 * Concrete binding for fragment_feed_user_profile that drives two views from the view model's
 * uiModel LiveData. The included pill layout's root is shown while feed items load, and the
 * TextView in slot 1 shows a message string when asked to. Setting the model, a uiModel emission
 * or a change in the included binding each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings snapshots and clears the bits, reads uiModel once, and writes visibility and
 * text only when a model-related bit is set. The included binding shares this binding's lifecycle
 * owner, invalidation and pending state, and its own bindings run at the end of each pass.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.belbero.android.R;

public class FragmentFeedUserProfileBindingImpl extends FragmentFeedUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. The include declared on the root, slot 0, puts view_pill_text's
        // binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_pill_text"},
            new int[] {2},
            new int[] {cc.belbero.android.R.layout.view_pill_text});
        // Ids map to slots 3 to 5. Slots 0 to 2 hold the root, the message TextView and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentFeedUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: index 0 is the included binding and index 1 is the uiModel LiveData,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.constraintLayout.setTag(null);
        // Registers the included binding as a child so its changes reach this binding's
        // onFieldChange as local field 0.
        setContainedBinding(this.included);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside the 0xe mask, so the next
                // executeBindings rereads everything.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so it also rebinds from scratch when executeBindingsOn runs
        // it in the same pass.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here because this binding runs
        // that work through executeBindingsOn.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id this binding maps to viewModel. Other ids return false.
        if (52 == variableId) {
            setViewModel((cc.belbero.android.screens.feed.FeedUserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.belbero.android.screens.feed.FeedUserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so a new model, including null, makes the next pass
            // reread uiModel and rewrite the views.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id 52, so listeners on this binding's viewModel
        // property are notified.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the included binding follows the same lifecycle.
        // LiveData expressions are observed only while a lifecycle owner is set.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration: 0 for the included binding and 1 for the
        // updateLiveDataRegistration(1, ...) call.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUiModel((androidx.lifecycle.LiveData<cc.belbero.android.screens.feed.FeedUserProfileViewModel.FeedUserProfileUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.meltero.ada.destinationwidgetsui.databinding.ViewPillTextBinding Included, int fieldId) {
        // fieldId 0 means the whole object changed. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so on its own it rewrites none of this
                    // binding's views; only executeBindingsOn(included) does work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiModel(androidx.lifecycle.LiveData<cc.belbero.android.screens.feed.FeedUserProfileViewModel.FeedUserProfileUiModel> ViewModelUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new uiModel value sets 0x2, which is inside 0xe, so executeBindings
                    // rereads the value and its three fields.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.feed.FeedUserProfileViewModel viewModel = mViewModel;

        // These defaults stay in effect when the model, uiModel or its value is null: messageRes
        // 0, loadingFeedItems false and showMessage false. The result hides both views and sets
        // the null_ text.
        int viewModelUiModelMessageRes = 0;
        boolean viewModelUiModelMessageResEmptyTextViewAndroidStringNull = false;
        java.lang.String viewModelUiModelMessageResEmptyTextViewGetContextGetStringViewModelUiModelMessageRes = null;
        java.lang.String messageTextString = null;
        boolean viewModelUiModelShowMessage = false;
        boolean viewModelUiModelLoadingFeedItems = false;
        int viewModelUiModelLoadingFeedItemsViewVISIBLEViewGONE = 0;
        int viewModelUiModelShowMessageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<cc.belbero.android.screens.feed.FeedUserProfileViewModel.FeedUserProfileUiModel> viewModelUiModel = null;
        cc.belbero.android.screens.feed.FeedUserProfileViewModel.FeedUserProfileUiModel viewModelUiModelGetValue = null;

        // 0xe covers 0x2, 0x4 and 0x8. For example, a dirty word of 0x1 from the included binding
        // gives 0x1 & 0xe = 0 and skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiModel
                    viewModelUiModel = viewModel.getUiModel();
                }
                // Runs even when viewModelUiModel is null, so switching models replaces the
                // LiveData held in slot 1 instead of keeping the old model's.
                updateLiveDataRegistration(1, viewModelUiModel);


                if (viewModelUiModel != null) {
                    // read viewModel.uiModel.getValue()
                    viewModelUiModelGetValue = viewModelUiModel.getValue();
                }
                // getValue() returns null before the LiveData holds a value, and in that case the
                // defaults above are kept.
                if (viewModelUiModelGetValue != null) {
                    // read viewModel.uiModel.getValue().messageRes
                    viewModelUiModelMessageRes = viewModelUiModelGetValue.getMessageRes();
                    // read viewModel.uiModel.getValue().loadingFeedItems
                    viewModelUiModelLoadingFeedItems = viewModelUiModelGetValue.getLoadingFeedItems();
                    // read viewModel.uiModel.getValue().showMessage
                    viewModelUiModelShowMessage = viewModelUiModelGetValue.getShowMessage();
                }

            // The bits set here and in the next two blocks record which branch each ternary below
            // takes. Only 0x40 is tested later.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUiModelLoadingFeedItems) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUiModelShowMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.uiModel.messageRes == 0
                viewModelUiModelMessageResEmptyTextViewAndroidStringNull = (viewModelUiModelMessageRes) == (0);
            // A messageRes of 0 sets 0x80 and selects the null_ string. Any other value sets 0x40,
            // which is what allows the getString lookup below.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUiModelMessageResEmptyTextViewAndroidStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.uiModel.loadingFeedItems ? View.VISIBLE : View.GONE
                viewModelUiModelLoadingFeedItemsViewVISIBLEViewGONE = ((viewModelUiModelLoadingFeedItems) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.uiModel.showMessage ? View.VISIBLE : View.GONE
                viewModelUiModelShowMessageViewVISIBLEViewGONE = ((viewModelUiModelShowMessage) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a nonzero id reaches getString, since 0 is not a valid resource id. With messageRes
        // 0 this lookup is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
                // read getRoot().getContext().getString(viewModel.uiModel.messageRes)
                viewModelUiModelMessageResEmptyTextViewGetContextGetStringViewModelUiModelMessageRes = getRoot().getContext().getString(viewModelUiModelMessageRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: messageRes 0 gives the text of R.string.null_, while a nonzero id gives
                // that string resolved through the root's context.
                messageTextString = viewModelUiModelMessageResEmptyTextViewAndroidStringNull ? mboundView1.getResources().getString(R.string.null_) : viewModelUiModelMessageResEmptyTextViewGetContextGetStringViewModelUiModelMessageRes;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The included layout's root follows loadingFeedItems: true gives VISIBLE and false
            // gives GONE.
            this.included.getRoot().setVisibility(viewModelUiModelLoadingFeedItemsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageTextString);
            // With showMessage false the TextView is GONE even though its text was just set.
            this.mboundView1.setVisibility(viewModelUiModelShowMessageViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending bindings after this binding's own views on every
        // pass, including passes that skipped the 0xe block.
        executeBindingsOn(included);
    }
    // 0x1: included, 0x2: viewModel.uiModel, 0x4: viewModel, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
