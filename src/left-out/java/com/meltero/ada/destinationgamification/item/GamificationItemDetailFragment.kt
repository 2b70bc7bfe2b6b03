/*
 * Provides an abstract detail screen for gamification items. Subclasses supply the title, whether
 * sharing is offered and how data is fetched, while this base wires up the toolbar,
 * pull-to-refresh, content rendering and confetti. The binding is created in onCreateView and used
 * in onViewCreated to set up the toolbar and refresh listener. It is cleared in onDestroyView, so
 * every view access goes through the nullable binding. Subclasses call updateRefreshingState
 * around their fetch, updateDescription to render content items into a container, and
 * launchConfetti. Interactions with rendered content come back through the renderer callbacks,
 * which route deep links or report form results.
 */
package com.meltero.ada.destinationgamification.item

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentGamificationItemDetailBinding
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base fragment for gamification item details. Shows the given details and handles
 * reloading data by refreshing. If [showMenu] is `true` will display menu item for sharing.
 *
 * Reloads data on refresh swipe
 */
abstract class GamificationItemDetailFragment : Fragment(R.layout.fragment_gamification_item_detail),
    ContentViewItemRenderer.Callback, Shareable {

    // region properties

    /** Binding to all fragment views based on [R.layout.fragment_gamification_item_detail]. To be used by inheritors */
    var binding: FragmentGamificationItemDetailBinding? = null
        /**
         * Anyone can read it, but only this class and subclasses can assign it. It is null before
         * onCreateView and after onDestroyView, so callers must handle null.
         */
        protected set

    /**
     * Read once, in setupToolbar during onViewCreated, so returning true inflates the share menu
     * for the lifetime of that view.
     */
    protected abstract fun showMenu(): Boolean
    /**
     * The base calls this only on a pull-to-refresh swipe, never on creation, so subclasses decide
     * when the first load happens.
     */
    protected abstract fun fetchData()
    /**
     * Read once, in setupToolbar during onViewCreated, to set the toolbar title.
     */
    protected abstract fun getViewTitle(): String

    // Renders content view items into views
    private val contentViewItemRenderer: ContentViewItemRenderer by lazy {
        // Created lazily on the first updateDescription call, with this fragment passed as its
        // Callback.
        ContentViewItemRenderer(this)
    }

    // endregion

    // region Fragment Base

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout given to the Fragment constructor, and bind attaches
        // to that view instead of inflating a second one. A null view leaves binding null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentGamificationItemDetailBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding?.srlRefresh?.setOnRefreshListener {
            fetchData()
        }
    }

    override fun onDestroyView() {
        binding?.apply {
            // Both listeners are cleared before the binding is dropped, so these views stop
            // holding lambdas that capture the fragment.
            srlRefresh.setOnRefreshListener(null)
            btnProceed.setOnClickListener(null)
        }
        // This must run before binding is nulled, because stopConfetti reaches the view through
        // the binding.
        stopConfetti()
        binding = null
        super.onDestroyView()
    }

    // endregion

    // region Callbacks

    override fun onClick(deepLink: DeepLink) {
        DestinationGamificationEnvironment.current.router.navigate(requireContext(), deepLink.route)
    }

    override fun onClickShowAll() {
        // requireContext throws when the fragment is detached, so navigation is skipped when there
        // is no activity.
        if (activity != null) {
            DestinationGamificationEnvironment.current.router
                .navigate(requireContext(), DestinationRoute.storyList(null))
        }
    }

    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            // Falls back to localizedMessage when message is null.
            val message = error.message ?: error.localizedMessage
            showErrorSnackBar(message)
        } else {
            // A null error means the form was submitted, so the success activity is started from
            // the host activity. Nothing happens if the fragment is detached.
            activity?.apply {
                startActivity(FormBuilderSuccessActivity.create(this))
            }
        }
    }

    // endregion

    // region UI

    private fun setupToolbar() {
        binding?.toolbar?.let { toolbar ->
            if (showMenu()) {
                toolbar.inflateMenu(com.meltero.ada.destinationbaseui.R.menu.menu_share)
            }

            toolbar.setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            toolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == com.meltero.ada.destinationbaseui.R.id.menu_item_share) {
                    share()
                }
                // Returning true reports every menu click as handled, including items other than
                // share.
                true
            }
            toolbar.title = getViewTitle()
        }
    }

    /**
     * Updates refreshing state of fragment.
     */
    protected fun updateRefreshingState(isRefreshing: Boolean) {
        // disable the main button while we are fetching the data
        binding?.btnProceed?.isEnabled = !isRefreshing

        // Paired with the line above: btnProceed is disabled while refreshing and re-enabled when
        // refreshing ends.
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

    /**
     * Parses the content and displays it in [container].
     */
    protected fun updateDescription(description: List<ContentViewItem>?, container: ViewGroup) {
        // Old views are removed first, so a null description leaves the container empty.
        container.removeAllViews()
        description?.let {
            // assure proper main thread
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                contentViewItemRenderer.createAndProcessViews(this@GamificationItemDetailFragment,
                    description,
                    false
                ) {
                    // Views are appended in the order the renderer returns them, and text views
                    // are centred horizontally.
                    for (view in it) {
                        if (view is TextView) {
                            view.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        container.addView(view)
                    }
                }
            }
        }
    }

    private fun share() {
        activity?.let {
            ShareUtils.share(it, this)
        }
    }

    // endregion

    // region Misc

    protected fun launchConfetti() {
        binding?.apply {
            // The comparison is false when konfettiView is null, since null == false is false. So
            // a missing view does nothing, and a burst that is still active is not restarted.
            if (konfettiView?.isActive == false) {
                konfettiView.start(CONFETTI_PARTY)
            }
        }
    }

    private fun stopConfetti() {
        binding?.konfettiView?.stop(CONFETTI_PARTY)
    }

    // endregion

}
