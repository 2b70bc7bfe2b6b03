/*
 * A debug screen that lets the user pick adventures from a multi-select dialog and reset them,
 * then reports the outcome with a snackbar. Tapping the button subscribes to the view model's
 * adventure list, and each emission opens the picker. The picker's fragment result is split into
 * ids and passed to resetAdventures. The view model's isReset stream then drives the success or
 * error message.
 */
package com.meltero.ada.destinationprofileui.screens.debug.gamification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.extensions.showPositiveSnackBar
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentDebugGamificationBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.debug.gamification.GamificationDebugViewModel.AdventureDebugUIModel
import com.meltero.ada.destinationwidgetsui.multipicker.MultiPickerDialog
import com.meltero.ada.destinationwidgetsui.multipicker.MultiPickerDialog.SelectionOption

class GamificationDebugFragment : Fragment(R.layout.fragment_debug_gamification) {

    private val viewModel: GamificationDebugViewModel by viewModels {
        GamificationDebugViewModel.Factory(DestinationProfileUiEnvironment.current)
    }

    /**
     * Stays null if super.onCreateView returns no view, so every use goes through safe calls.
     */
    private var binding: FragmentDebugGamificationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout given to the Fragment constructor, and the binding
        // attaches to that view rather than inflating a second copy.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let { view ->
            FragmentDebugGamificationBinding.bind(view)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.selectAdventuresButton?.setOnClickListener {
            // Dropping earlier observers first keeps repeated taps from stacking observers, each
            // of which would open its own picker on every emission.
            viewModel.adventures.removeObservers(viewLifecycleOwner)
            // LiveData delivers its current value on subscribe, so the picker opens at once if the
            // list is already loaded, and again whenever it changes.
            viewModel.adventures.observe(viewLifecycleOwner) { adventures: List<AdventureDebugUIModel> ->
                showMultiPicker(adventures)
            }
        }

        viewModel.isReset.observe(viewLifecycleOwner) { isReset ->
            if (isReset) {
                binding?.root?.let { root ->
                    root.showPositiveSnackBar(com.meltero.ada.destinationresources.R.string.success)
                }
            } else {
                showErrorSnackBar(getString(com.meltero.ada.destinationresources.R.string.Error))
            }
        }
    }

    private fun showMultiPicker(adventures: List<AdventureDebugUIModel>) {
        // Each adventure becomes an option keyed by its id and labelled by its title.
        val options = adventures.map { adventure -> SelectionOption(adventure.id, adventure.title, null) }

        val dialog = MultiPickerDialog.newInstance(
            options,
            getString(com.meltero.ada.destinationresources.R.string.Adventures),
            null
        )
        dialog.show(childFragmentManager, TAG_MULTI_PICKER_DIALOG)
        dialog.setFragmentResultListener("SELECTION_PICKER_DIALOG_REQUEST_KEY") { _, result ->
            val responses =
                result.getString("SELECTION_RESPONSE_KEY").orEmpty().split(",")
                    .filter { it.isNotEmpty()}

            viewModel.resetAdventures(responses)
        }
    }

    companion object {
        private const val TAG_MULTI_PICKER_DIALOG = "multiPickerDialog"
    }
}
