/*
 * Shows a list of privacy settings, contract rows and switches built from the view model's rows,
 * and sends the user's changes back to that view model. Three LiveData observers drive the screen.
 * Errors show as snackbars. State and loading changes map the view model's rows to adapter holders
 * and submit them. The binding exists only between onCreateView and onDestroyView, so every access
 * goes through a null-safe call.
 */
package cc.belbero.android.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentPrivacySettingsBinding
import cc.belbero.android.routing.DestinationRoute
import cc.belbero.android.screens.more.PrivacySettingsAdapter.ViewHolder
import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilineuikit.extensions.errorMessageResource
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import timber.log.Timber

class PrivacySettingsFragment : Fragment() {
    private var binding: FragmentPrivacySettingsBinding? = null
    /**
     * Created through a factory from Environment.current and scoped to this fragment, so it
     * survives view recreation while the binding does not.
     */
    private val viewModel: PrivacySettingsViewModel by viewModels { PrivacySettingsViewModel.Factory(Environment.current) }

    /**
     * Lazy so the bound reference to viewModel is taken at first use in onViewCreated, after the
     * fragment is attached, rather than during construction.
     */
    private val adapter: PrivacySettingsAdapter by lazy {
        PrivacySettingsAdapter(
            viewModel::onPrivacyChanged,
            ::onSwitchChanged,
            ::onRevokeContract,
            ::seeDetails
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_privacy_settings, container, false
        )
        // Setting the view model and a lifecycle owner lets the layout's binding expressions
        // observe LiveData and update themselves.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance always puts this key, writing -1 when no resource was given. A fragment
        // created without arguments leaves footerTextResource untouched.
        arguments?.let { viewModel.footerTextResource = it.getInt(ARG_INFO_TEXT) }

        registerObservers()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        // Dropping these references keeps the binding from holding the destroyed view. After this,
        // each binding?. call elsewhere does nothing.
        binding?.viewModel = null
        binding?.lifecycleOwner = null
        binding = null

        super.onDestroyView()
    }

    private fun registerObservers() {
        // The error is logged, mapped to a string resource and shown against the constraint
        // layout. Nothing shows when getContentIfNotHandled returns null.
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent?.getContentIfNotHandled()?.let { belberoError ->
                Timber.e("Error: $belberoError")
                val errorMessage = getString(belberoError.errorMessageResource())
                showErrorSnackBar(errorMessage, binding?.constraintLayout)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.rows?.let(::updateRecyclerViewHolders)
        }


        // updateLoading adjusts the list already shown. The current rows are then rebuilt so that
        // switch holders built from the new loading value replace them.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let(adapter::updateLoading)
            viewModel.state.value?.rows?.let(::updateRecyclerViewHolders)
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            adapter = this@PrivacySettingsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun updateRecyclerViewHolders(rows: List<PrivacySettingsViewModel.Row>) {
        // Switch rows take their enabled state from the loading value at rebuild time, so a loading
        // change rebuilds them too: updateLoading reaches only the list already shown, not one still
        // being diffed.
        val fragmentIsLoading = viewModel.isLoading.value ?: false
        val viewHolders = rows.map { row ->
            when (row) {
                is PrivacySettingsViewModel.Row.Header -> {
                    // Either text may be null when the row has no resource. The title is shown
                    // upper-cased.
                    val title =
                        row.textResource?.let { requireContext().getString(it).uppercase() }
                    val description =
                        row.detailTextResource?.let { requireContext().getString(it) }

                    ViewHolder.Header(title, description)
                }

                is PrivacySettingsViewModel.Row.Privacy -> {
                    // The switch is on only for PrivacyLevel.Everybody. Every other level shows as
                    // off, and the switch is disabled while loading.
                    ViewHolder.PrivacySwitch(
                        PrivacySwitchViewModel(
                            name = requireContext().getString(row.setting.getNameResource()),
                            isPublic = row.level == PrivacyLevel.Everybody,
                            isEnabled = !fragmentIsLoading,
                            row.background,
                            row.isLastItem
                        )
                    )
                }

                is PrivacySettingsViewModel.Row.Contract -> {
                    ViewHolder.Contract(
                        ContractHolderUiModel(
                            contractId = row.id,
                            title = row.title,
                            content = row.content,
                            signed = row.signed,
                            background = row.background,
                            isLastItem = row.isLastItem
                        )
                    )
                }

                is PrivacySettingsViewModel.Row.Switch -> {
                    // Unlike privacy rows, these switches are not tied to the loading value.
                    ViewHolder.Switch(
                        SwitchViewModel(
                            contractId = row.id,
                            title = row.title,
                            content = row.content,
                            signed = row.signed,
                            background = row.background
                        )
                    )
                }

                is PrivacySettingsViewModel.Row.Footer -> ViewHolder.Footer
            }
        }

        // submitList compares the new holders with the current list and updates only the changed
        // items.
        adapter.submitList(viewHolders)
    }

    /**
     * The toggled value is ignored. Only the position reaches changeContract, the same call that
     * revoking makes.
     */
    private fun onSwitchChanged(position: Int, value: Boolean) {
        viewModel.changeContract(position)
    }

    private fun onRevokeContract(position: Int) {
        viewModel.changeContract(position)
    }

    /**
     * Navigates only when details exist. A missing title becomes an empty string for the HTML
     * screen route.
     */
    private fun seeDetails(title: String?, details: String?) {
        details?.let {
            Environment.current.router.navigate(
                requireContext(),
                route = DestinationRoute.htmlScreen(title.orEmpty(), it)
            )
        }
    }


    companion object {

        private const val ARG_INFO_TEXT = "infoText"

        @JvmStatic
        fun newInstance(infoTextResource: Int? = null) = PrivacySettingsFragment().apply {
            arguments = Bundle().apply {
                // A Bundle cannot store a null Int, so a missing resource is written as -1.
                putInt(ARG_INFO_TEXT, infoTextResource ?: -1)
            }
        }
    }
}
