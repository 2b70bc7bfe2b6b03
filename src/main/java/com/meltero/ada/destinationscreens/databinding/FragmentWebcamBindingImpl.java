/*
 * Binds the webcam fragment layout. The constructor maps the root and fifteen id-tagged views into
 * a 16-slot array, gives fourteen to the base class, and keeps the name and info text views
 * itself. The view model's webcamName and webcamInfo observables are registered as local fields 0
 * and 1, so a change in either sets a dirty bit through onFieldChange. The setters set bits 0x4
 * and 0x8, and invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock.
 * It then rewrites the two texts and the two button listeners only where their masks match.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;

public class FragmentWebcamBindingImpl extends FragmentWebcamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 follow this order. Slot 0 is the root, which the base class receives as
        // webcamRoot.
        sViewsWithIds.put(R.id.webcam_horizontal_scroll_view, 1);
        sViewsWithIds.put(R.id.images_container, 2);
        sViewsWithIds.put(R.id.webcam_image_view1, 3);
        sViewsWithIds.put(R.id.webcam_image_view2, 4);
        sViewsWithIds.put(R.id.webcam_image_view3, 5);
        sViewsWithIds.put(R.id.webcam_image_view4, 6);
        sViewsWithIds.put(R.id.webcam_image_view5, 7);
        sViewsWithIds.put(R.id.webcam_image_view6, 8);
        sViewsWithIds.put(R.id.webcam_progress_bar, 9);
        sViewsWithIds.put(R.id.textViewWebcamError, 10);
        sViewsWithIds.put(R.id.webcam_text_fab_back, 11);
        sViewsWithIds.put(R.id.webcam_text_fab_expand, 12);
        sViewsWithIds.put(R.id.webcam_recycler_view, 13);
        sViewsWithIds.put(R.id.webcam_text_view_webcam_name, 14);
        sViewsWithIds.put(R.id.webcam_text_view_webcam_info, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;

    public FragmentWebcamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWebcamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the webcamName observable and slot 1 for webcamInfo, both
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            );
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView15 = (android.widget.TextView) bindings[15];
        // The root here is the same ConstraintLayout the base class stored as webcamRoot.
        this.webcamRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. The others are 0x1 for name, 0x2 for info, 0x4
                // for view model and 0x8 for handler.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationscreens.webcam.WebcamViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.meltero.ada.destinationscreens.webcam.WebcamFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationscreens.webcam.WebcamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0x17 text mask but not the 0x18 listener mask. So a new view model
            // refreshes both texts and leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.meltero.ada.destinationscreens.webcam.WebcamFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 matches only the 0x18 mask, so a new handler rewires the two buttons without
            // touching the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the observables registered in executeBindings, and only a
        // whole-object change (BR._all) counts. For example, field 1 with BR._all ORs in 0x2 and
        // returns true. Any other field id returns false.
        switch (localFieldId) {
            case 0 :
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a change that arrives mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationscreens.webcam.WebcamViewModel viewModel = mViewModel;
        com.meltero.ada.destinationscreens.webcam.WebcamFragment.Handler handler = mHandler;
        java.lang.String viewModelWebcamNameGet = null;
        java.lang.String viewModelWebcamInfoGet = null;
        android.view.View.OnClickListener handlerOnCloseCLick = null;
        android.view.View.OnClickListener handlerOnExpandClick = null;

        // 0x17 = 0x1 | 0x2 | 0x4 | 0x10. For example, a webcamInfo change sets 0x2, and 0x2 & 0x17
        // = 0x2, so both texts are re-read and set, not just the info text.
        if ((dirtyFlags & 0x17L) != 0) {
            // With a null view model, registration is skipped and both strings stay null, so both
            // text views are set to null.
            if (viewModel != null) {
                // read viewModel.webcamName and viewModel.webcamInfo
                updateRegistration(0, viewModel.getWebcamName());
                // Registering under slots 0 and 1 routes later changes of these observables to
                // onFieldChange with the same local field ids.
                updateRegistration(1, viewModel.getWebcamInfo());
                viewModelWebcamNameGet = viewModel.getWebcamName().get();
                viewModelWebcamInfoGet = viewModel.getWebcamInfo().get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelWebcamNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelWebcamInfoGet);
        }
        // 0x18 = 0x8 | 0x10, so only a new handler or a full invalidate touches the listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null handler leaves both listeners null, which clears clicks on both buttons.
            if (handler != null) {
                // Each matching pass makes new method-reference listeners bound to the handler
                // held at that moment.
                handlerOnCloseCLick = handler::onCloseCLick;
                handlerOnExpandClick = handler::onExpandClick;
            }
            this.webcamTextFabBack.setOnClickListener(handlerOnCloseCLick);
            this.webcamTextFabExpand.setOnClickListener(handlerOnExpandClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
