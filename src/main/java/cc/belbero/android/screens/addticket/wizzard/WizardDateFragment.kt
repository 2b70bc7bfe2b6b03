/*
 * Runs the date step of the add-ticket wizard by inflating a data-bound layout backed by
 * WizardDateViewModel and forwarding each non-null date it publishes to the activity-scoped
 * AddTicketViewModel. Observers are attached in onViewCreated, once the view lifecycle exists.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentWizardDateBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationtracking.logging.Screen

class WizardDateFragment : Fragment() {
    private val viewModel: WizardDateViewModel by viewModels {
        ViewModelFactory(Environment.current)
    }

    /**
     * Scoped to the activity, so this instance outlives the fragment and is the one other
     * fragments of the same activity get.
     */
    private val addTicketViewModel: AddTicketViewModel by activityViewModels {
        ViewModelFactory(Environment.current)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentWizardDateBinding>(
            inflater,
            R.layout.fragment_wizard_date, container, false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerObservers()
    }

    override fun onStart() {
        super.onStart()

        // Skipped while detached from an activity, and it runs on every start, so returning to the
        // screen tracks it again.
        activity?.let { Screen.WizzardDate.track(it) }
    }

    private fun registerObservers() {
        // Tied to the view lifecycle, so a recreated view does not stack duplicate observers.
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            date?.let {
                addTicketViewModel.onDateSelected(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = WizardDateFragment()
    }
}
