/*
 * Shows a list of weather detail rows, each holding its own nested hourly and daily forecast
 * lists. setData stores the list, hands it to the ListAdapter's differ and records the weather
 * type and click callback that every later bind reads. onBindViewHolder gives each row fresh
 * nested adapters, while their item views come from two pools shared by all rows. onViewRecycled
 * then clears the row's view model and click listener.
 */
package com.meltero.ada.destinationwidgetsui.screens.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup
import com.meltero.ada.destinationwidgetsui.databinding.ItemWeatherDetailBinding

/**
 * Adapter to write the data and help by handling its related processes
 */

class WeatherAdapter : ListAdapter<WeatherDetailInfo, BindingViewHolder>(
    WeatherDetailInfoDiffUtil
) {
    /**
     * The list last given to setData. onBindViewHolder and getItemCount read the differ's list,
     * which changes only once the diff's updates are dispatched, so the count stays in step.
     */
    var weather = listOf<WeatherDetailInfo>()
        private set

    /**
     * Applies to every row; while it is null, rows get no click listener and their section
     * visibilities stay as the layout sets them.
     */
    private var weatherType: WeatherGroup.WeatherType? = null

    private var itemClicked: ((weatherId: String) -> Unit)? = null

    /**
     * Two pools are needed because neither nested adapter overrides the default view type 0, so a
     * single shared pool would hand hourly holders to the daily adapter and the reverse.
     */
    private val viewPoolHourlyForecast = RecyclerView.RecycledViewPool()
    private val viewPoolDailyForecast = RecyclerView.RecycledViewPool()

    /**
     * Adds the Data to the adapter
     * @param weather takes a list of WeatherDetailInfo object
     */
    fun setData(
        weather: List<WeatherDetailInfo>,
        weatherType: WeatherGroup.WeatherType? = null,
        itemClicked: ((weatherId: String) -> Unit)? = null
    ) {
        this.weather = weather
        submitList(weather)
        // Read at bind time, not captured here; the click lambda reads itemClicked only when
        // tapped, so a callback from a later setData call also reaches rows that are already
        // bound.
        this.weatherType = weatherType
        this.itemClicked = itemClicked
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemWeatherDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = currentList.size
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { binding ->
            if (binding is ItemWeatherDetailBinding) {
                // Taken once per bind, so the click lambda keeps this row's item even if its
                // position shifts afterwards.
                val item = getItem(position)
                // let skips both the click listener and the visibility pass when weatherType is
                // null.
                weatherType?.let {
                    holder.binding.root.setOnClickListener {
                        itemClicked?.invoke(item.weatherId)
                    }
                    displayWeatherViewByType(binding, it)
                }

                binding.itemWeatherRecyclerViewHourlyForecast.apply {
                    layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            .apply {
                                // When the outer list prefetches this row, four inner items are
                                // prefetched with it.
                                initialPrefetchItemCount = 4
                            }
                    adapter =
                        WeatherHourlyForecastAdapter(item.weatherData.hourlyLabel)
                    setRecycledViewPool(viewPoolHourlyForecast)
                }

                binding.itemWeatherRecyclerViewDailyForecast.apply {
                    // No orientation is given, so the daily list is vertical, unlike the
                    // horizontal hourly one.
                    layoutManager =
                        LinearLayoutManager(
                            binding.itemWeatherRecyclerViewHourlyForecast.context
                        )
                            .apply {
                                initialPrefetchItemCount = 4
                            }
                    adapter =
                        WeatherDailyForcastAdapter(
                            item.weatherDayForecasts
                        )
                    setRecycledViewPool(viewPoolDailyForecast)
                }

                binding.viewModel = item.weatherData
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.binding.run {
            if (this is ItemWeatherDetailBinding) {
                // Dropping the view model and listener stops a pooled row from holding or acting
                // on its previous item; executePendingBindings applies the null view model at once
                // instead of waiting for the next frame.
                viewModel = null
                root.setOnClickListener(null)
            }
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }

    private fun displayWeatherViewByType(
        binding: ItemWeatherDetailBinding,
        weatherType: WeatherGroup.WeatherType
    ) {
        // For example, CURRENT_WEATHER hides the hourly list and the daily section but keeps the
        // first separator's space. Any type other than the two named ones shows the hourly list
        // and hides the daily section.
        when (weatherType) {
            WeatherGroup.WeatherType.CURRENT_WEATHER -> {
                binding.itemWeatherViewSeperatorForecast.visibility =
                    View.INVISIBLE
                binding.itemWeatherRecyclerViewHourlyForecast.visibility =
                    View.GONE
                binding.itemWeatherViewSeperatorDailyForcast.visibility =
                    View.GONE
            }
            // The weekly forecast keeps the layout's default visibilities
            WeatherGroup.WeatherType.WEEKLY_FORECAST -> return
            else -> {
                binding.itemWeatherViewSeperatorForecast.visibility =
                    View.VISIBLE
                binding.itemWeatherRecyclerViewHourlyForecast.visibility =
                    View.VISIBLE
                binding.itemWeatherViewSeperatorDailyForcast.visibility =
                    View.INVISIBLE
            }
        }
        // Reached by every type except WEEKLY_FORECAST, which returned early and so keeps the
        // daily header and list visible.
        binding.itemWeatherLayoutDailyForecastHeader.visibility = View.GONE
        binding.itemWeatherRecyclerViewDailyForecast.visibility = View.GONE
    }

}
