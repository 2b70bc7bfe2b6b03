/*
 * Base for a gamification item detail screen. It binds the layout in onCreateView, sets up the
 * toolbar and pull-to-refresh in onViewCreated, and in onDestroyView clears the listeners, stops
 * the confetti and drops the binding. Subclasses supply the title, whether the share menu appears,
 * and fetchData. As their data loads they call updateRefreshingState, updateDescription and
 * launchConfetti. Links in rendered content go through the environment router, and form results
 * show either an error snackbar or the success activity. The binding is null outside the view
 * lifecycle, so every access uses safe calls.
 */
package com.meltero.ada.destinationgamification.v2.item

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
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.meltero.ada.destinationbaseui.R as BaseUiR
import com.meltero.ada.destinationresources.R as DestinationResources

abstract class GamificationItemDetailFragment :
    Fragment(R.layout.fragment_gamification_item_detail),
    ContentViewItemRenderer.Callback,
    Shareable {

    /**
     * Created lazily on the first updateDescription call and constructed with this fragment, then
     * reused for every later description.
     */
    private val contentViewItemRenderer by lazy {
        ContentViewItemRenderer(this)
    }

    /**
     * Set only between onCreateView and onDestroyView; subclasses may replace it, while other
     * classes can only read it.
     */
    var binding: FragmentGamificationItemDetailBinding? = null
        protected set

    /**
     * Forwards to the default implementation that Shareable provides.
     */
    override val baseUrl: String
        get() = super.baseUrl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout given to the constructor, and that view is bound and
        // its root returned; if it returns null, both the binding and the result stay null.
        return super.onCreateView(inflater, container, savedInstanceState)
            .also {
                binding = it?.let { view -> FragmentGamificationItemDetailBinding.bind(view) }
            }
            ?.let { binding?.root }
    }

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // A swipe calls the subclass's fetchData, and the spinner stays visible until
        // updateRefreshingState(false) hides it.
        binding?.srlRefresh?.setOnRefreshListener {
            fetchData()
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared first so the views no longer hold lambdas that capture this
        // fragment.
        binding?.apply {
            srlRefresh.setOnRefreshListener(null)
            btnProceed.setOnClickListener(null)
        }
        // Must run before binding is nulled, because stopConfetti reaches the view through binding
        // and would otherwise do nothing.
        stopConfetti()

        binding = null

        super.onDestroyView()
    }

    // endregion

    // region Widget Callback

    override fun onClick(deepLink: DeepLink) {
        DestinationGamificationEnvironment.current.router.navigate(
            requireContext(),
            deepLink.route
        )
    }

    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            // Uses the first non-null of message, localizedMessage, then toString().
            val message = error.message ?: error.localizedMessage ?: error.toString()
            showErrorSnackBar(message)
        } else {
            // When the fragment has no activity, success opens nothing.
            activity?.let {
                it.startActivity(FormBuilderSuccessActivity.create(it))
            }
        }
    }

    // endregion

    /********** Private Methods **********/

    private fun setupToolbar() {
        binding?.toolbar?.let { toolbar ->
            if (showMenu()) {
                toolbar.inflateMenu(BaseUiR.menu.menu_share)
            }
            toolbar.setNavigationIcon(DestinationResources.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == BaseUiR.id.menu_item_share) {
                    share()
                }
                true
            }
            toolbar.title = getViewTitle()
        }
    }

    /**
     * While refreshing, the proceed button is disabled so it cannot be pressed mid-load; once the
     * view is destroyed both updates are skipped.
     */
    fun updateRefreshingState(isRefreshing: Boolean) {
        binding?.apply {
            btnProceed.isEnabled = !isRefreshing
            srlRefresh.isRefreshing = isRefreshing
        }
    }

    protected fun updateDescription(
        description: List<ContentViewItem>?,
        container: ViewGroup
    ) {
        // The container is cleared right away, so a null description leaves it empty.
        container.removeAllViews()
        description?.let {
            // Views are created and added on the main thread
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                contentViewItemRenderer.createAndProcessViews(
                    this@GamificationItemDetailFragment,
                    description,
                    false
                ) { views ->
                    views.forEach { view ->
                        if (view is TextView) {
                            // Only TextViews are centred, and every view is added in the order the
                            // renderer returns them.
                            view.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        container.addView(view)
                    }
                }
            }
        }
    }

    protected abstract fun showMenu(): Boolean

    protected abstract fun getViewTitle(): String

    protected abstract fun fetchData()

    private fun share() {
        activity?.let { ShareUtils.share(it, this) }
    }

    fun launchConfetti() {
        binding?.konfettiView?.let { konfettiView ->
            if (!konfettiView.isActive()) {
                konfettiView.start(CONFETTI_PARTY)
            }
        }
    }

    private fun stopConfetti() {
        binding?.konfettiView?.stop(CONFETTI_PARTY)
    }
}
