/*
 * Feeds a ViewPager2 one fragment page per media event, in list order. The list is fixed at
 * construction, and both the item count and each position's MediaFragment come from it.
 */
package cc.belbero.skilineuikit.screens.media

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MediaPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val mediaEvents: List<MediaNavigation.MediaEvent>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return mediaEvents.size
    }

    override fun createFragment(position: Int): Fragment {
        return MediaFragment.newInstance(mediaEvents[position])
    }
}
