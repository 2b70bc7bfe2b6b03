/*
 * Binds one day's forecast, a WeatherDayForecast, to a row made of an icon and four text views,
 * and keeps pending work as a bit mask guarded by this object's lock. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later copies and clears the mask,
 * reads the model's getters, replaces null or empty max, min and precipitation text with "_", and
 * writes the values into the views. Bit 0x1 marks a new model and bit 0x2 a full invalidation, so
 * the mask 0x3 gates every view update; higher bits are set only on the local copy, to record
 * which branch each value took.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherDayForecast;

public class ItemWeatherDetailDailyForcastBindingImpl extends ItemWeatherDetailDailyForcastBinding {

    /**
     * Both tables stay null, so mapBindings gets no include table and no id-to-index map for this
     * layout.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWeatherDetailDailyForcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries: index 0 is the ConstraintLayout root, and 1 to 5 are
        // the image and text views handed to the superclass in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWeatherDetailDailyForcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weatherDayForecastImageViewIcon.setTag(null);
        this.weatherDayForecastTextViewDayname.setTag(null);
        this.weatherDayForecastTextViewHumidity.setTag(null);
        this.weatherDayForecastTextViewMaxTemp.setTag(null);
        this.weatherDayForecastTextViewMinTemp.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced by 0x2. That
                // bit still meets the 0x3 mask, so the next pass rewrites all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value, which the
            // constructor's invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // non-null value that is not a WeatherDayForecast fails the cast with ClassCastException,
        // while null passes through as a cleared model.
        if (BR.viewModel == variableId) {
            setViewModel((WeatherDayForecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeatherDayForecast ViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads mViewModel
        // after clearing the mask, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, with a local field count of 0, so changes inside the
        // model never trigger a rebind; updates come only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelPrecipitation = null;
        java.lang.String viewModelDayName = null;
        java.lang.String viewModelMinTemperature = null;
        com.meltero.ada.destinationwidgetsui.screens.weather.WeatherDayForecast viewModel = mViewModel;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelMaxTemperature = null;
        boolean viewModelPrecipitationNull = false;
        boolean viewModelMaxTemperatureEmpty = false;
        boolean viewModelMinTemperatureEmpty = false;
        boolean viewModelPrecipitationEmpty = false;
        boolean viewModelMinTemperatureNull = false;
        boolean viewModelMaxTemperatureNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null: the day name and icon reach the
                // views as null, while max, min and precipitation become "_" below.
                if (viewModel != null) {
                    // read viewModel.precipitation
                    viewModelPrecipitation = viewModel.getPrecipitation();
                    // read viewModel.dayName
                    viewModelDayName = viewModel.getDayName();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.minTemperature
                    viewModelMinTemperature = viewModel.getMinTemperature();
                    // read viewModel.maxTemperature
                    viewModelMaxTemperature = viewModel.getMaxTemperature();
                }


                // read viewModel.precipitation == null
                viewModelPrecipitationNull = (viewModelPrecipitation) == (null);
                // read viewModel.minTemperature == null
                viewModelMinTemperatureNull = (viewModelMinTemperature) == (null);
                // read viewModel.maxTemperature == null
                viewModelMaxTemperatureNull = (viewModelMaxTemperature) == (null);
            // 0x20 and 0x10 record whether precipitation was null, so its isEmpty() check below
            // runs only for non-null text. 0x200/0x100 do the same for the minimum temperature and
            // 0x8/0x4 for the maximum.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPrecipitationNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMinTemperatureNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMaxTemperatureNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

            // Example: a minTemperature of "" sets 0x100, isEmpty() returns true, and the text is
            // later shown as "_". A value of "5°" returns false and passes through unchanged.
            if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.minTemperature.isEmpty()
                if (viewModelMinTemperature != null) {
                    viewModelMinTemperatureEmpty = viewModelMinTemperature.isEmpty();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.precipitation.isEmpty()
                if (viewModelPrecipitation != null) {
                    viewModelPrecipitationEmpty = viewModelPrecipitation.isEmpty();
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read viewModel.maxTemperature.isEmpty()
                if (viewModelMaxTemperature != null) {
                    viewModelMaxTemperatureEmpty = viewModelMaxTemperature.isEmpty();
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {

                // Null and empty are merged into one flag per value, reusing the Empty variables,
                // so either case leads to the same substitution.
                viewModelMaxTemperatureEmpty = viewModelMaxTemperatureNull || viewModelMaxTemperatureEmpty;
                viewModelPrecipitationEmpty = viewModelPrecipitationNull || viewModelPrecipitationEmpty;
                viewModelMinTemperatureEmpty = viewModelMinTemperatureNull || viewModelMinTemperatureEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMaxTemperatureEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPrecipitationEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMinTemperatureEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // Each of the three values falls back to "_" separately, so for example an empty
            // maximum shows "_" while a present minimum is still shown. The day name has no such
            // fallback.
            if (viewModelMaxTemperatureEmpty) {
                viewModelMaxTemperature = "_";
            }

            if (viewModelPrecipitationEmpty) {
                viewModelPrecipitation = "_";
            }

            if (viewModelMinTemperatureEmpty) {
                viewModelMinTemperature = "_";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes to addIcon together with getDpInPx(40). The precipitation text
            // is written to the view named weatherDayForecastTextViewHumidity.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.weatherDayForecastImageViewIcon, viewModelIcon, com.meltero.ada.destinationfoundationkit.extensions.ContextExtKt.getDpInPx(40), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDayForecastTextViewDayname, viewModelDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDayForecastTextViewHumidity, viewModelPrecipitation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDayForecastTextViewMaxTemp, viewModelMaxTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherDayForecastTextViewMinTemp, viewModelMinTemperature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
