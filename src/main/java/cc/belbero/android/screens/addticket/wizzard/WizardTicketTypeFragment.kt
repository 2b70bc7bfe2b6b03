/*
 * Shows the ticket types of one wizard step as a two-column grid and passes the user's pick to the
 * add-ticket flow that the host activity shares. The local view model publishes the items, and
 * each new list replaces the adapter's whole list. A tap goes through the adapter callback to the
 * local view model, and the selection it publishes is forwarded to the shared view model. Ticket
 * data already held in the shared state flows back into the local view model. Observers run on the
 * view lifecycle, so they are registered after the view is built.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentWizardTicketTypeBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.skilineuikit.extensions.track

import com.meltero.ada.destinationtracking.logging.Screen

class WizardTicketTypeFragment : Fragment(){
    private var binding: FragmentWizardTicketTypeBinding? = null

    private val viewModel: WizardTicketTypeViewModel by viewModels {
        ViewModelFactory(Environment.current)
    }

    /**
     * Scoped to the activity, so other wizard steps get the same instance.
     */
    private val addTicketViewModel: AddTicketViewModel by activityViewModels {
        ViewModelFactory(Environment.current)
    }

    private val adapter: WizardTicketTypeAdapter by lazy {
        WizardTicketTypeAdapter(viewModel::onTicketTypeSelected)
    }

    companion object {
        @JvmStatic
        fun newInstance() = WizardTicketTypeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWizardTicketTypeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        registerObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and only while attached to an activity.
        activity?.apply { Screen.WizzardTicketType.track(this) }
    }

    override fun onDestroy() {
        // Detaches the adapter before dropping the binding, so the recycler view stops holding it.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroy()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)

    }

    private fun registerObservers() {
        viewModel.items.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.selectedTicketType.observe(viewLifecycleOwner) {
            it?.let { addTicketViewModel.onTicketTypeSelected(it) }
        }

        addTicketViewModel.state.observe(viewLifecycleOwner) {
            // Forwarded only when the shared state carries non-null ticket data.
            it?.providedTicketData?.let { data -> viewModel.updateWizardData(data) }
        }
    }
}
