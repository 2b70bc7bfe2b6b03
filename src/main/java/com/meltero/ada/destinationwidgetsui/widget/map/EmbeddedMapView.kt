/*
 * Shows embedded maps as swipeable pages in a ViewPager2 backed by EmbeddedMapAdapter. setup first
 * checks that Google Maps can be used; if not, it shows a warning and wires nothing. Otherwise it
 * attaches the adapter, a dot indicator and a page callback that recentres the selected map. It
 * then fades the view in and observes the view model's items for the fragment's lifecycle. Each
 * emission submits the maps, returns to page one, and adjusts the indicator, swiping and pager
 * height for the number of maps.
 */
package com.meltero.ada.destinationwidgetsui.widget.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewEmbeddedMapViewBinding
import com.meltero.ada.destinationwidgetsui.util.GoogleMapsUtil

/**
 * Fade-in length in milliseconds.
 */
private const val ANIMATION_DURATION = 300L

/**
 * Wait in milliseconds before the fade starts.
 */
private const val ANIMATION_START_DELAY = 300L

class EmbeddedMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding: ViewEmbeddedMapViewBinding = ViewEmbeddedMapViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val mapAdapter: EmbeddedMapAdapter = EmbeddedMapAdapter()
    private val circlePagerIndicatorDecoration: CirclePagerIndicatorDecoration = CirclePagerIndicatorDecoration(context)

    fun setup(fragment: Fragment, viewModel: EmbeddedMapViewModel, item: ContentViewItem.Map, onMapItemClickListener: ((String) -> Unit)? = null) {
        if (!GoogleMapsUtil.canUseGoogleMaps(context)) {
            binding.playServicesMissingWarning.visibility = View.VISIBLE
            // The adapter is never attached on this path, so no maps load.
            return
        }

        binding.embeddedMapViewPager.apply {
            adapter = mapAdapter
            addItemDecoration(circlePagerIndicatorDecoration)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Recentres the newly selected page's map if it has been cached.
                    mapAdapter.moveCamera(context, position)
                }
            })
        }

        binding.root.apply {
            // Starts fully transparent and animates to opaque.
            alpha = 0f
            animate().apply {
                interpolator = LinearInterpolator()
                duration = ANIMATION_DURATION
                startDelay = ANIMATION_START_DELAY
                alpha(1f)
                start()
            }
        }

        val embeddedMapViewItems = viewModel.embeddedMapViewItems(item.maps)
        // The fragment is the lifecycle owner, so updates stop when it is no longer active.
        embeddedMapViewItems.observe(fragment) { populatedMaps ->
            mapAdapter.setMap(item.maps, populatedMaps, onMapItemClickListener)
            // Jumps to the first page without a smooth scroll on every emission.
            binding.embeddedMapViewPager.setCurrentItem(0, false)
            // The maps setter updates at once, so this count reflects the list just set. Zero maps
            // falls into the else branch.
            if (mapAdapter.maps.size == 1) {
                // With one map there is no indicator and no swiping, and the height is left
                // unchanged.
                binding.embeddedMapViewPager.removeItemDecoration(circlePagerIndicatorDecoration)
                binding.embeddedMapViewPager.isUserInputEnabled = false
            } else {
                // Removing before adding keeps the decoration from stacking across repeated
                // emissions.
                binding.embeddedMapViewPager.removeItemDecoration(circlePagerIndicatorDecoration)
                binding.embeddedMapViewPager.addItemDecoration(circlePagerIndicatorDecoration)
                binding.embeddedMapViewPager.isUserInputEnabled = true
                // Base map height in dp plus room for the page indicator
                val heightInDp = (
                    context.resources.getDimensionPixelSize(R.dimen.map_widget_base_height) / resources.displayMetrics.density
                    ) + circlePagerIndicatorDecoration.indicatorHeight
                // The dp sum is truncated to an int and passed through getDpInPx. For example, 400
                // px at density 2.0 gives 200 dp; with an indicatorHeight of 16 that becomes 216.
                binding.embeddedMapViewPager.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightInDp.toInt().getDpInPx()
                )
            }
        }
    }
}
