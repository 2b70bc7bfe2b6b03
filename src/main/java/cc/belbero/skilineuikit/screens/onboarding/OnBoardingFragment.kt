/*
 * Hosts the onboarding pager. It builds either one page, when the emptySkiday flag is set, or
 * three OnBoardingContentFragment pages, and puts them in a ViewPager2 through
 * ScreenSlidePagerAdapter. The flag is read from arguments in `onCreate`, and the pages are built
 * in `onViewCreated`. A page-change callback highlights the step dot that matches the current
 * page. The callback is registered in `setupViewPager` and unregistered in `onDestroyView`, while
 * the binding still reaches the pager.
 */
package cc.belbero.skilineuikit.screens.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentOnboardingBinding
import cc.belbero.skilineuikit.screens.more.ScreenSlidePagerAdapter

class OnBoardingFragment : Fragment() {
    private var binding: FragmentOnboardingBinding? = null
    /**
     * Step indicator dots, where each list index equals a pager position.
     */
    private val imageViewSteps = mutableListOf<ImageView>()
    private var emptySkiday: Boolean = false
    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Resets every dot to the faded drawable, then marks only the selected one. For example,
        // position 1 fills the second dot and fades the other two. The position indexes the list
        // directly, so the pager must not have more pages than the three dots.
        override fun onPageSelected(position: Int) {
            // Returns without changing any dot while the fragment has no context.
            val context: Context = context ?: return
            imageViewSteps.forEach {
                it.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.skiui_oval_primary_40))
            }
            imageViewSteps[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.skiui_oval_primary))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives false, which selects the three-page flow.
            emptySkiday = it.getBoolean(ARG_NO_SKIDAY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        // Drop indicator views left over from a previously destroyed view
        imageViewSteps.clear()
        imageViewSteps.addAll(listOf(binding.imageViewStep1, binding.imageViewStep2, binding.imageViewStep3))
        // With a single page the dots are hidden, but the callback still sets their drawables for
        // position 0.
        if (this.emptySkiday) {
            imageViewSteps.forEach { it.visibility = View.GONE }
        }
        // The emptySkiday flow shows only the third onboarding page; otherwise pages 0 to 2 are
        // shown in order.
        val fragments: List<Fragment> =
            if(this.emptySkiday) listOf(
                OnBoardingContentFragment.newInstance(com.meltero.ada.destinationresources.R.string.ONBOARDING_3_TITLE, com.meltero.ada.destinationresources.R.string.ONBOARDING_3_TEXT, R.drawable.skiui_onboarding_3))
            else listOf(OnBoardingContentFragment.newInstance(com.meltero.ada.destinationresources.R.string.ONBOARDING_0_TITLE, com.meltero.ada.destinationresources.R.string.ONBOARDING_0_TEXT, R.drawable.skiui_onboarding_0),
                OnBoardingContentFragment.newInstance(com.meltero.ada.destinationresources.R.string.ONBOARDING_1_TITLE, com.meltero.ada.destinationresources.R.string.ONBOARDING_1_TEXT, R.drawable.skiui_onboarding_1),
                OnBoardingContentFragment.newInstance(com.meltero.ada.destinationresources.R.string.ONBOARDING_2_TITLE, com.meltero.ada.destinationresources.R.string.ONBOARDING_2_TEXT, R.drawable.skiui_onboarding_2))
        setupViewPager(fragments)
    }

    override fun onDestroyView() {
        // This must run before the binding is cleared, because the binding is the only way to
        // reach the pager. The callback field is reused by the next view's pager.
        binding?.viewPager?.unregisterOnPageChangeCallback(onPageChangeListener)
        binding = null
        super.onDestroyView()
    }

    private fun setupViewPager(fragments: List<Fragment>) {
        val binding = this.binding ?: return
        binding.viewPager.adapter = ScreenSlidePagerAdapter(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeListener)
    }

    companion object {
        private const val ARG_NO_SKIDAY = "emptySkiday"
        @JvmStatic
        fun newInstance(emptySkiday: Boolean = false) = OnBoardingFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_NO_SKIDAY, emptySkiday)
            }
        }
    }
}
