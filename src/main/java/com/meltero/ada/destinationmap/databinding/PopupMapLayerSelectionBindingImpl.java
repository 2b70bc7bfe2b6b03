/*
 * Concrete binding for the layer selection popup. setCurrentLayer stores the chosen layer and
 * schedules a rebind, and executeBindings compares it with each of the three Layer constants. The
 * matching option gets the selected background drawable and the primaryFill text colour. The other
 * two options have their backgrounds cleared and use textDark. Only the three background frames
 * and the three labels are written; the title and icons are never changed after construction.
 */
package com.meltero.ada.destinationmap.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationmap.BR;
import com.meltero.ada.destinationmap.MapLayerSelectionPopup;
import com.meltero.ada.destinationmap.R;

public class PopupMapLayerSelectionBindingImpl extends PopupMapLayerSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are reached by id instead of tag: the title in slot 7 and the three icons in
     * slots 8 to 10. None of them is bound to data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.default_icon, 8);
        sViewsWithIds.put(R.id.satellite_icon, 9);
        sViewsWithIds.put(R.id.terrain_icon, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public PopupMapLayerSelectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root card, 1 to 6 are the background frames and labels
        // alternating by option, and 7 to 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupMapLayerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: currentLayer is a plain enum, so onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the tagged views.
        this.defaultBackground.setTag(null);
        this.defaultText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.satelliteBackground.setTag(null);
        this.satelliteText.setTag(null);
        this.terrainBackground.setTag(null);
        this.terrainText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) falls inside the 0x3 mask, so invalidation recomputes all three
                // options from the stored layer.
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
        if (BR.currentLayer == variableId) {
            setCurrentLayer((com.meltero.ada.destinationmap.MapLayerSelectionPopup.Layer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentLayer(@Nullable com.meltero.ada.destinationmap.MapLayerSelectionPopup.Layer CurrentLayer) {
        // The layer is stored before the flag is set, so the pass requested below reads the new
        // value.
        this.mCurrentLayer = CurrentLayer;
        synchronized(this) {
            // Flag 0 marks a new layer. notifyPropertyChanged tells observers of this binding
            // about the currentLayer property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentLayer);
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
            dirtyFlags = mDirtyFlags;
            // Copies and resets the flags under the lock, so a layer set during the pass triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MapLayerSelectionPopup.Layer currentLayer = mCurrentLayer;
        boolean currentLayerTerrain = false;
        boolean currentLayerDefault = false;
        boolean currentLayerSatellite = false;
        Drawable satelliteBackgroundDrawable = null;
        int satelliteTextColor = 0;
        Drawable defaultBackgroundDrawable = null;
        int defaultTextColor = 0;
        Drawable terrainBackgroundDrawable = null;
        int terrainTextColor = 0;

        // 0x3 covers both the new-layer flag and full invalidation, so either one recomputes every
        // option. The comparisons are reference equality on enum constants. With currentLayer null
        // all three are false, so no option is highlighted and every label is textDark.
        if ((dirtyFlags & 0x3L) != 0) {

                // read currentLayer == Layer.SATELLITE
                currentLayerSatellite = (currentLayer) == (MapLayerSelectionPopup.Layer.SATELLITE);
                // read currentLayer == Layer.DEFAULT
                currentLayerDefault = (currentLayer) == (MapLayerSelectionPopup.Layer.DEFAULT);
                // read currentLayer == Layer.TERRAIN
                currentLayerTerrain = (currentLayer) == (MapLayerSelectionPopup.Layer.TERRAIN);
            if((dirtyFlags & 0x3L) != 0) {
                if(currentLayerSatellite) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(currentLayerDefault) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(currentLayerTerrain) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4L;
                }
            }

            // selected layer gets the highlighted background and primary text colour
            satelliteBackgroundDrawable = currentLayerSatellite ? AppCompatResources.getDrawable(satelliteBackground.getContext(), com.meltero.ada.destinationresources.R.drawable.map_terrain_background_selected) : null;
            // getColorFromResource resolves the colour through each label's own context. Example:
            // with SATELLITE selected, the satellite label gets primaryFill and the default and
            // terrain labels get textDark.
            satelliteTextColor = getColorFromResource(satelliteText, currentLayerSatellite ? com.meltero.ada.destinationresources.R.color.primaryFill : com.meltero.ada.destinationresources.R.color.textDark);
            defaultTextColor = getColorFromResource(defaultText, currentLayerDefault ? com.meltero.ada.destinationresources.R.color.primaryFill : com.meltero.ada.destinationresources.R.color.textDark);
            defaultBackgroundDrawable = currentLayerDefault ? AppCompatResources.getDrawable(defaultBackground.getContext(), com.meltero.ada.destinationresources.R.drawable.map_terrain_background_selected) : null;
            terrainTextColor = getColorFromResource(terrainText, currentLayerTerrain ? com.meltero.ada.destinationresources.R.color.primaryFill : com.meltero.ada.destinationresources.R.color.textDark);
            // Whichever option is selected uses the same drawable resource. Unselected frames get
            // null rather than some other drawable.
            terrainBackgroundDrawable = currentLayerTerrain ? AppCompatResources.getDrawable(terrainBackground.getContext(), com.meltero.ada.destinationresources.R.drawable.map_terrain_background_selected) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every frame is written on each pass, so a null drawable clears the highlight left on
            // the previously selected option when the layer changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.defaultBackground, defaultBackgroundDrawable);
            this.defaultText.setTextColor(defaultTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.satelliteBackground, satelliteBackgroundDrawable);
            this.satelliteText.setTextColor(satelliteTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.terrainBackground, terrainBackgroundDrawable);
            this.terrainText.setTextColor(terrainTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLayer
        flag 1 (0x2L): null
    flag mapping end*/
}
