/*
 * Shows the settings screen: a list of setting rows from a view model, where choosing a row opens
 * a sub-screen inside a child container. Navigation events from the view model are observed per
 * view; each event that getContentIfNotHandled still returns either opens the help screen through
 * the activity or replaces the child container with a matching fragment on the back stack. A
 * back-stack listener sets the toolbar title and up arrow from whichever child fragment is
 * showing, and the up menu item pops that stack. The profile screen calls back through the
 * interaction interface to push or pop a country picker.
 */
package cc.belbero.android.screens.more

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentMoreBinding
import cc.belbero.android.routing.navigateToHelpScreen
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.addticket.wizzard.ResortListFragment
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.ToolbarInteractor
import cc.belbero.skilineuikit.screens.addticket.RecyclerMarginItemDecoration

import com.meltero.ada.destinationresources.dpToPx
import com.meltero.ada.destinationscreens.html.HtmlContent
import com.meltero.ada.destinationscreens.html.HtmlFragment
import com.meltero.ada.destinationtracking.logging.Screen

class MoreFragment : Fragment(), ProfileFragment.ProfileFragmentInteraction {

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned across
     * configuration changes while the fragment lives.
     */
    private val viewModel: MoreViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(Environment.current)).get(MoreViewModel::class.java)
    }

    /**
     * Created on first use in setupRecyclerView and shares the view model, so rows and navigation
     * draw on one source.
     */
    private val adapter: SettingAdapter by lazy {
        SettingAdapter(viewModel)
    }

    /**
     * Set only between onCreateView and onDestroyView; cleared afterwards so the destroyed view
     * hierarchy is not kept alive.
     */
    private var binding: FragmentMoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentMoreBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Order matters: the recycler view needs the binding from onCreateView, and the back-stack
     * listener is installed before any observer can commit a child transaction.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setupRecyclerView()
        setupNavigation()
        // Starts with the Settings title and no up arrow, matching an empty child back stack.
        setupToolbar(false, getString(R.string.Settings))
        registerObservers()
    }

    override fun onStart() {
        super.onStart()
        activity?.let { Screen.Settings.track(it) }
    }

    private fun setupToolbar(isDisplayHomeAsUpEnabled: Boolean, title: String) {
        val interactor = activity as? ToolbarInteractor ?: return
        interactor.setToolbar(isDisplayHomeAsUpEnabled, title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up pops one child screen; the return value still comes from super, so the item is not
        // reported as consumed here.
        if (item.itemId == android.R.id.home) {
            childFragmentManager.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun registerObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navEvent ->
            navEvent?.getContentIfNotHandled()
                ?.let {
                    if (it == MoreViewModel.NavigationEvent.SUPPORT) {
                        activity?.let { context -> context.navigateToHelpScreen(view) }
                        // Leaves the observer lambda so no fragment transaction runs for this
                        // event.
                        return@observe
                    }
                    val fragment = when (it) {
                        // The profile receives this fragment as its interaction target, which is
                        // how showCountrySelection and removeCountrySelection get called.
                        MoreViewModel.NavigationEvent.USER -> ProfileFragment.newInstance(this)
                        MoreViewModel.NavigationEvent.MANAGE_SKIPASS -> TicketListFragment.newInstance()
                        MoreViewModel.NavigationEvent.PRIVACY_SETTING -> PrivacySettingsFragment.newInstance(R.string.Privacy_Description)

                        MoreViewModel.NavigationEvent.PARTNER_RESORT -> ResortListFragment.newInstance(true)
                        MoreViewModel.NavigationEvent.HELP -> HtmlFragment.newInstance(HtmlContent.Help)
                        MoreViewModel.NavigationEvent.ABOUT -> HtmlFragment.newInstance(HtmlContent.About)
                        MoreViewModel.NavigationEvent.DEBUG -> BelberoDebugFragment.newInstance()

                        // Already handled above by opening the help screen
                        MoreViewModel.NavigationEvent.SUPPORT -> Fragment()
                    }

                    // The tag is the class simple name, e.g. "ProfileFragment", which
                    // showCountrySelection looks up; the back-stack entry lets up or back return
                    // to the list.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.containerView, fragment, fragment.javaClass.simpleName)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack("")
                        .commit()
                }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // Null lists are ignored; any other list replaces the adapter content and redraws
            // every row.
            if (it == null) return@observe
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showCountrySelection() {
        // If no profile is currently tagged in the child manager, nothing is opened.
        val fragment = childFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileFragment
        if (fragment == null) {
            return
        }

        // The picker replaces the profile and is handed the profile's onCountrySelected; popping
        // in removeCountrySelection brings the profile back.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.containerView,
                CountryFragment.newInstance(fragment::onCountrySelected),
                "CountryFragment"
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack("")
            .commit()
    }

    override fun removeCountrySelection() {
        childFragmentManager.popBackStack()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.run {
            adapter = this@MoreFragment.adapter
            layoutManager = LinearLayoutManager(this@MoreFragment.context)
            val margin = 16.dpToPx
            addItemDecoration(RecyclerMarginItemDecoration(margin))
        }
    }

    private fun setupNavigation() {
        childFragmentManager.addOnBackStackChangedListener {
            // Runs after every child back-stack change and picks the title by the type of fragment
            // now in the container. A null from HtmlFragment's title or from context?.getString
            // falls back to Settings, as does an empty container after the last pop.
            val titleResId = when (val current = childFragmentManager.findFragmentById(R.id.containerView)) {
                is HtmlFragment -> current.title
                is ResortListFragment -> getString(R.string.Partner_Resorts)
                is UserFragment -> getString(R.string.Profile)
                is BelberoDebugFragment -> getString(R.string.debugMenu)
                is TicketListFragment -> getString(R.string.Ski_Passes)
                is PrivacySettingsFragment -> getString(R.string.Privacy)
                is ProfileFragment -> context?.getString(R.string.Profile)
                is CountryFragment -> context?.getString(R.string.Profile_Country_Header)
                else -> getString(R.string.Settings)
            } ?: getString(R.string.Settings)

            // The up arrow shows only while at least one child screen is stacked, e.g. count 1
            // after opening Help, 0 after popping it.
            setupToolbar(
                isDisplayHomeAsUpEnabled = childFragmentManager.backStackEntryCount > 0,
                title = titleResId
            )
        }
    }
}
