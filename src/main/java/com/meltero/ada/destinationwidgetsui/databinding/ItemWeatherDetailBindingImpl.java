/*
 * Fills a weather card from one WeatherData: the region, the condition text and icon, the current
 * temperature, the min and max text, and the humidity. setViewModel stores the model and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits under the instance
 * lock, then reads all six values and pushes them into their views in one pass. The views in slots
 * 7 to 15, such as the forecast lists, separators and min and max labels, are only exposed through
 * the base class and never written here.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ItemWeatherDetailBindingImpl extends ItemWeatherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 15 are found by id. Slots 0 to 6 are the root card and the six views whose tags
     * are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_weather_view_seperator_forecast, 7);
        sViewsWithIds.put(R.id.item_weather_recycler_view_hourly_forecast, 8);
        sViewsWithIds.put(R.id.item_weather_view_seperator_daily_forcast, 9);
        sViewsWithIds.put(R.id.item_weather_layout_daily_forecast_header, 10);
        sViewsWithIds.put(R.id.item_weather_view_seperator_forecast_header, 11);
        sViewsWithIds.put(R.id.item_weather_text_view_min, 12);
        sViewsWithIds.put(R.id.item_weather_text_view_max, 13);
        sViewsWithIds.put(R.id.item_weather_image_view_humidity, 14);
        sViewsWithIds.put(R.id.item_weather_recycler_view_daily_forecast, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;


    /**
     * All bits start set, so a pending bind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemWeatherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemWeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ItemWeatherDetailBinding's constructor, so slot numbers appear out of
        // order; for example, the humidity icon from slot 14 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.itemWeatherImageViewCurrentCondition.setTag(null);
        this.itemWeatherTextViewCurrentCondition.setTag(null);
        this.itemWeatherTextViewCurrentHumidity.setTag(null);
        this.itemWeatherTextViewCurrentTemperature.setTag(null);
        this.itemWeatherTextViewMinMaxTemperature.setTag(null);
        this.itemWeatherTextViewRegion.setTag(null);
        // Slot 0 is the root CardView, kept only in this class because the base class has no field
        // for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings fills all six bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them.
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
        // Only BR.viewModel is accepted; any other id makes setVariable return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData ViewModel) {
        // The model is stored before the flag is set so the requested rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setViewModel that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a single pass uses one model, even if setViewModel runs meanwhile.
        com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData viewModel = mViewModel;
        java.lang.String viewModelConditionIcon = null;
        java.lang.String viewModelRegionName = null;
        java.lang.String viewModelCurrentTemperature = null;
        java.lang.String viewModelCondition = null;
        com.meltero.ada.destinationfoundationkit.XMLText viewModelHumidity = null;
        java.lang.String viewModelMinMaxTemperature = null;

        // Mask 0x3 covers both bits, so a new model and a full invalidation do the same work;
        // there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six locals null, and those nulls are passed on to the
                // views and helpers below.
                if (viewModel != null) {
                    // read viewModel.conditionIcon
                    viewModelConditionIcon = viewModel.getConditionIcon();
                    // read viewModel.regionName
                    viewModelRegionName = viewModel.getRegionName();
                    // read viewModel.currentTemperature
                    viewModelCurrentTemperature = viewModel.getCurrentTemperature();
                    // read viewModel.condition
                    viewModelCondition = viewModel.getCondition();
                    // read viewModel.humidity
                    viewModelHumidity = viewModel.getHumidity();
                    // read viewModel.minMaxTemperature
                    viewModelMinMaxTemperature = viewModel.getMinMaxTemperature();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes through addIcon with the thumbnail preset rather than a plain
            // image setter.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.addIcon(this.itemWeatherImageViewCurrentCondition, viewModelConditionIcon, null, com.meltero.ada.destinationfoundationkit.ImagePreset.thumbnail, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWeatherTextViewCurrentCondition, viewModelCondition);
            // Humidity is an XMLText, not a String, so it uses setXmlText instead of
            // TextViewBindingAdapter.setText.
            com.meltero.ada.destinationwidgetsui.util.CustomBindingsKt.setXmlText(this.itemWeatherTextViewCurrentHumidity, viewModelHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWeatherTextViewCurrentTemperature, viewModelCurrentTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWeatherTextViewMinMaxTemperature, viewModelMinMaxTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWeatherTextViewRegion, viewModelRegionName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field changes ever arrive.
        return false;
    }
}
