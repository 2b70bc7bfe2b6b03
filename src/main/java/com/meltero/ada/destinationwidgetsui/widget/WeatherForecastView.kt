/*
 * Displays one hourly forecast entry from its own inflated layout: assigning item writes the time,
 * temperature and icon into the child views.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meltero.ada.destinationfoundationkit.date.getFormattedTime
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData
import com.meltero.ada.destinationwidgetsui.util.addIcon

class WeatherForecastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_weather_forcast, this, true)
    }

    /**
     * Assigning null leaves the previously shown values in place, because updateItem returns
     * early.
     */
    var item: WeatherData.HourlyLabel? = null
        set(newItem) {
            field = newItem
            updateItem(newItem)
        }

    private val textViewTime by lazy { findViewById<TextView>(R.id.weather_forcast_time) }
    private val textViewTemperature by lazy { findViewById<TextView>(R.id.weather_forcast_temperature) }
    private val imageViewIcon by lazy { findViewById<ImageView>(R.id.weather_forcast_icon) }
    /**
     * 32 dp converted to pixels once and passed to addIcon as the icon size.
     */
    private val imageSize by lazy { getDpInPx(32) }

    private fun updateItem(newItem: WeatherData.HourlyLabel?) {
        val item = newItem ?: return
        // The stored time is turned into an OffsetDateTime before it is formatted.
        textViewTime.text = item.time.toOffsetDateTime().getFormattedTime()
        // Appends a degree sign to the temperature's string form; for example, 21 becomes "21°".
        textViewTemperature.text = "${item.temperature}\u00b0"
        imageViewIcon.addIcon(item.icon, imageSize)
    }
}
