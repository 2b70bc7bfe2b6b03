/*
 * Hosts a paged explainer flow. It reads an id and a background flag from its arguments, builds
 * its view model from the shared environment, and rebuilds the pager UI on every state the view
 * model emits. Each state sets a pager adapter over the explainer ids, links the dot indicator and
 * registers a page callback that updates the button text and pans the background image by changing
 * its left margin. Skip, and Next on the last page, both leave through the activity's back
 * dispatcher. The binding exists only between onCreateView and onDestroyView, so setupUi returns
 * early when it is null.
 */
package com.meltero.ada.destinationscreens.explainer

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.databinding.FragmentExplainerContainerBinding

class ExplainerContainerFragment : Fragment() {

    companion object {
        private const val ARG_UNIQUE_ID = "uniqueId"
        private const val ARG_DISPLAY_BACKGROUND = "displayBackground"

        /**
         * Builds the arguments that the lazy properties below read; requireArguments throws if the
         * fragment is shown without them.
         */
        fun getBundle(uniqueId: String, displayBackground: Boolean) = bundleOf().apply {
            putString(ARG_UNIQUE_ID, uniqueId)
            putBoolean(ARG_DISPLAY_BACKGROUND, displayBackground)
        }
    }

    private var binding: FragmentExplainerContainerBinding? = null

    internal val environment = DestinationScreensEnvironment.current
    /**
     * A missing id becomes an empty string, which onViewCreated uses as its signal to leave the
     * screen.
     */
    internal val uniqueId by lazy { requireArguments().getString(ARG_UNIQUE_ID).orEmpty() }
    private val displayBackground by lazy { requireArguments().getBoolean(ARG_DISPLAY_BACKGROUND) }
    private val contentStyleBackgroundColor by lazy { ContextCompat.getColor(requireContext(), R.color.defaultBackgroundFill) }
    private val textDarkColor by lazy { ContextCompat.getColor(requireContext(), R.color.textDark) }

    /**
     * The factory reads uniqueId and environment, so the view model can only be created once
     * arguments are attached.
     */
    private val viewModel: ExplainerContainerViewModel by viewModels {
        viewModelFactory {
            initializer {
                ExplainerContainerViewModel(
                    uniqueId,
                    environment.explainersDataStore,
                    environment.userWithBelberoRepository,
                    environment.contentRepositories.explainerGroup,
                )
            }
        }
    }

    internal val nextString by lazy { getString(R.string.Next) + "  ➔" }
    internal val getStartedString by lazy { getString(R.string.Get_Started) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentExplainerContainerBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an id there is nothing to load, so the screen is dismissed right away.
        if (uniqueId.isEmpty()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            setupUi(state)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun setupUi(state: ExplainerContainerViewModel.State) {
        val binding = binding ?: return

        binding.ivBackground.isVisible = displayBackground

        // Content style overrides displayBackground: it hides the image even when the flag is set,
        // tints the root and darkens the skip text.
        if (state.isStyleContent) {
            binding.ivBackground.isVisible = false
            binding.root.backgroundTintList = ColorStateList.valueOf(contentStyleBackgroundColor)
            binding.tvSkip.setTextColor(textDarkColor)
        }

        binding.vpExplainer.adapter = ExplainerPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            state.isStyleContent,
            state.explainerIds
        )

        binding.diExplainer.setViewPager2(binding.vpExplainer)

        binding.vpExplainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Example: with an image 1800 px wide, a 1080 px screen and 4 pages, the step is (1800
            // - 1080) / 3 = 240, so pages 0 to 3 get margins 0, -240, -480 and -720. Integer
            // division can leave a few pixels unused.
            val screenWidth: Int = binding.vpExplainer.resources.displayMetrics.widthPixels

            val backgroundImageWidth: Int = binding.ivBackground.drawable.intrinsicWidth

            // Background shift per page, so the image pans across its full width over all pages
            val pageShiftStep: Int = if (state.explainerIds.size > 1) {
                (backgroundImageWidth - screenWidth) / (state.explainerIds.size - 1)
            } else {
                // A single page does not pan, and this branch also avoids dividing by zero.
                0
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Only the last page shows the Get Started label.
                binding.btnNext.text = if (position < state.explainerIds.size - 1) nextString else getStartedString

                val mlp = binding.ivBackground.layoutParams as ViewGroup.MarginLayoutParams
                mlp.leftMargin = -position * pageShiftStep
                binding.ivBackground.layoutParams = mlp
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                val mlp = binding.ivBackground.layoutParams as ViewGroup.MarginLayoutParams
                // Interpolates between page margins. At position 1 with offset 0.5 and a step of
                // 240, the margin is -(240 + 120) = -360. Reassigning layoutParams makes the
                // change take effect.
                val animOffset = (pageShiftStep * positionOffset).toInt()
                mlp.leftMargin = -(position * pageShiftStep + animOffset)
                binding.ivBackground.layoutParams = mlp
            }
        })

        binding.tvSkip.isVisible = state.isSkipAllowed
        binding.tvSkip.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Sets the label before any page callback fires, so a single-page flow shows Get Started
        // at once.
        binding.btnNext.text = if (state.explainerIds.size > 1) nextString else getStartedString
        binding.btnNext.setOnClickListener {
            // Next advances one page; on the last page it finishes the flow.
            if (binding.vpExplainer.currentItem < state.explainerIds.size - 1) {
                binding.vpExplainer.currentItem = binding.vpExplainer.currentItem + 1
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
