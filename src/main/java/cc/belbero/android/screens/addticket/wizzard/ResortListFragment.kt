/*
 * Shows a searchable list of resorts, used as a step of the add-ticket wizard or as a settings
 * page depending on a bundle flag. Search text, device location and the preferred resorts from the
 * activity-wide AddTicketViewModel are fed into ResortListViewModel. Its item stream drives the
 * adapter and the loading frame. Selection and help events are consumed once and forwarded to the
 * host's listener or the help screen. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through it null-safely.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentResortListBinding
import cc.belbero.android.routing.navigateToHelpScreen
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.SimpleTextWatcher
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationmap.util.location.LocationDelegate
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.logging.Screen

/**
 * The Fragment shows the list of available resorts.
 */
class ResortListFragment : Fragment(), LocationDelegate.LocationPermissionHandler {

    interface OnFragmentInteractionListener {

        /**
         * The empty default body lets a host implement the interface without overriding this
         * method.
         */
        fun onResortSelected(id: Int) {}
    }

    private val viewModel by viewModels<ResortListViewModel> {
        // Missing arguments or a missing key fall back to false, so an instance not built through
        // newInstance behaves as the wizard page.
        val isSettingsPage = arguments?.getBoolean(ARG_IS_SETTINGS_PAGE, false) ?: false
        ResortListViewModel.createFactory(Environment.current, isSettingsPage)
    }

    /**
     * This view model is scoped to the activity, so it is the same instance the other wizard
     * screens use, and its state reflects data entered there.
     */
    private val addTicketViewModel by activityViewModels<AddTicketViewModel> {
        ViewModelFactory(Environment.current)
    }

    internal var binding: FragmentResortListBinding? = null

    internal val adapter by lazy {
        ResortListAdapter()
    }

    private var listener: OnFragmentInteractionListener? = null

    /**
     * This fragment is passed as the permission handler, so the delegate reports back through
     * locationReceivingGranted and locationReceivingError below.
     */
    private val locationDelegate = LocationDelegate(
        this,
        R.string.In_order_to_show_ski_regions_close_to_you__Belbero_needs_your_permission_to_use_your_device_s_location
    )

    private val searchTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text is sent as an empty string.
            viewModel.onSearch(s?.toString() ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResortListBinding.inflate(inflater, container, false)

        binding?.rvResorts?.adapter = adapter

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.flFindLocation?.setOnClickListener {
            locationDelegate.startLocationFlow()
        }
        binding?.etSearch?.addTextChangedListener(searchTextWatcher)
        registerObservers()
    }

    override fun onStart() {
        super.onStart()
        // Only the wizard variant is tracked. Because this runs in onStart, it is tracked again
        // each time the screen becomes visible.
        if (viewModel.isSettingsPage) return
        activity?.let { Screen.WizzardResorts.track(it) }
    }

    override fun onDestroyView() {
        // The watcher and adapter are detached before the binding is cleared, so the discarded
        // view stops sending searches and stops referencing the adapter.
        binding?.etSearch?.removeTextChangedListener(searchTextWatcher)
        binding?.rvResorts?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun registerObservers() {
        viewModel.items.observe(viewLifecycleOwner) {
            it.handle({
                // The three lambdas handle success, loading and error in that order. A null list
                // is shown as empty and reveals the list in place of the loading frame.
                adapter.submitList(it ?: emptyList())
                binding?.clLoadingFrame?.visibility = View.GONE
                binding?.rvResorts?.visibility = View.VISIBLE
            }, { _ ->
                binding?.clLoadingFrame?.visibility = View.VISIBLE
                binding?.rvResorts?.visibility = View.GONE
            }, { error, _ ->
                showErrorSnackBar(error)
            })
        }
        viewModel.getSelectedResort().observe(viewLifecycleOwner) {
            // The content is returned only the first time it is read, so re-observing after the
            // view is recreated does not fire the selection again. Nothing happens if the host is
            // not a listener.
            it?.getContentIfNotHandled()?.let { listener?.onResortSelected(it) }
        }
        // A null state or null ticket data clears the preferred resorts to an empty list.
        addTicketViewModel.state.observe(viewLifecycleOwner) { state ->
            viewModel.preferredResorts = state?.providedTicketData?.preferredResorts ?: emptyList()
        }

        viewModel.onHelp.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                activity?.let { context ->
                    context.navigateToHelpScreen(view)
                }
            }
        }

        // If the delegate has no view model, no location observer is registered. A received
        // location hides the spinner shown in locationReceivingGranted.
        locationDelegate.viewModel?.location?.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { location ->
                binding?.pbLocationSearch?.visibility = View.GONE
                viewModel.updateLocation(location)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only kept when the host context implements the interface. Otherwise it
        // stays null.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Resets the selected resort.
     */
    fun resetSelectedResort() {
        viewModel.resetSelection()
    }

    override val fragment: Fragment get() = this

    override fun locationReceivingGranted() {
        // The spinner stays visible until the location observer or locationReceivingError hides
        // it.
        binding?.pbLocationSearch?.visibility = View.VISIBLE
        locationDelegate.getCurrentLocation()
    }

    override fun locationReceivingError(ex: Exception) {
        binding?.pbLocationSearch?.visibility = View.GONE
        showErrorSnackBar(ex)
    }

    companion object {

        private const val ARG_IS_SETTINGS_PAGE = "paramIsSettingPage"

        /**
         * Creates a new instance of the [ResortListFragment].
         *
         * @return A new instance of fragment ResortListFragment.
         */
        @JvmStatic
        fun newInstance(isSettingsPage: Boolean = false): ResortListFragment =
            ResortListFragment()
                .apply {
                    // The flag is stored in the arguments so the viewModels factory above reads it
                    // lazily on first access.
                    arguments = Bundle().apply {
                        putBoolean(ARG_IS_SETTINGS_PAGE, isSettingsPage)
                    }
                }
    }
}
