/*
 * Shows a horizontally swiping pager with one BusinessHoursFragment page for each business-hours
 * ID passed in the arguments bundle. The companion writes that bundle, and the lazy
 * businessHoursIds property reads it back. The binding is created in onCreateView, used by
 * setupViewPager from onViewCreated, and cleared in onDestroyView. Page tabs are attached only
 * when there are at least two IDs.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL

import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentBusinessHoursGalleryBinding
import com.google.android.material.tabs.TabLayoutMediator

class BusinessHoursGalleryFragment: Fragment() {

    companion object {
        private const val BUSINESS_HOURS_IDS_EXTRA = "BUSINESS_HOURS_IDS_EXTRA"

        /**
         * Stores the IDs as a string array under the same key that businessHoursIds reads.
         */
        fun getArguments(businessHoursIds: List<String>): Bundle {
            val bundle = Bundle()
            bundle.putStringArray(BUSINESS_HOURS_IDS_EXTRA, businessHoursIds.toTypedArray())

            return bundle
        }

        fun instance(businessHoursIds: List<String>): BusinessHoursGalleryFragment {
            return BusinessHoursGalleryFragment().apply {
                arguments = getArguments(businessHoursIds)
            }
        }
    }

    private var binding: FragmentBusinessHoursGalleryBinding? = null
    /**
     * Resolved on first access, so a missing argument throws only when the pager first asks for
     * its size, not when the fragment is built.
     */
    internal val businessHoursIds: List<String> by lazy {
        arguments?.getStringArray(BUSINESS_HOURS_IDS_EXTRA)?.toList()
            ?: throw IllegalArgumentException("businessHoursIds must be given!")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_hours_gallery, container, false)
        binding?.lifecycleOwner = this

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance may live on.
        binding = null
    }

    private fun setupViewPager() {
        val binding = binding ?: return

        // Passing this makes each page a child fragment, created per position on demand.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = businessHoursIds.size

            override fun createFragment(position: Int): Fragment {
                return BusinessHoursFragment.instance(businessHoursIds[position])
            }
        }

        binding.viewPager.orientation = ORIENTATION_HORIZONTAL

        // With a single ID, the tab layout gets no tabs at all; the empty lambda leaves every tab
        // unlabeled.
        if (businessHoursIds.size > 1) {
            TabLayoutMediator(
                binding.pageIndicatorTabLayout,
                binding.viewPager
            ) { _, _ -> }.attach()
        }
    }
}
