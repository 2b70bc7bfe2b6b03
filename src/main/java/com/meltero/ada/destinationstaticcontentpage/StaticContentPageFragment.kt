/*
 * Shows one static content page, picked by an id or slug from the fragment arguments, by observing
 * the view model's LiveData. Content items are rendered into a linear layout, cover images fill a
 * gallery, and the title goes to the action bar and to analytics. Ticket-order callbacks and
 * lifecycle events are forwarded to a TicketEmbeddable, and deep-link clicks go to a parent
 * callback or to the router. The binding exists only from onCreateView to onDestroyView, so every
 * use of it is null-safe and becomes a no-op once the view is gone.
 */
package com.meltero.ada.destinationstaticcontentpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationstaticcontentpage.databinding.FragmentStaticContentPageBinding
import com.meltero.ada.destinationticketui.TicketEmbeddableImpl
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.screens.adapters.ViewPagerAdapter
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the ticket-order delegate and as the renderer's click callback, so both routes end in
 * the members below.
 */
class StaticContentPageFragment : Fragment(),
    TicketOrderDelegate,
    ContentViewItemRenderer.Callback {

    /**
     * The factory takes the current environment, which is read when the view model is first
     * created.
     */
    private val viewModel: StaticContentPageViewModel by viewModels {
        StaticContentPageViewModel.Factory(DestinationStaticContentPageEnvironment.current)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; work launched in lifecycleScope can
     * outlive the view and then finds null here.
     */
    private var binding: FragmentStaticContentPageBinding? = null
    /**
     * Receives this fragment as its callback, so clicks on rendered items arrive in onClick.
     */
    internal val renderer: ContentViewItemRenderer by lazy {
        ContentViewItemRenderer(this)
    }

    /**
     * Read once from the arguments; null when there are no arguments or the key was not set
     * through create.
     */
    private val staticContentPageIdOrSlug: String? by lazy {
        arguments?.getString(ARG_STATIC_CONTENT_PAGE_ID_OR_SLUG)
    }

    private val skipCoverImages: Boolean by lazy {
        // Defaults to false when the fragment has no arguments.
        arguments?.getBoolean(ARG_SKIP_COVER_IMAGES) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStaticContentPageBinding.inflate(
            inflater, container, false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserving()
        // Copied to a local so the null check below smart-casts; a lazy-delegated property cannot
        // be smart-cast.
        val staticContentPageIdOrSlug = staticContentPageIdOrSlug

        when {
            staticContentPageIdOrSlug != null -> {
                // Page analytics data is rebuilt from each title emitted by the view model.
                viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
                    screenClassName = requireActivity().getClassName(),
                    externalTrackers = DestinationStaticContentPageEnvironment.current.externalServices,
                    liveData = viewModel.title(staticContentPageIdOrSlug),
                    mapper = { tracker, title: String ->
                        tracker.pageEventData = ScreenAnalyticsTracker.PageEventData(title)
                    }
                )
            }

            else -> {
                // Without an id or slug, analytics is registered with empty page data.
                viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
                    screenClassName = requireActivity().getClassName(),
                    pageEventData = ScreenAnalyticsTracker.PageEventData()
                )
            }
        }
    }

    private fun setupObserving() {
        // Without an id or slug, no observer is registered and the page stays blank.
        val staticContentPageIdOrSlug =
            staticContentPageIdOrSlug ?: return
        // True only when the id or slug equals the configured discover page id exactly.
        val isDiscoverContentPage =
            staticContentPageIdOrSlug == DestinationStaticContentPageEnvironment.current.configuration.content.discoverStaticPageContentId
        // Filtering is supported only for the discover page, and only when the discover filter
        // feature is on.
        val supportsFiltering =
            isDiscoverContentPage && DestinationStaticContentPageEnvironment.current.configuration.features.discoverFilter

        // An empty list clears earlier views and reports empty content. A non-empty list replaces
        // all current views instead of appending to them.
        viewModel.contentViewItems(staticContentPageIdOrSlug).observe(viewLifecycleOwner) { viewItems ->
            if (viewItems.isEmpty()) {
                binding?.linearLayout?.removeAllViews()
                callback?.onEmptyContent()
                return@observe
            }

            // Clearing, rendering and the scroll restore run as one coroutine on the main thread,
            // in that order.
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.linearLayout?.removeAllViews()
                callback?.onLoadedContent()
                renderer.createAndProcessViews(this@StaticContentPageFragment, viewItems, supportsFiltering) { views ->
                    views.forEach { view ->
                        binding?.linearLayout?.addView(view)
                    }
                }
                // Waits 100 ms after the views are added, then restores the scroll position.
                delay(100)
                restoreScrollState()
            }
        }

        // The discover page never gets a cover gallery. On other pages it can be turned off
        // through create.
        if (!isDiscoverContentPage && !skipCoverImages) {
            viewModel.contentCoverImages(staticContentPageIdOrSlug)
                .observe(viewLifecycleOwner) { images ->
                    if (images.isNullOrEmpty()) return@observe

                    val adapter = ViewPagerAdapter(images)
                    binding?.coverImageGallery?.visibility = View.VISIBLE
                    // The tab indicator shows only for two or more images; with one image this is
                    // false.
                    binding?.coverImageGallery?.showTabLayout = images.size > 1
                    binding?.coverImageGallery?.setAdapter(adapter)
                }
        }

        viewModel.title(staticContentPageIdOrSlug).observe(viewLifecycleOwner) { title ->
            // Inside another parent fragment (e.g. tabs) don't set the title;
            // only set it when hosted directly by an activity or by a NavHostFragment
            if (parentFragment != null && parentFragment !is NavHostFragment) {
                return@observe
            }

            // Activities that are not AppCompatActivity have no support action bar, so the title
            // is dropped.
            val activity = activity as? AppCompatActivity
                ?: return@observe

            activity.supportActionBar?.title = title
        }
    }

    /**
     * Scrolls vertically to savedScrolledPosition, and only for a page that has an id or slug.
     */
    internal fun restoreScrollState() {
        staticContentPageIdOrSlug ?: return
        binding?.scrollView?.run {
            scrollTo(0, savedScrolledPosition)
        }
    }

    internal val callback: StaticContentPageCallback?
        get() = parentFragment as? StaticContentPageCallback

    override fun onClick(deepLink: DeepLink) {
        // The router is used when callback?.onClick yields null, as it does when no parent handles
        // callbacks.
        callback?.onClick(deepLink)
            ?: DestinationStaticContentPageEnvironment.current.router.navigate(
                context = requireContext(),
                route = deepLink.route
            )
    }

    companion object {
        /**
         * Argument keys read by the lazy properties above; create writes both.
         */
        private const val ARG_STATIC_CONTENT_PAGE_ID_OR_SLUG = "staticContentPageIdOrSlug"
        private const val ARG_SKIP_COVER_IMAGES = "ARG_SKIP_COVER_IMAGES"
        const val TAG = "StaticContentPageFragmentTag"

        /**
         * As soon as this Fragment's view is created, it will start to load
         * and display the contents of the content page with the provided [staticContentPageId].
         * The ID is required to fetch the content.
         *
         * Pass [skipCoverImages] as true to not show the cover image gallery.
         */
        fun create(staticContentPageId: String, skipCoverImages: Boolean = false): StaticContentPageFragment {
            // Passes the id through the arguments bundle so it is still there when the fragment is
            // recreated.
            return StaticContentPageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATIC_CONTENT_PAGE_ID_OR_SLUG, staticContentPageId)
                    putBoolean(ARG_SKIP_COVER_IMAGES, skipCoverImages)
                }
            }
        }
    }

    /**
     * Created lazily on first use in onAttach, then driven through the lifecycle: attach, create,
     * destroy view, detach.
     */
    private val ticketEmbeddable: TicketEmbeddable by lazy {
        TicketEmbeddableImpl()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ticketEmbeddable.attachFragment(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketEmbeddable.createFragment(fragment = this)
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared and before super, so the embeddable still sees a live
        // view.
        ticketEmbeddable.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        ticketEmbeddable.detachFragment()
        super.onDetach()
    }

    /**
     * All TicketOrderDelegate calls are handed to the embeddable unchanged.
     */
    override fun didFail(error: TicketOrderError) {
        ticketEmbeddable.didFail(error)
    }

    override fun performAction(action: TicketAction) {
        ticketEmbeddable.performAction(action)
    }

    override fun travellerReceiver(): ActivityResultLauncher<Intent>? {
        return ticketEmbeddable.travellerReceiver()
    }

    override fun onSubmitForm(error: Throwable?) {
        error?.let {
            // Uses the first of message, localized message or toString that is not null.
            showErrorSnackBar(message = it.message ?: it.localizedMessage ?: it.toString())
        } ?: run {
            // Returns from onSubmitForm early if the fragment is no longer attached to an
            // activity.
            activity?.startActivity(FormBuilderSuccessActivity.create(activity ?: return))
        }
    }
}
