/*
 * Provides the shared detail screen for a gamification item. Subclasses supply the title, whether
 * a share menu appears and how data is loaded, then push results back through
 * updateRefreshingState, updateDescription and launchConfetti. The binding exists only between
 * onCreateView and onDestroyView, so every view access is a null-safe call that does nothing
 * outside that window. Content items are rendered by a lazily built ContentViewItemRenderer, which
 * calls back into onClick for deep links and onSubmitForm for form results, while sharing passes
 * this fragment itself as the Shareable.
 */
package com.meltero.ada.destinationgamification.v1.item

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

abstract class GamificationItemDetailFragment : Fragment(R.layout.fragment_gamification_item_detail), ContentViewItemRenderer.Callback, Shareable {

    var binding: FragmentGamificationItemDetailBinding? = null
        protected set

    /**
     * Built on first use with this fragment as its callback, so renderer events arrive in onClick
     * and onSubmitForm below.
     */
    private val contentViewItemRenderer by lazy { ContentViewItemRenderer(this@GamificationItemDetailFragment) }

    protected abstract fun showMenu(): Boolean

    protected abstract fun fetchData()

    protected abstract fun getViewTitle(): String

    /**
     * Exposes the Shareable default baseUrl unchanged.
     */
    override val baseUrl get() = super.baseUrl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the layout id is passed to the Fragment constructor, super inflates it; if super
        // returns null, binding stays null and null is returned.
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            binding = FragmentGamificationItemDetailBinding.bind(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        binding?.srlRefresh?.setOnRefreshListener {
            fetchData()
        }
    }

    /**
     * Listeners are cleared and confetti stopped while binding is still set, because both reach
     * the views through it; after this, the binding is dropped so no views are held past the view
     * lifecycle.
     */
    override fun onDestroyView() {
        binding?.apply {
            srlRefresh.setOnRefreshListener(null)
            btnProceed.setOnClickListener(null)
        }
        stopConfetti()
        binding = null

        super.onDestroyView()
    }

    override fun onClick(deepLink: DeepLink) {
        (DestinationGamificationEnvironment.current.router)
            .navigate(requireContext(), deepLink.route)
    }

    /**
     * A null error means the submit succeeded and opens the success screen; otherwise the snackbar
     * text falls back from message to localizedMessage to toString().
     */
    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            showErrorSnackBar(error.message ?: error.localizedMessage ?: error.toString())
        } else {
            activity?.let {
                it.startActivity(FormBuilderSuccessActivity.create(it))
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            if (showMenu()) {
                inflateMenu(com.meltero.ada.destinationbaseui.R.menu.menu_share)
            }
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Returns true for every item, so clicks on ids other than share are consumed too.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    com.meltero.ada.destinationbaseui.R.id.menu_item_share -> {
                        share()
                    }
                }
                true
            }
            title = getViewTitle()
        }
    }

    /**
     * The proceed button is disabled for as long as the spinner shows, so it cannot be pressed
     * mid-load.
     */
    fun updateRefreshingState(isRefreshing: Boolean) {
        binding?.btnProceed?.isEnabled = !isRefreshing
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

    protected fun updateDescription(description: List<ContentViewItem>?, container: ViewGroup) {
        // Clearing first makes repeated calls replace the content instead of appending; a null
        // description leaves the container empty.
        container.removeAllViews()

        if (description != null) {
            // Main.immediate runs rendering on the main thread without re-dispatching when already
            // there, and lifecycleScope cancels it if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                (contentViewItemRenderer)
                    .createAndProcessViews(this@GamificationItemDetailFragment, description, false) { views ->
                        views.forEach { view ->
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

    fun launchConfetti() {
        binding?.konfettiView?.let {
            // The isActive check stops repeated calls from stacking a second burst on a running
            // one.
            if (!it.isActive()) {
                it.start(CONFETTI_PARTY)
            }
        }
    }

    private fun stopConfetti() {
        binding?.konfettiView?.stop(CONFETTI_PARTY)
    }
}
