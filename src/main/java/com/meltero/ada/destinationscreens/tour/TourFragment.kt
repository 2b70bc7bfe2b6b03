/*
 * Shows one tour's detail screen. It builds a TourViewModel from the tour id in the navigation
 * arguments, binds it into a data-binding layout, and passes its LiveData into the gallery, route
 * info, chart and detail views. Taps lead to the offer dialog, the login route, rich-text pages or
 * a share action. The view model is first touched inside onCreateView, so the arguments must
 * already carry the tour id by then. The binding exists only between onCreateView and
 * onDestroyView, and every later use checks it for null, so callbacks that arrive late do nothing.
 */
package com.meltero.ada.destinationscreens.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationbaseui.util.setupHidingBottomViewOnScroll
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentTourBinding
import com.meltero.ada.destinationscreens.offermenu.OfferMenuDialog
import com.meltero.ada.destinationwidgetsui.screens.adapters.ViewPagerAdapter
import com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem

class TourFragment : Fragment(), Shareable, MenuProvider {

    /**
     * Lets the layout call plain click methods while the fragment supplies the behaviour as
     * function references.
     */
    data class Handler(val onOfferButton: () -> Unit, val onDescriptionShowMore: () -> Unit) {
        fun onOfferButtonClick() = onOfferButton()
        fun onDescriptionShowMoreClick() = onDescriptionShowMore()
    }

    companion object {
        /**
         * Stores the tour id in the same bundle form that navArgs reads, so a fragment built
         * outside navigation still gives the view model factory its id.
         */
        fun instance(tourId: String) = TourFragment().apply {
            arguments = TourFragmentArgs(tourId).toBundle()
        }
    }

    private val navArgs: TourFragmentArgs by navArgs()
    /**
     * ViewModelProvider scoped to this fragment hands back the existing TourViewModel after a
     * configuration change; the factory runs only when none exists yet.
     */
    private val viewModel: TourViewModel by lazy {
        val factory = TourViewModel.Factory(navArgs.tourId, DestinationScreensEnvironment.current)
        ViewModelProvider(this, factory)[TourViewModel::class.java]
    }
    private val handler: Handler by lazy { Handler(::handleOfferButtonClick, ::handleDescriptionShowMoreClick) }
    private var binding: FragmentTourBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTourBinding.inflate(inflater, container, false).apply {
            // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
            lifecycleOwner = this@TourFragment.viewLifecycleOwner
            handler = this@TourFragment.handler
            viewModel = this@TourFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupObservers()

        viewModel.startTracking()

        // Tying the provider to viewLifecycleOwner removes the share menu when the view is
        // destroyed, so a recreated view does not add a second copy.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(com.meltero.ada.destinationbaseui.R.menu.menu_share, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Returning true marks the share item as handled; false lets other menu handlers take
            // any other item.
            com.meltero.ada.destinationbaseui.R.id.menu_item_share -> {
                share()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view hierarchy be collected while the fragment stays
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    // region Init
    private fun setupUi() {
        val binding = this.binding ?: return
        val scrollView = binding.scrollView
        val offerButtonContainer = binding.offerButtonContainer

        scrollView.setupHidingBottomViewOnScroll(offerButtonContainer)
        // Reports the scroll offset, the content height (first child) and the viewport height. For
        // example, scrollY 300 with a 2000 px child in an 800 px view means 300 of 1200 scrollable
        // pixels.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, _, _, _ ->
            viewModel.onContentScrolled(view.scrollY.toDouble(), scrollView.getChildAt(0).height, scrollView.height)
        })

        binding.galleryWithLikeLayout.imageViewSave.setOnClickListener {
            // The lambda passed to toggleLike opens the login route; context?.let skips this if
            // the fragment is detached.
            viewModel.toggleLike {
                context?.let { DestinationScreensEnvironment.current.router.navigate(it, DestinationRoute.login()) }
            }
        }
    }

    private fun setupObservers() {
        viewModel.title.observe(viewLifecycleOwner) { title ->
            val activity = activity as? TourActivity ?: return@observe
            activity.supportActionBar?.title = title
        }

        viewModel.heroAssets.observe(viewLifecycleOwner) { assets ->
            binding?.galleryWithLikeLayout?.gallery?.apply {
                // The tab indicator appears only for two or more assets; a single image shows no
                // tabs.
                this.showTabLayout = assets.count() > 1
                this.setAdapter(ViewPagerAdapter(assets))
            }
        }

        viewModel.routeInfoGroupViewItem.observe(viewLifecycleOwner) { items ->
            binding?.routeInfoGroupView?.setRouteInfoGroupViewItem(items)
        }

        viewModel.lineChartViewModel.observe(viewLifecycleOwner) { viewModel ->
            binding?.lineChart?.viewModel = viewModel
        }

        viewModel.tourDetails.observe(viewLifecycleOwner) { items ->
            binding?.tourDetailsView?.setup(items, ::handleTourDetailsClick)
        }
    }

    // endregion

    // region User interaction
    private fun handleOfferButtonClick() {
        // If no offer item has loaded yet, the tap is ignored. A menu item opens a dialog owned by
        // this fragment, and a routed item navigates.
        when (val item = viewModel.offerButtonViewItem.value ?: return) {
            is OfferButtonViewItem.OfferMenu -> OfferMenuDialog.instance(item.offerMenuId).show(childFragmentManager, null)
            is OfferButtonViewItem.Routed -> context?.let { DestinationScreensEnvironment.current.router.navigate(it, item.route) }
        }
    }

    private fun handleDescriptionShowMoreClick() {
        val navController = activity?.findNavController(R.id.navHostFragment) ?: return
        // Returns early when there is no nav host or no loaded description, so such taps do
        // nothing.
        val longDescription = viewModel.description.value?.longDescription ?: return
        // Rich content travels as JSON from the shared Gson instance because it must fit in the
        // argument bundle that RichTextFragment reads.
        val serializedContent = Serializer.getGson().toJson(longDescription)
        val args = RichTextFragment.getArguments(serializedContent)
        navController.navigate(R.id.fragment_rich_content, args)
    }

    private fun handleTourDetailsClick(item: TourDetailViewItem) {
        val navController = activity?.findNavController(R.id.navHostFragment) ?: return
        val serializedContent = Serializer.getGson().toJson(item.content)
        val args = RichTextFragment.getArguments(serializedContent)
        navController.navigate(R.id.fragment_rich_content, args)
    }
    // endregion

    private fun share() {
        ShareUtils.share(activity ?: return, this)
    }

    /**
     * This fragment is passed to ShareUtils.share as the Shareable, together with shareLinkId,
     * which is the tour id from the arguments.
     */
    override val sharePath: String get() = "tours"

    override val shareLinkId: String get() = navArgs.tourId
}
