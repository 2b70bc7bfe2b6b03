/*
 * Fills the weather card's views from a WeatherCardUiModel. setUiModel stores the model and sets
 * bit 0, and invalidateAll sets bit 1. executeBindings consumes both bits, reads the model's
 * WeatherData once, and pushes the region, condition, temperatures, humidity and condition icon
 * into their views. No observable fields are registered, so changes inside the model show up only
 * after setUiModel or invalidateAll is called again.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

@SuppressWarnings("unchecked")
public class ItemJourneyWeatherCardBindingImpl extends ItemJourneyWeatherCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The separator and the recycler view have no bindings and
        // are found by id in slots 7 and 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_journey_weather_view_seperator, 7);
        sViewsWithIds.put(R.id.item_journey_weather_recyclerview, 8);
    }

    /**
     * Maps the inflated hierarchy into nine slots and passes them to the private constructor.
     */
    public ItemJourneyWeatherCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout, as matched against the parent constructor: 0 card, 1 condition icon, 2 region,
     * 3 condition text, 4 humidity, 5 current temperature, 6 min/max temperature, 7 separator, 8
     * recycler view.
     */
    private ItemJourneyWeatherCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.meltero.ada.destinationwidgetsui.widget.InterceptorRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Tags are reset only on the seven views in slots 0 to 6; the separator and the recycler
        // view keep theirs.
        this.itemJourneyWeatherCardView.setTag(null);
        this.itemJourneyWeatherImageViewCurrentCondition.setTag(null);
        this.itemJourneyWeatherTextViewCurrentCondition.setTag(null);
        this.itemJourneyWeatherTextViewCurrentHumidity.setTag(null);
        this.itemJourneyWeatherTextViewCurrentTemperature.setTag(null);
        this.itemJourneyWeatherTextViewMinMaxTemperature.setTag(null);
        this.itemJourneyWeatherTextViewRegion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the full-refresh bit; the 0x3 mask in executeBindings treats it the same as a new
     * model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.uiModel and returns false for any other id. A value of the wrong type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.WeatherCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0, so the pass that follows reads the new reference.
     * Null is allowed and clears every bound view.
     */
    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.WeatherCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no fields are observed and every change notification is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so updates made during
        // binding mark the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.WeatherCardUiModel uiModel = mUiModel;
        java.lang.String uiModelWeatherDataRegionName = null;
        java.lang.String uiModelWeatherDataCondition = null;
        java.lang.String uiModelWeatherDataCurrentTemperature = null;
        java.lang.String uiModelWeatherDataMinMaxTemperature = null;
        java.lang.String uiModelWeatherDataConditionIcon = null;
        com.meltero.ada.destinationfoundationkit.XMLText uiModelWeatherDataHumidity = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData uiModelWeatherData = null;

        // If either the model or its weather data is null, every local stays null and each view
        // below is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiModel != null) {
                // read uiModel.getWeatherData()
                uiModelWeatherData = uiModel.getWeatherData();
            }

            if (uiModelWeatherData != null) {
                // read uiModel.weatherData.regionName
                uiModelWeatherDataRegionName = uiModelWeatherData.getRegionName();
                // read uiModel.weatherData.condition
                uiModelWeatherDataCondition = uiModelWeatherData.getCondition();
                // read uiModel.weatherData.currentTemperature
                uiModelWeatherDataCurrentTemperature = uiModelWeatherData.getCurrentTemperature();
                // read uiModel.weatherData.minMaxTemperature
                uiModelWeatherDataMinMaxTemperature = uiModelWeatherData.getMinMaxTemperature();
                // read uiModel.weatherData.conditionIcon
                uiModelWeatherDataConditionIcon = uiModelWeatherData.getConditionIcon();
                // read uiModel.weatherData.humidity
                uiModelWeatherDataHumidity = uiModelWeatherData.getHumidity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon call passes the icon value, 64 dp converted to pixels, and
            // ImagePreset.thumbnail. Humidity goes through setXmlText because it is an XMLText,
            // not a String.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.itemJourneyWeatherImageViewCurrentCondition, uiModelWeatherDataConditionIcon, com.meltero.ada.destinationfoundationkit.extensions.ContextExtKt.getDpInPx(64), com.meltero.ada.destinationfoundationkit.ImagePreset.thumbnail, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneyWeatherTextViewCurrentCondition, uiModelWeatherDataCondition);
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.itemJourneyWeatherTextViewCurrentHumidity, uiModelWeatherDataHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneyWeatherTextViewCurrentTemperature, uiModelWeatherDataCurrentTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneyWeatherTextViewMinMaxTemperature, uiModelWeatherDataMinMaxTemperature);
            // Only the six bound views change here; the recycler view and the separator are not
            // touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemJourneyWeatherTextViewRegion, uiModelWeatherDataRegionName);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
