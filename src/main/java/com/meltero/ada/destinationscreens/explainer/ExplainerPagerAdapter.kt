/*
 * Backs a ViewPager2 with one ExplainerFragment per explainer id, in list order, each given the
 * same isStyleContent flag.
 */
package com.meltero.ada.destinationscreens.explainer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExplainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isStyleContent: Boolean,
    private val explainerIds: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return explainerIds.size
    }

    override fun createFragment(position: Int): Fragment {
        // position runs from 0 to one less than explainerIds.size, as reported by getItemCount, so
        // the index always falls within the list.
        return ExplainerFragment.instance(explainerIds[position], isStyleContent)
    }
}
