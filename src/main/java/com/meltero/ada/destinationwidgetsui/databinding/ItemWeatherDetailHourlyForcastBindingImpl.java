/*
 * Binds one HourlyLabel to the root WeatherForecastView by passing the whole model to the
 * setForcast adapter. Pending work is a bit mask under this object's lock: setViewModel ORs in
 * 0x1, invalidateAll replaces the mask with 0x2, and executeBindings copies and clears the mask,
 * then calls setForcast when either bit is set. The model itself is not watched, so a changed
 * HourlyLabel is shown again only after another setViewModel or invalidateAll.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;

public class ItemWeatherDetailHourlyForcastBindingImpl extends ItemWeatherDetailHourlyForcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.meltero.ada.destinationwidgetsui.widget.WeatherForecastView mboundView0;

    public ItemWeatherDetailHourlyForcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root, which is also the only bound view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWeatherDetailHourlyForcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.meltero.ada.destinationwidgetsui.widget.WeatherForecastView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own meets the 0x3 mask, so the next pass calls setForcast even when
                // no model has been set.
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
        if (BR.viewModel == variableId) {
            // A null variable passes the cast and is stored, so setForcast may later receive null.
            setViewModel((com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData.HourlyLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData.HourlyLabel ViewModel) {
        // The model is stored before the bit is set, so a pass triggered by the bit reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The mask is copied and cleared in one locked step, so bits set during the pass
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData.HourlyLabel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only place the view is updated. It receives the current model, which may
            // be null.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setForcast(this.mboundView0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
