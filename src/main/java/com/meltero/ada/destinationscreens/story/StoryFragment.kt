/*
 * Shows one story screen, picked by a story id passed in the fragment arguments. Two view-model
 * streams drive it: the story fills the data-bound header, hero gallery and like and share
 * buttons, and its content view items are drawn into a LinearLayout and start reading-time
 * tracking. Ticket ordering callbacks go to a TicketEmbeddable, and the fragment's attach, create,
 * destroy-view and detach steps pass through to it. The binding exists only between onCreateView
 * and onDestroyView, so it is always read through safe calls.
 */
package com.meltero.ada.destinationscreens.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentStoryBinding
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationticketui.TicketEmbeddableImpl
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.content.imageCount
import com.meltero.ada.destinationwidgetsui.content.wordCount
import com.meltero.ada.destinationwidgetsui.screens.adapters.ViewPagerAdapter
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoryFragment : Fragment(), TicketOrderDelegate, ContentViewItemRenderer.Callback, Shareable {

    /**
     * Resolved on first read, so a fragment built without a story id argument throws
     * IllegalArgumentException the first time the id is needed.
     */
    private val storyId: String by lazy {
        arguments?.getString(ARG_STORY_ID) ?: throw IllegalArgumentException("storyId must be given!")
    }

    private val showStoryBackButton: Boolean by lazy {
        // Falls back to true both when the key is absent and when there are no arguments at all.
        arguments?.getBoolean(ARG_SHOW_STORY_BACK_BUTTON, true) ?: true
    }

    /**
     * The factory reads storyId, so the first access to the view model also requires the story id
     * argument.
     */
    private val viewModel: StoryViewModel by viewModels {
        StoryViewModel.Factory(DestinationScreensEnvironment.current, storyId)
    }

    /**
     * The renderer gets this fragment as its callback, which is how link taps and form submissions
     * reach onClick and onSubmitForm.
     */
    internal val renderer by lazy { ContentViewItemRenderer(this) }

    private val ticketEmbeddable: TicketEmbeddable by lazy {
        TicketEmbeddableImpl()
    }

    /**
     * Null outside the view lifecycle and cleared in onDestroyView, so the fragment keeps no views
     * after they are destroyed.
     */
    var binding: FragmentStoryBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ticketEmbeddable.attachFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketEmbeddable.createFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story, container, false)
        binding?.viewModel = viewModel
        // Binding observes with the view's lifecycle, so its LiveData updates stop when the view
        // goes away, not only when the fragment does.
        binding?.lifecycleOwner = this@StoryFragment.viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserving()

        val className = requireActivity().getClassName()
        // Page event data takes the story's localized title each time the story emits; a null
        // story gives a null title.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            className,
            DestinationScreensEnvironment.current.externalServices,
            viewModel.story(storyId)
        ) { screenTracker, story ->
            screenTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(story?.title?.getLocalized())
        }
    }

    private fun setupObserving() {
        binding?.fabBack?.visibility = if (showStoryBackButton) View.VISIBLE else View.GONE

        // Null emissions are skipped, so whatever story was bound before stays on screen.
        viewModel.story(storyId).observe(viewLifecycleOwner) { story ->
            if (story == null) return@observe
            // Hero assets load on the IO dispatcher and are applied on the main thread; if the
            // view was destroyed meanwhile, binding is null and the safe calls skip every update.
            lifecycleScope.launch(Dispatchers.IO) {
                val heroAssets = DestinationScreensEnvironment.current.contentRepositories.story.heroAssets(story.id)

                withContext(Dispatchers.Main) {
                    binding?.story = story
                    // The tab indicator shows only with two or more assets: one asset hides it,
                    // three show it.
                    binding?.coverImageGallery?.showTabLayout = heroAssets.size > 1
                    binding?.coverImageGallery?.setAdapter(ViewPagerAdapter(heroAssets))

                    binding?.storyImageViewLike?.setOnClickListener { toggleLike() }
                    binding?.storyContentLike?.setOnClickListener { toggleLike() }
                    binding?.storyShare?.setOnClickListener { shareStory() }

                    // Runs after each non-null story emission, so each new scroll and back
                    // listener replaces the previous one.
                    setupObservers()
                }
            }
        }

        // The container is found through the root view, and a null result makes the cast to
        // LinearLayout throw.
        viewModel.contentViewItems(storyId).observe(viewLifecycleOwner) { viewItems ->
            val baseLayout = view?.rootView?.findViewById<View>(
                R.id.story_dynamically_adding_views
            ) as LinearLayout
            binding?.storyContentPlaceholder?.visibility = View.GONE

            lifecycleScope.launch(Dispatchers.Main) {
                // Clearing first means a re-emission replaces the content instead of adding a
                // second copy of it.
                baseLayout.removeAllViews()

                renderer.createAndProcessViews(this@StoryFragment, viewItems, false) {
                    it.forEach { baseLayout.addView(it) }
                }
            }

            // Start the time tracking for the content
            val wordCount = viewItems.map { it.wordCount() }.sum()
            // Totals are summed over all items; items with 120 and 80 words give a word count of
            // 200.
            val imageCount = viewItems.map { it.imageCount() }.sum()
            viewModel.startTracking(wordCount, imageCount)
        }
    }

    override fun onDestroyView() {
        // The embeddable is torn down before the binding is dropped.
        ticketEmbeddable.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        ticketEmbeddable.detachFragment()
        super.onDetach()
    }

    override fun didFail(error: TicketOrderError) {
        ticketEmbeddable.didFail(error)
    }

    override fun performAction(action: TicketAction) {
        ticketEmbeddable.performAction(action)
    }

    override fun travellerReceiver(): ActivityResultLauncher<Intent>? {
        return ticketEmbeddable.travellerReceiver()
    }

    internal fun toggleLike() {
        // The lambda handed to the view model opens the login route; the view model decides when
        // to call it.
        viewModel.toggleLike {
            DestinationScreensEnvironment.current.router.navigate(this.requireContext(), DestinationRoute.login())
        }
    }

    // Share
    internal fun shareStory() {
        // Skipped when no activity is attached; the fragment itself is passed as the Shareable,
        // supplying the link id and path below.
        activity?.let { activity ->
            ShareUtils.share(activity, this)
        }
    }

    /**
     * Shared links use the story id under the fixed "stories" path.
     */
    override val shareLinkId: String get() = storyId
    override val sharePath: String get() = "stories"

    internal fun setupObservers() {
        val scrollView = binding?.storyScrollView

        scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            val scrolledDistance = scrollView.scrollY
            val totalHeight = scrollView.getChildAt(0).height
            val visibleHeight = scrollView.height
            viewModel.onContentScrolled(scrolledDistance.toDouble(), totalHeight, visibleHeight)
        })

        binding?.fabBack?.setOnClickListener {
            // Finishes the whole hosting activity, not only this fragment.
            activity?.finish()
        }
    }

    override fun onClick(deepLink: DeepLink) {
        DestinationScreensEnvironment.current.router.navigate(this.requireContext(), deepLink.route)
    }

    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            // Falls back from message to localized message to toString, so the snackbar always has
            // text.
            val message = error.message ?: error.localizedMessage ?: error.toString()
            this@StoryFragment.showErrorSnackBar(message)
        } else {
            // On success, the form success screen opens only while an activity is attached.
            activity?.let { activity ->
                val intent = FormBuilderSuccessActivity.create(activity)
                activity.startActivity(intent)
            }
        }
    }

    companion object {
        const val ARG_STORY_ID = "storyId"
        const val ARG_SHOW_STORY_BACK_BUTTON = "showStoryBackButton"

        /**
         * Stores both arguments in the Bundle that storyId and showStoryBackButton read on first
         * use.
         */
        fun create(storyId: String, showStoryBackButton: Boolean = true): StoryFragment {
            return StoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STORY_ID, storyId)
                    putBoolean(ARG_SHOW_STORY_BACK_BUTTON, showStoryBackButton)
                }
            }
        }
    }
}
