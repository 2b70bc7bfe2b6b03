/*
 * Binds a transportation card model to its views: title text, an icon loaded from iconUrl, and a
 * tint on the state indicator derived from the operational status. It uses the same dirty-flag
 * cycle as the static card: setUiModel or invalidateAll sets a bit under the lock and requests a
 * rebind. executeBindings then takes and clears the bits before reading the model and writing the
 * views.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;

public class ItemJourneyTransportationCardBindingImpl extends ItemJourneyTransportationCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every view is found through the tags, so the bindings array has
     * exactly the four slots cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemJourneyTransportationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each of the four slots is filled by a tagged view; no included layouts take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJourneyTransportationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 card, 1 transportation image, 2 title and 3 state indicator; the super
        // call takes them in field order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags on all four views after they have been mapped.
        this.stateIndicatorImage.setTag(null);
        this.title.setTag(null);
        this.transportationCard.setTag(null);
        this.transportationImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a refresh of every view; this binding has no finer update path.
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
        // Accepts only the uiModel id and returns false for anything else, leaving state
        // unchanged.
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Sets the same full-refresh trigger as 0x2; the model reference is written outside
            // the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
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
            // The take-and-clear is atomic, so a model set in the middle of a pass is bound on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int parseColorUiModelOperationalStatusUtilizationColor = 0;
        java.lang.String uiModelTitle = null;
        com.meltero.ada.destinationcontentkit.entitywithcontentful.OperationalStatus uiModelOperationalStatus = null;
        java.lang.String uiModelIconUrl = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel uiModel = mUiModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the status, title and icon URL null, and the colour is still
                // computed from that null status.
                if (uiModel != null) {
                    // read uiModel.operationalStatus
                    uiModelOperationalStatus = uiModel.getOperationalStatus();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                    // read uiModel.iconUrl
                    uiModelIconUrl = uiModel.getIconUrl();
                }


                // read ContentfulEntityExt.getColor(uiModel.operationalStatus, getRoot().getContext())
                parseColorUiModelOperationalStatusUtilizationColor = com.meltero.ada.destinationwidgetsui.util.ContentfulEntityExtKt.getColor(uiModelOperationalStatus, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so older devices skip the tint while the
            // title and icon still update.
            if (getBuildSdkInt() >= 21) {
                this.stateIndicatorImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(parseColorUiModelOperationalStatusUtilizationColor));
            }
            // Title and icon are written on every refresh, including with null values when the
            // model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uiModelTitle);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.transportationImage, uiModelIconUrl, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
