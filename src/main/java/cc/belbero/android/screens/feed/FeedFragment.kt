/*
 * Shows a pull-to-refresh feed list backed by FeedViewModel, with an empty-state view that takes
 * the list's place when there is nothing to show. The view model's LiveData streams drive the
 * screen: state switches between the empty view and the list, items go into a diffing adapter,
 * one-shot navigation and error events become activity starts or snackbars, and sync state drives
 * the refresh spinner. The binding lives only between onCreateView and onDestroyView, so every UI
 * access goes through it with safe calls. The adapter, holder wrappers and decorations belong to
 * the fragment instance, so a recreated view reuses them.
 */
package cc.belbero.android.screens.feed

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cc.belbero.android.app.Environment
import cc.belbero.android.components.NoAnimationLinearLayoutManager
import cc.belbero.android.databinding.FragmentFeedBinding
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemDiffCallback
import cc.belbero.android.screens.feed.viewholder.FeedAggregateItemHolderWrapper
import cc.belbero.android.screens.feed.viewholder.FeedBrazeAdHolderWrapper
import cc.belbero.android.screens.feed.viewholder.FeedPrivacySettingsHolderWrapper
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.android.app.AppRouter
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.photobook.RemotionPhotobookFragment
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import com.meltero.ada.destinationbaseui.dialog.notification.NotificationPermissionDelegate
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecoration
import com.meltero.ada.destinationbaseui.util.VerticalItemSpaceDecoration
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationtracking.logging.Screen
import com.google.android.material.snackbar.Snackbar
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class FeedFragment : Fragment(), NotificationPermissionDelegate.NotificationPermissionHandler {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never holds a destroyed
     * view; UI updates that arrive afterwards do nothing.
     */
    private var binding: FragmentFeedBinding? = null
    
    /**
     * Scoped to this fragment, so the same view model survives view recreation; the factory reads
     * Environment.current only when the view model is first created.
     */
    private val viewModel by viewModels<FeedViewModel> {
        FeedViewModel.Factory(Environment.current)
    }

    /**
     * The list delegate picks one of these per item, by the kind of FeedListUiModel. The aggregate
     * wrapper gets its own RecycledViewPool and a GlideProvider bound to this fragment.
     */
    private val adapterWrappers: List<ListItemHolderWrapper<out FeedListUiModel, out ViewBinding>> by lazy {
        listOf(
            FeedPrivacySettingsHolderWrapper(),
            FeedBrazeAdHolderWrapper(),
            FeedAggregateItemHolderWrapper(
                viewPool = RecyclerView.RecycledViewPool(),
                glideProvider = GlideProvider(this)
            )
        )
    }
    
    /**
     * Lazy and fragment-scoped, so after the view is recreated the same adapter, with its current
     * list, is attached to the new RecyclerView.
     */
    private val adapter: JamesListAdapter<FeedListUiModel, ListItemViewHolder<FeedListUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            AggregateFeedItemDiffCallback(),
            ListItemAdapterDelegateImpl(adapterWrappers)
        )
    }
    
    /**
     * Lazy because resources can only be read once the fragment is attached; the top gap applies
     * to the list and the bottom gap is zero.
     */
    private val verticalItemDecorator by lazy {
        VerticalItemSpaceDecoration(
            topPadding = resources.getDimension(cc.belbero.android.R.dimen.season_statist_list_top_padding).toInt(),
            bottomPadding = 0
        )
    }
    /**
     * The same dimension is used for the left and the right padding.
     */
    private val horizontalItemDecorator by lazy {
        resources.getDimension(cc.belbero.android.R.dimen.season_statist_list_horizontal_padding).toInt().let { padding ->
            HorizontalItemSpaceDecoration(
                leftPadding = padding,
                rightPadding = padding
            )
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupUI()
        registerObservers()
        
        // Asked for on every view creation; whether a sync actually runs is decided inside the
        // view model.
        viewModel.syncFeedIfNeeded()

        viewLifecycleOwner.lifecycleScope.launch {
            // The block returns right after the check, and the view lifecycle stays at least
            // CREATED until it is destroyed, so the dialog check in effect runs once per view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                notificationPermissionDelegate.showNotificationPermissionDialogIfNeeded(resources, emptyMap())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding?.eiavEmptyFeed?.playAnimation()
                try {
                    // Suspends until repeatOnLifecycle cancels the block when the view drops below
                    // RESUMED; the finally block then pauses the animation, so it plays only while
                    // resumed.
                    awaitCancellation()
                } finally {
                    binding?.eiavEmptyFeed?.pauseAnimation()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs each time the view reaches STARTED, which comes before RESUMED, so a view that
            // is started but not resumed shows a paused animation.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding?.eiavEmptyFeed?.pauseAnimation()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Logged on every start, and skipped while the fragment is not attached to an activity.
        activity?.let { Screen.Feed.track(it) }
    }

    override fun onResume() {
        super.onResume()
        
        // Asks the view model to refresh its state on every resume.
        viewModel.updateState()
    }

    override fun onDestroyView() {
        // Cleared before super so that no later callback reaches the destroyed views.
        binding = null
        super.onDestroyView()
    }
    
    // -- PRIVATE
    
    private fun setupUI() {
        // Without clipping, the outline below would only shape the shadow and the children would
        // draw past the rounded corners.
        binding?.flListContainer?.clipToOutline = true
        // Rounds only the top corners by pushing the bottom edge below the view
        binding?.flListContainer?.outlineProvider = object : ViewOutlineProvider() {
            private val radius = resources.getDimension(cc.belbero.android.R.dimen.corner_radius_16)

            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    // For example, with a height of 500 px and a radius of 16, the rectangle ends
                    // at 516, so its bottom corners fall outside the view and are clipped away.
                    outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
                }
            }
        }
        
        binding?.eiavEmptyFeed?.setActionClickListener {
            // Opens the connections screen on the following tab for the main user; nothing happens
            // when there is no main user id.
            Environment.current.userRepository.mainUser.value?.id?.let {
                startActivity(ConnectionsActivity.create(context, it, true, ConnectionsActivity.Tab.FOLLOWING))
            }
        }

        binding?.recyclerView?.also { rv ->
            rv.adapter = adapter
            // The list uses NoAnimationLinearLayoutManager.
            rv.layoutManager = NoAnimationLinearLayoutManager(rv.context)
            // Each new RecyclerView receives the same two decoration instances once, in setupUI.
            rv.addItemDecoration(verticalItemDecorator)
            rv.addItemDecoration(horizontalItemDecorator)
        }

        // The root is a refresh layout; a pull starts a sync, and the spinner is switched off
        // again by the syncFeedState observer.
        binding?.root?.setOnRefreshListener {
            viewModel.syncFeed()
        }
    }
    
    private fun registerObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.eiavEmptyFeed?.visibility = if (state.showEmptyView) View.VISIBLE else View.GONE
            binding?.flListContainer?.visibility = if (state.showEmptyView) View.GONE else View.VISIBLE
            binding?.eiavEmptyFeed?.setActionButtonVisibility(state.showEmptyViewActionButton)
        }
        
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            if (items.size == 1) {
                binding?.recyclerView?.scrollToPosition(0)
            }
        }
        
        // getContentIfNotHandled yields each event only once, so an event delivered again to a new
        // observer after view recreation returns null and is ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            (event?.getContentIfNotHandled() ?: return@observe).let { navigation ->
                when (navigation) {
                    is FeedViewModel.Navigation.Skiday -> {
                        // When the fragment is detached there is no context and nothing is opened.
                        context?.let {
                            SkidayActivity.intent(it, navigation.skiingDayId, navigation.userId).apply {
                                startActivity(this)
                            }
                        }
                    }
                    is FeedViewModel.Navigation.MediaList -> {
                        // Each media event is marked as the user's own when its feed item's user
                        // id equals the main user's id.
                        BelberoUIKitEnvironment.current.belberoUserRepository.mainUser.value?.id.orEmpty().let { userId ->
                            context?.let {
                                val mediaNavigation = MediaNavigation(
                                    mediaEvents = navigation.medias.map { item ->
                                        MediaNavigation.MediaEvent(item.mediaId, item.mediaType, isUserMedia = userId == item.feedItemUserId)
                                    },
                                    selectedPosition = navigation.selectedPosition
                                )
                                MediaActivity.intent(it, mediaNavigation).apply {
                                    startActivity(this)
                                }
                            }
                        }
                    }
                    is FeedViewModel.Navigation.User -> {
                        // context is passed through as it is, so the profile intent is built with
                        // whatever the fragment currently has.
                        startActivity(FeedUserProfileActivity.create(context, navigation.userId))
                    }
                    is FeedViewModel.Navigation.Privacy -> {
                        // Privacy settings open as a destination of the settings navigation graph,
                        // hosted in a ContainerActivity with the given title.
                        ContainerActivity.startActivity(
                            requireContext(),
                            cc.belbero.android.R.navigation.navigation_settings,
                            cc.belbero.android.R.id.fragment_privacy_settings,
                            null,
                            true,
                            getString(cc.belbero.android.R.string.Privacy_Settings)
                        )
                    }
                    is FeedViewModel.Navigation.BrazeAd -> {
                        openBrazeAd(navigation.url)
                    }
                    is FeedViewModel.Navigation.Photobook -> {
                        startActivity(RemotionPhotobookFragment.intent(requireContext(), navigation.id))
                    }
                }
            }
        }
        
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            (event?.getContentIfNotHandled() ?: return@observe).let {
                // The snackbar is anchored to the constraint layout and is skipped when the view
                // is already gone.
                binding?.constraintLayout?.let { container ->
                    Snackbar.make(container, it.errorMessageResource(), Snackbar.LENGTH_LONG).also { bar ->
                        bar.show()
                    }
                }
            }
        }

        viewModel.syncFeedState.observe(viewLifecycleOwner) {
            // Loading shows the spinner; success and failure both hide it, and failure also shows
            // an error snackbar on the activity.
            it.handle(
                success = {
                    binding?.root?.isRefreshing = false
                },
                loading = {
                    binding?.root?.isRefreshing = true
                },
                failure = { throwable, _ ->
                    binding?.root?.isRefreshing = false
                    activity?.let { activity ->
                        activity.showErrorSnackBar(throwable)
                    }
                }
            )
        }
    }
    
    private fun openBrazeAd(url: String) {
        // Runs on the IO dispatcher in the fragment's own lifecycle scope, not the view's, so
        // parsing and routing continue even if the view is destroyed in the meantime.
        lifecycleScope.launch(Dispatchers.IO) {
            // When the URL is not a valid URI or DeepLink.create returns null for it, nothing is opened.
            runCatching { URI(url) }.getOrNull()?.let { DeepLink.create(it) }?.let { deepLink ->
                AppRouter.handleDeepLink(requireActivity(), deepLink)
            }
        }
    }

    // -- NotificationPermissionHandler

    val notificationPermissionDelegate = NotificationPermissionDelegate(this)

    /**
     * Gives the permission delegate this fragment as its host.
     */
    override val fragment: Fragment?
        get() = this

    /**
     * The grant result needs no further handling here.
     */
    override fun notificationReceivingGranted(params: Map<String, Any>) {
        // Not required
    }

    /**
     * The decline result needs no further handling here.
     */
    override fun notificationReceivingDeclined(params: Map<String, Any>) {
        // Not required
    }
    
    companion object {

        @JvmStatic
        fun newInstance(): FeedFragment {
            // Takes no arguments, so the fragment needs no Bundle setup.
            return FeedFragment()
        }
    }
}
