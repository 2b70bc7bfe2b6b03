/*
 * Wizard step that lists unsigned contracts, and optionally the general terms, as switch rows and
 * reports acceptance to the activity-wide AddTicketViewModel. Rows are built once in onViewCreated
 * from the arguments. Each toggle updates acceptedContractIds and sends the matching contracts on.
 * Changes to WizardTermsViewModel.acceptedTerms are forwarded as onTermsAccepted, and setting
 * presented in onResume sends the accepted contracts again whenever the step reappears.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentWizardTermsBinding
import cc.belbero.android.routing.DestinationRoute
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.android.screens.more.SwitchViewModel
import cc.belbero.models.user.Contract
import cc.belbero.skilineuikit.extensions.isGone
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationtracking.logging.Screen

class WizardTermsFragment : Fragment(),
    WizardTermsAdapterCallback {

    /**
     * Held only between onCreateView and onDestroyView; the methods that use it treat null as
     * having no view.
     */
    private var binding: FragmentWizardTermsBinding? = null

    val showTerms: Boolean
        get() = arguments?.getBoolean(ARG_TERMS) ?: false

    /**
     * Re-read from the arguments on every access and empty when missing.
     */
    private val contracts: List<Contract>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARG_CONTRACTS, Contract::class.java)
        } else {
            arguments?.getParcelableArrayList(ARG_CONTRACTS)
        } ?: listOf()

    private val addTicketPreselectedDataList: List<AddTicketPreselectedData> by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    ARG_ADD_TICKET_PRESELECTED_DATA,
                    AddTicketPreselectedData::class.java,
                )
            } else {
                arguments?.getParcelableArrayList(ARG_ADD_TICKET_PRESELECTED_DATA)
            }
        ) ?: listOf()
    }

    /**
     * Scoped to this fragment, unlike addTicketViewModel, which the wizard shares through the
     * activity.
     */
    private val viewModel: WizardTermsViewModel by viewModels {
        ViewModelFactory(Environment.current)
    }

    private val addTicketViewModel: AddTicketViewModel by activityViewModels {
        AddTicketViewModel.Factory(
            environment = Environment.current,
            addTicketPreselectedDataList = addTicketPreselectedDataList,
        )
    }

    private val adapter: WizardTermsAdapter by lazy {
        WizardTermsAdapter(callback = this)
    }

    /**
     * Ids of the contracts switched on here. Each id appears at most once, and the list lives only
     * in this fragment instance.
     */
    private val acceptedContractIds: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentWizardTermsBinding>(
                inflater,
                R.layout.fragment_wizard_terms,
                container,
                false,
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if onCreateView did not set the binding.
        val currentBinding = binding ?: return

        // Rows are set before setupRecyclerView attaches the adapter, since the adapter does not
        // notify changes itself.
        adapter.items = createRows(showTerms, contracts)

        setupRecyclerView()
        registerObservers()

        // When showTerms is false, true is passed to isGone and the switch is checked; when it is
        // true, false is passed and the switch stays unchecked.
        currentBinding.switchCompat.isGone(showTerms.not())
        currentBinding.switchCompat.isChecked = showTerms.not()

        (currentBinding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = if (showTerms) params.bottomMargin else 0
            // Reassigning the params applies the zeroed bottom margin when terms are hidden.
            currentBinding.recyclerView.layoutParams = params
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        activity?.let { Screen.WizzardTerms.track(it) }
    }

    override fun onResume() {
        super.onResume()
        // Posting triggers the presented observer, which sends the current accepted contracts
        // again; nothing is posted when there are no contracts.
        if (contracts.isNotEmpty()) {
            viewModel.presented.postValue(true)
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    private fun registerObservers() {
        viewModel.acceptedTerms.observe(viewLifecycleOwner) {
            addTicketViewModel.onTermsAccepted(accepted = it ?: false)
        }

        // The emitted value is ignored, and every emission simply reruns evaluateContracts.
        viewModel.presented.observe(viewLifecycleOwner) {
            evaluateContracts()
        }
    }

    /**
     * Example: contracts with signed false, true and null yield one agreements header and one
     * switch, because only signed == false passes. The header is added only if an unsigned
     * contract exists. With showTerms, a second header follows, plus a switch with id "--" whose
     * switch is hidden.
     */
    private fun createRows(
        showTerms: Boolean,
        contracts: List<Contract>?,
    ): List<Row> {
        val rows = mutableListOf<Row>()

        contracts?.filter { it.signed == false }?.let { nonSignedContracts ->
            nonSignedContracts.map {
                SwitchViewModel(
                    contractId = it.id,
                    title = it.title ?: "",
                    content = it.content,
                    signed = it.signed ?: false,
                    enabled = true,
                    hideSwitch = !it.isAcceptable,
                )
            }.map {
                Row.Switch(it)
            }.let { switchRows ->
                if (switchRows.isNotEmpty()) {
                    rows.add(Row.Header(getString(com.meltero.ada.destinationresources.R.string.Agreements__visited_ski_resorts)))
                    rows.addAll(switchRows)
                }
            }
        }

        if (showTerms) {
            val header = getString(R.string.at)
            val description = getString(com.meltero.ada.destinationresources.R.string.swisspass_terms)
            rows.add(Row.Header(header))
            rows.add(Row.Switch(
                SwitchViewModel(
                contractId = "--",
                title = description,
                content = description,
                signed = false,
                hideSwitch = true,
            )))
        }
        return rows
    }

    private fun evaluateContracts() {
        // Sends the full current list each time, in argument order, so an empty list means nothing
        // is accepted.
        val contracts = contracts.filter {
            acceptedContractIds.contains(it.id)
        }
        addTicketViewModel.onContractsAccepted(contracts = contracts)
    }

    override fun onSwitchContract(contractId: String, accepted: Boolean) {
        // The checks keep the list free of duplicates, and evaluateContracts runs even when
        // nothing changed.
        if (accepted && acceptedContractIds.contains(contractId).not()) {
            acceptedContractIds.add(contractId)
        } else if (accepted.not() && acceptedContractIds.contains(contractId)) {
            acceptedContractIds.remove(contractId)
        }
        evaluateContracts()
    }

    override fun seeDetails(title: String?, content: String?) {
        // Nothing happens without content, and a missing title becomes an empty string.
        if (content != null) {
            val route = DestinationRoute.htmlScreen(title ?: "", content)
            Environment.current.router.navigate(requireContext(), route)
        }
    }

    companion object {
        private const val ARG_TERMS = "argTerms"
        private const val ARG_CONTRACTS = "argContracts"
        private const val ARG_ADD_TICKET_PRESELECTED_DATA = "ARG_ADD_TICKET_PRESELECTED_DATA"

        @JvmStatic
        fun newInstance(
            showTerms: Boolean,
            contracts: List<Contract>,
            addTicketPreselectedDataList: List<AddTicketPreselectedData>,
        ): WizardTermsFragment {
            return WizardTermsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_TERMS, showTerms)
                    // Lists are copied into ArrayLists because putParcelableArrayList takes that
                    // type.
                    putParcelableArrayList(ARG_CONTRACTS, ArrayList(contracts))
                    putParcelableArrayList(ARG_ADD_TICKET_PRESELECTED_DATA, ArrayList(addTicketPreselectedDataList))
                }
            }
        }
    }

    /**
     * Each subclass must be listed in WizardTermsAdapter.viewTypes, or creating its cell throws.
     */
    sealed class Row {
        class Header(val text: String) : Row()
        class Switch(val viewModel: SwitchViewModel) : Row()
    }
}

/**
 * True with no trigger, or with an INPUT trigger that is not optional; a null optional counts as
 * not optional.
 */
val Contract.requiresAcceptence: Boolean
    get() {
        return trigger == null || (trigger?.interaction == Contract.Trigger.Interaction.INPUT && !(trigger?.optional ?: false))
    }
/**
 * Looser than requiresAcceptence, since any INPUT trigger qualifies; createRows hides the switch
 * when this is false.
 */
val Contract.isAcceptable: Boolean
    get() {
        return trigger == null || trigger?.interaction == Contract.Trigger.Interaction.INPUT
    }
