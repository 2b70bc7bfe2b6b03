/*
 * Shows a weather group's entries in a paged list with a circle page indicator. setup must run
 * first. It binds the fragment as lifecycle owner and stores the view model and group. It attaches
 * the adapter and decoration, observes the view model's weather list and then asks it to load that
 * group. Each emitted list passes through weatherObserver into the adapter and jumps back to the
 * first page. onDetachedFromWindow ends the observation and drops the view model and click
 * listener.
 */
package com.meltero.ada.destinationwidgetsui.screens.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewWeatherBinding

class WeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewModel: WeatherViewModel? = null
    private var weatherItem: ContentViewItem.WeatherGroup? = null

    private var onWeatherItemClickListener: ((groupId: String) -> Unit)? = null

    private val binding: ViewWeatherBinding = ViewWeatherBinding.inflate(LayoutInflater.from(context), this, true)

    private val weatherAdapter = WeatherAdapter()
    private val circlePagerIndicatorDecoration: CirclePagerIndicatorDecoration = CirclePagerIndicatorDecoration(context)

    private val weatherObserver = Observer<List<WeatherDetailInfo>> { items ->
        // The listener is looked up on each click, so it may be set or cleared after the data arrives
        weatherAdapter.setData(items, weatherItem?.weatherType) { weatherId ->
            onWeatherItemClickListener?.invoke(weatherId)
        }
        // Exactly one entry removes the page indicator; for any other count, the decoration added
        // in setup stays.
        if (weatherAdapter.weather.count() == 1) {
            binding.weatherViewPager.removeItemDecoration(circlePagerIndicatorDecoration)
        }
        binding.weatherViewPager.setCurrentItem(0, false)
    }

    fun setWeatherItemClickListener(listener: (groupId: String) -> Unit) {
        onWeatherItemClickListener = listener
    }

    fun setup(
        fragment: Fragment,
        viewModel: WeatherViewModel,
        item: ContentViewItem.WeatherGroup,
    ) {
        binding.lifecycleOwner = fragment
        binding.viewWeatherStyle.text = item.weatherType?.type
        this.viewModel = viewModel
        this.weatherItem = item

        binding.weatherViewPager.adapter = weatherAdapter
        binding.weatherViewPager.addItemDecoration(circlePagerIndicatorDecoration)

        // Registered before loadWeather is requested, with the fragment's lifecycle bounding when
        // lists are delivered.
        this.viewModel?.weathers?.observe(fragment, weatherObserver)

        context?.let { context ->
            this.viewModel?.loadWeather(context, item.weatherGroupId)
        }
    }

    override fun onDetachedFromWindow() {
        // weatherItem is kept, but a re-attached view receives no new lists until setup is called
        // again.
        viewModel?.weathers?.removeObserver(weatherObserver)
        viewModel = null
        onWeatherItemClickListener = null

        super.onDetachedFromWindow()
    }
}
