/*
 * Fills a resort row from a ResortsItem.ResortItem: name, distance text, a check mark when
 * selected, and the check mark's visibility on the settings page. Dirty bits are 0x1 when a model
 * is set and 0x2 for a full invalidation. executeBindings repaints the views for either bit but
 * attaches the row click listener only on 0x2. A click on the root layout calls onClick on
 * whatever model is current at that moment.
 */
package cc.belbero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.belbero.android.R;

public class ViewholderResortBindingImpl extends ViewholderResortBinding implements cc.belbero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The resort logo sits in slot 4 by id and has no expression bound to it, so this binding
        // never changes it.
        sViewsWithIds.put(R.id.imageViewResortLogo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewholderResortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root layout, name text, distance text, check image, and the logo at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderResortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so changes inside the model are not picked up until
        // setModel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new cc.belbero.android.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass fills the views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside both the 0x3 repaint mask and the 0x2 listener mask, so a full
            // invalidation does both.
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
        // 33 is the model variable's id; any other id returns false without changing anything.
        if (33 == variableId) {
            setModel((cc.belbero.android.screens.addticket.wizzard.ResortsItem.ResortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cc.belbero.android.screens.addticket.wizzard.ResortsItem.ResortItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the repaint bit; the click listener stays as attached before.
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
            // Copies and clears the flags under the lock, so a setModel during this pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.belbero.android.screens.addticket.wizzard.ResortsItem.ResortItem model = mModel;
        java.lang.String modelName = null;
        boolean modelIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = false;
        java.lang.String modelDistanceString = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableImageViewSelectedContextDrawableIcCheckPrimary24dpAndroidxAppcompatContentResContextCompatGetDrawableImageViewSelectedContextDrawableNull = null;
        int modelIsSettingsPageViewVISIBLEViewGONE = 0;
        boolean modelIsSettingsPage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSettingsPage = false;

        // Runs for a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name and distance null and both booleans false, which
                // hides the check image and clears both texts.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                    // read model.distanceString()
                    modelDistanceString = model.distanceString();
                    // read model.isSettingsPage
                    modelIsSettingsPage = model.isSettingsPage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSettingsPage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelected) ? R.drawable.ic_check_primary_24dp : null
                androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelected);
                // Selected rows get ic_check_primary_24dp; unselected rows get a null drawable,
                // which leaves the image empty.
                androidxAppcompatContentResContextCompatGetDrawableImageViewSelectedContextDrawableIcCheckPrimary24dpAndroidxAppcompatContentResContextCompatGetDrawableImageViewSelectedContextDrawableNull = androidxDatabindingViewDataBindingSafeUnboxModelIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewSelected.getContext(), R.drawable.ic_check_primary_24dp) : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSettingsPage) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelIsSettingsPage = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSettingsPage);
                // Example: isSettingsPage false gives View.GONE, so the check is hidden even when
                // isSelected is true; both must be true for a visible check mark.
                modelIsSettingsPageViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxModelIsSettingsPage ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewSelected, androidxAppcompatContentResContextCompatGetDrawableImageViewSelectedContextDrawableIcCheckPrimary24dpAndroidxAppcompatContentResContextCompatGetDrawableImageViewSelectedContextDrawableNull);
            this.imageViewSelected.setVisibility(modelIsSettingsPageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, modelDistanceString);
        }
        // The listener goes on the whole root layout, so a tap anywhere on the row counts, and it
        // is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        cc.belbero.android.screens.addticket.wizzard.ResortsItem.ResortItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time, so clicks with no model set are ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClick();
        }
    }

}
