/*
 * Hosts a discover screen that embeds a story filter and a static content page as child fragments,
 * and reacts to their callbacks and to the view model's LiveData. onCreate adds each child once,
 * found again by its tag. The view then starts with the filter hidden before the observers attach.
 * After that, storyFilterVisible slides the filter container and re-anchors the separator, and
 * alertBarViewModel rebuilds the alert bar. The binding exists only between onCreateView and
 * onDestroyView, so every helper returns early without it.
 */
package com.meltero.ada.destinationscreens.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentDiscoverBinding
import com.meltero.ada.destinationscreens.story.list.StoryListActivity
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageCallback
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageFragment
import com.meltero.ada.destinationwidgetsui.screens.story.filter.StoryFilterFragment
import com.meltero.ada.destinationwidgetsui.widget.alertbar.AlertBarView
import com.meltero.ada.destinationwidgetsui.widget.alertbar.AlertBarViewModel

class DiscoverFragment : Fragment(),
    StaticContentPageCallback,
    StoryFilterFragment.Callback
{
    // Nullable because it is set in onCreateView and cleared in onDestroyView, while the fragment
    // itself can outlive its view.
    private var binding: FragmentDiscoverBinding? = null

    // Scoped to this fragment and built through the Factory from the current environment, so it
    // survives view recreation.
    private val viewModel: DiscoverViewModel by viewModels {
        DiscoverViewModel.Factory(env = DestinationScreensEnvironment.current)
    }

    //region Lifecycle Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The filter child is added only when the discoverFilter feature is on; the static content
        // page is always added.
        if (DestinationScreensEnvironment.current.configuration.features.discoverFilter) {
            embedStoryFilterFragment()
        }
        embedStaticContentPageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the hidden state instantly (zero duration, no transition) before observing, so the
        // first LiveData value animates from a known start.
        updateUI(animated = false, storyFilterVisible = false)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer runs only while resumed and is stopped in onPause before the superclass
        // call.
        binding?.layoutShimmer?.startShimmer()
    }

    override fun onPause() {
        binding?.layoutShimmer?.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    //endregion

    //region Private Methods
    private fun embedStoryFilterFragment() {
        // After recreation the child fragment manager restores its children, so adding again would
        // stack a duplicate under the same tag.
        if (childFragmentManager.findFragmentByTag(FILTER_FRAGMENT_TAG) != null) {
            // Already added
            return
        }

        val fragment = StoryFilterFragment.create()

        childFragmentManager.beginTransaction()
            .add(R.id.layout_container_story_filter, fragment, FILTER_FRAGMENT_TAG)
            .commit()
    }

    private fun embedStaticContentPageFragment() {
        if (childFragmentManager.findFragmentByTag(STATIC_CONTENT_PAGE_FRAGMENT_TAG) != null) {
            // Already added
            return
        }

        val fragment = StaticContentPageFragment.create(
            staticContentPageId = DestinationScreensEnvironment.current.configuration.content.discoverStaticPageContentId
        )

        childFragmentManager.beginTransaction()
            .add(R.id.layout_container_static_content_page, fragment, STATIC_CONTENT_PAGE_FRAGMENT_TAG)
            .commit()
    }

    private fun setupObservers() {
        // Only called from onViewCreated, right after the binding was inflated.
        val binding = binding ?: return

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, matching
        // the binding being nulled.
        viewModel.storyFilterVisible.observe(viewLifecycleOwner) { visible ->
            updateUI(animated = true, storyFilterVisible = visible)
        }

        viewModel.alertBarViewModel.observe(viewLifecycleOwner) { viewModel ->
            updateAlertBar(viewModel)
        }

        binding.syncIndicatorView.setupViewModel(this, viewLifecycleOwner)
    }

    private fun updateUI(
        animated: Boolean,
        storyFilterVisible: Boolean
    ) {
        val binding = binding ?: return

        //region Local Variables
        val animationDuration = if (animated) 300L else 0L
        val containerStoryFilter = binding.layoutContainerStoryFilter
        val constraintLayout = binding.constraintLayout
        //endregion

        if (storyFilterVisible) {
            containerStoryFilter.visibility = View.VISIBLE

            // Height is 0 before the first layout, so the slide is skipped then. With a height of
            // 120 px, the container starts at -120 and animates to 0 over 300 ms.
            if (containerStoryFilter.height != 0) {
                containerStoryFilter.translationY = -containerStoryFilter.height.toFloat()

                containerStoryFilter.animate()
                    .setDuration(animationDuration)
                    .translationY(0f)
            }

            if (animated) {
                // The delayed transition must begin before applyTo so the constraint change below
                // is animated rather than jumped.
                TransitionManager.beginDelayedTransition(constraintLayout)
            }

            val set = ConstraintSet()
            set.clone(constraintLayout)
            // The old top anchor is cleared first so the separator ends up with exactly one top
            // constraint, here the filter's bottom.
            set.clear(R.id.view_separator, ConstraintSet.TOP)
            set.connect(
                R.id.view_separator,
                ConstraintSet.TOP,
                R.id.layout_container_story_filter,
                ConstraintSet.BOTTOM
            )
            set.applyTo(constraintLayout)
        } else {
            // A laid-out filter slides up by its own height but stays VISIBLE. An unmeasured one,
            // as on the first call from onViewCreated, is simply made INVISIBLE.
            if (containerStoryFilter.height != 0) {
                containerStoryFilter.translationY = 0f

                containerStoryFilter.animate()
                    .setDuration(animationDuration)
                    .translationY(-containerStoryFilter.height.toFloat())
            } else {
                containerStoryFilter.visibility = View.INVISIBLE
            }

            if (animated) {
                TransitionManager.beginDelayedTransition(constraintLayout)
            }

            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.clear(R.id.view_separator, ConstraintSet.TOP)
            // Pins the separator to the parent's top, so content moves up over the area the filter
            // occupied.
            set.connect(R.id.view_separator, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP)
            set.applyTo(constraintLayout)
        }
    }

    private fun updateAlertBar(viewModel: AlertBarViewModel?) {
        val binding = binding ?: return

        // Clearing first keeps at most one AlertBarView, and a null view model leaves the
        // container empty.
        binding.layoutContainerAlertBarView.removeAllViews()
        if (viewModel != null) {
            // Alert bar taps go through onClick, so they navigate the same way as deep links from
            // the static content page.
            viewModel.deepLinkListener = { deepLink ->
                onClick(deepLink = deepLink)
            }

            val view = AlertBarView(viewModel, context = requireContext())
            binding.layoutContainerAlertBarView.addView(view)
        }
    }
    //endregion

    //region StoryFilterFragment.Callback Implementation
    override fun onClickFavourites() {
        // Opens the story list restricted to favourites as a local filter.
        val filter = Story.Filter(
            screen = Story.Screen.list,
            favourites = true
        )
        requireActivity().startActivity(StoryListActivity.create(context = requireContext(), localFilter = filter))
    }
    //endregion

    //region StaticContentPageCallback Implementation
    override fun onEmptyContent() {
        val binding = binding ?: return

        // Empty content shows the shimmer placeholder and hides the separator; onLoadedContent
        // reverses both.
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.viewSeparator.visibility = View.GONE
    }

    override fun onLoadedContent() {
        val binding = binding ?: return

        binding.viewSeparator.visibility = View.VISIBLE
        binding.layoutShimmer.visibility = View.GONE
        // Shows the sync indicator immediately once content has loaded.
        binding.syncIndicatorView.showImmediately()
    }

    override fun onClick(deepLink: DeepLink) {
        // Only the deep link's route is passed on; the environment's router resolves it against
        // this context.
        DestinationScreensEnvironment.current.router.navigate(context = requireContext(), route = deepLink.route)
    }
    //endregion

    //region Companion Object
    companion object {
        //region Private Properties
        private const val FILTER_FRAGMENT_TAG = "FILTER_FRAGMENT_TAG"
        /**
         * Each child has its own tag, which the embed methods use to detect an existing instance.
         */
        private const val STATIC_CONTENT_PAGE_FRAGMENT_TAG = "STATIC_CONTENT_PAGE_FRAGMENT_TAG"
        //endregion
    }
    //endregion
}
