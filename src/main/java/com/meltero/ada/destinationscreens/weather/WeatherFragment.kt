/*
 * Shows a group of weather entries as swipeable pages, with a background image that follows the
 * selected page and a back button that finishes the host activity. The view model loads entries
 * for a group id taken from the arguments or the activity intent, and publishes them through
 * weathers. Each emission refills the adapter and jumps to the entry named in the intent. Page
 * changes drive changeBackgroundImage, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.meltero.ada.destinationscreens.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.meltero.ada.destinationbaseui.util.topInsertMargin
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationscreens.databinding.FragmentWeatherBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherAdapter
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel
import com.squareup.picasso.Picasso
import androidx.constraintlayout.widget.ConstraintLayout

class WeatherFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, so every use is a null-safe call that does
     * nothing once the view is gone.
     */
    private var binding: FragmentWeatherBinding? = null

    private val viewModel: WeatherViewModel by viewModels {
        WeatherViewModel.Factory(DestinationWidgetUiEnvironment.current)
    }

    /**
     * Fragment arguments win over the activity's intent extras. With neither, the group id is the
     * empty string.
     */
    private val weatherGroupId: String by lazy {
        arguments?.getString(KEY_GROUP_ID)
            ?: activity?.intent?.extras?.getString(KEY_GROUP_ID)
            ?: ""
    }
    /**
     * Read only from the activity intent, not from fragment arguments, and empty when absent.
     */
    private val selectedWeatherId: String by lazy {
        activity?.intent?.extras?.getString(KEY_SELECTED_WEATHER_ID) ?: ""
    }
    private val showWeatherBackButton: Boolean by lazy {
        // Shown unless the arguments explicitly set the flag to false. Missing arguments or a
        // missing key both give true.
        arguments?.getBoolean(KEY_SHOW_WEATHER_BACK_BUTTON, true) ?: true
    }
    /**
     * Its close callback points back to close, so a click bound in the layout finishes the
     * activity.
     */
    private val handler: Handler by lazy { Handler(this::close) }

    /**
     * Kept on the fragment, so it outlives each view. onDestroyView detaches it from the pager.
     */
    private val weatherAdapter by lazy {
        WeatherAdapter()
    }

    internal val baseTopMargin: Int by lazy { 16.getDpInPx() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWeatherBinding.inflate(inflater, container, false)
        // Tying bound data to the view lifecycle stops layout updates once the view is destroyed,
        // even though the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.handler = handler
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        viewModel.weathers.observe(viewLifecycleOwner, { weathers ->
            val selectedIndex = viewModel.selectedIndexFromId(selectedWeatherId) ?: 0
            weatherAdapter.setData(weathers)
            // Passing false jumps straight to the page without animating through the ones before
            // it.
            binding?.weatherViewPager?.setCurrentItem(selectedIndex, false)
        })
        // Skipped when the fragment has no context.
        context?.let { viewModel.loadWeather(it, weatherGroupId) }
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            requireActivity().getClassName(),
            ScreenAnalyticsTracker.PageEventData()
        )
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so the pager no longer holds the
        // fragment-scoped adapter after the view is gone.
        binding?.weatherViewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setUpView() {
        binding?.weatherViewPager?.let { viewPager ->
            viewPager.adapter = weatherAdapter
            viewPager.addItemDecoration(CirclePagerIndicatorDecoration(viewPager.context))
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changeBackgroundImage(position)
                }
            })
        }
        binding?.weatherFabBack?.let { fab ->
            fab.topInsertMargin { _, top ->
                (fab.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = top + baseTopMargin
                    fab.layoutParams = params
                }
            }
        }
        binding?.weatherFabBack?.isVisible = showWeatherBackButton
    }

    private fun changeBackgroundImage(position: Int) {
        // A null URL clears the background so the previous page's image does not linger. Otherwise
        // the URL is resolved through the content preset and loaded without a placeholder.
        when (val url = viewModel.background(position)) {
            null -> binding?.weatherImageViewBackground?.setImageDrawable(null)
            else -> binding?.weatherImageViewBackground?.let{
                Picasso.get()
                    .load(ImagePreset.content.getUrl(it.context, url))
                    .noPlaceholder()
                    .into(it)
            }
        }
    }

    internal fun close() {
        // Finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    companion object {
        const val KEY_GROUP_ID = "KEY_GROUP_ID"
        const val KEY_SELECTED_WEATHER_ID = "KEY_SELECTED_ID"
        const val KEY_SHOW_WEATHER_BACK_BUTTON = "showWeatherBackButton"
    }

    data class Handler(val onClose: () -> Unit) {
        /**
         * The View parameter only fits a click handler signature and is ignored.
         */
        fun onCloseCLick(@Suppress("UNUSED_PARAMETER") v: View) {
            onClose()
        }
    }
}
