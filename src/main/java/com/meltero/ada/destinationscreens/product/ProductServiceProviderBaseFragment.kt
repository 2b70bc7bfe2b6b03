/*
 * Base fragment for product and service-provider detail screens that turns the LiveData of a
 * subclass-supplied view model into UI changes. onViewCreated registers observers for the title,
 * gallery and navigation events, hooks up scroll reporting and map events, then starts tracking
 * and adds a share menu tied to the view lifecycle. Navigation events are one-shot wrappers. Each
 * is routed to the activity's nav host, a child dialog or the environment router. Business hours
 * are asked for again on every resume.
 */
package com.meltero.ada.destinationscreens.product

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.activity.ManageableTitleActivity
import com.meltero.ada.destinationbaseui.util.setupHidingBottomViewOnScroll
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.offermenu.OfferMenuDialog
import com.meltero.ada.destinationwidgetsui.screens.adapters.ViewPagerAdapter
import com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar.BusinessHoursCalendarFragment
import com.meltero.ada.destinationwidgetsui.screens.map.MapLocationData
import com.meltero.ada.destinationwidgetsui.screens.map.google.GoogleMapsFragment
import com.meltero.ada.destinationwidgetsui.screens.product.ProductAllEventsFragment
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderNavigation
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import com.meltero.ada.destinationwidgetsui.views.BigGalleryView

@Suppress("ktlint:standard:property-naming")
abstract class ProductServiceProviderBaseFragment :
    Fragment(),
    Shareable,
    MenuProvider {
    /**
     * Subclasses must supply this before onViewCreated runs, because every observer, scroll
     * callback and tracking call reads it.
     */
    abstract val viewModel: ProductServiceProviderBaseViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so the hours are requested again
        // whenever the screen returns to the foreground.
        viewModel.refreshBusinessHours()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        // setupUI finds its views through the fragment's view. If the scroll view or the button
        // container is missing, it returns without wiring anything.
        setupUI()
        setupObservers()

        viewModel.startTracking()

        // With viewLifecycleOwner and State.CREATED, the share item stays while the view is at
        // least created and is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(com.meltero.ada.destinationbaseui.R.menu.menu_share, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for any other item leaves it for other menu providers or the activity to
        // handle.
        return if (menuItem.itemId == com.meltero.ada.destinationbaseui.R.id.menu_item_share) {
            share()
            true
        } else {
            false
        }
    }

    protected fun share() {
        // With no attached activity, the share is skipped instead of throwing.
        val shareContext = activity ?: return
        ShareUtils.share(shareContext, this)
    }

    private fun setupViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            if (activity is ManageableTitleActivity) {
                val activity = activity as? AppCompatActivity
                activity?.supportActionBar?.title = viewState.title
            }
        }

        viewModel.galleryAssets.observe(viewLifecycleOwner) { imageAssets ->
            view?.findViewById<BigGalleryView>(R.id.gallery)?.let { galleryBigView ->
                val adapter = ViewPagerAdapter(imageAssets)
                // Tabs show only for more than one asset. For example, three images get the tab
                // layout and a single image does not.
                galleryBigView.showTabLayout = imageAssets.size > 1
                galleryBigView.setAdapter(adapter)
            }
        }

        // Handling of an emission stops when getContentIfNotHandled returns null.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            val destination = navigationEvent.getContentIfNotHandled() ?: return@observe
            // Uses the activity's navHostFragment controller, not this fragment's own, so the host
            // layout must contain that id.
            val navController = requireActivity().findNavController(R.id.navHostFragment)
            when (destination) {
                is ProductServiceProviderNavigation.OnDescriptionDetails -> {
                    // The description is turned into a JSON string with the shared Gson instance,
                    // because RichTextFragment.getArguments takes that string.
                    val fullDescriptionContent = Serializer.getGson().toJson(destination.fullDescription)
                    val args = RichTextFragment.getArguments(fullDescriptionContent)
                    navController.navigate(R.id.fragment_rich_content, args)
                }
                is ProductServiceProviderNavigation.OnBusinessHours -> {
                    navController.navigate(
                        R.id.fragment_business_hours,
                        BusinessHoursCalendarFragment.getArguments(businessHoursIds = destination.businessHoursIds),
                    )
                }
                is ProductServiceProviderNavigation.OnOfferMenu -> {
                    // The dialog is shown on childFragmentManager with no tag, so it is owned by
                    // this fragment.
                    OfferMenuDialog.instance(destination.offerMenuId).show(childFragmentManager, null)
                }
                is ProductServiceProviderNavigation.OnRoute -> {
                    // Route destinations go through the environment's router instead of the nav
                    // controller.
                    DestinationScreensEnvironment.current.router.navigate(requireContext(), destination.route)
                }
                is ProductServiceProviderNavigation.OnSeeAllEventDates -> {
                    val args = ProductAllEventsFragment.buildArguments(destination.productId)
                    navController.navigate(R.id.fragment_all_events, args)
                }
            }
        }
    }

    private fun setupUI() {
        val scrollView = view?.findViewById<NestedScrollView>(R.id.scroll_view) ?: return
        val buttonBarContainer = view?.findViewById<LinearLayout>(R.id.offer_button_container) ?: return

        scrollView.setupHidingBottomViewOnScroll(buttonBarContainer)
        scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { view, _, scrollY, _, _ ->
                val contentHeight = scrollView.getChildAt(0).height
                // Passes the offset, the first child's height and the viewport height. For
                // example, scrollY 1200 with content 2000 and viewport 800 means the bottom is
                // reached, since 1200 + 800 = 2000.
                viewModel.onContentScrolled(scrollY.toDouble(), contentHeight, view.height)
            },
        )
    }

    protected fun setupObservers() {
        viewModel.mapLocationEvent.observe(viewLifecycleOwner) { mapLocationData ->
            val address = mapLocationData.getContentIfNotHandled() ?: return@observe
            showMapFragment(address)
        }
    }

    private fun showMapFragment(mapLocationData: MapLocationData) {
        val newMapFragment = GoogleMapsFragment.newInstance(mapLocationData)

        // The map is added into the contact info map container from the widgets UI module, so the
        // subclass layout must include that container.
        childFragmentManager
            .beginTransaction()
            .add(com.meltero.ada.destinationwidgetsui.R.id.fragment_contact_info_map, newMapFragment)
            .commit()
    }
}
