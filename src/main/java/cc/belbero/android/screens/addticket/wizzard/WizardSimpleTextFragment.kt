/*
 * Shows one text field for an extra ticket parameter named in the arguments and forwards every
 * edit to the activity-wide AddTicketViewModel. newInstance writes the parameter's json string and
 * the preselected data list into the arguments, and the lazy properties read them back. The shared
 * view model is built from that list only if the activity has none yet. The field's hint is chosen
 * from the parameter, with ZIP and WIFI_CODE having their own texts.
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
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentWizardSimpleTextBinding
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.skilinekit.networking.data.RequiresAdditionalParameters
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData

class WizardSimpleTextFragment : Fragment() {

    /**
     * Falls back to an empty list when the arguments or the key are missing. The typed getter is
     * used on API 33 and up, and the older call below that.
     */
    private val addTicketPreselectedDataList: List<AddTicketPreselectedData> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARG_ADD_TICKET_PRESELECTED_DATA, AddTicketPreselectedData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList(ARG_ADD_TICKET_PRESELECTED_DATA)
        } ?: emptyList()
    }

    /**
     * Scoped to the activity, so all wizard steps share one instance, and this factory runs only
     * when no instance exists yet.
     */
    private val addTicketViewModel: AddTicketViewModel by activityViewModels {
        AddTicketViewModel.Factory(Environment.current, addTicketPreselectedDataList)
    }

    val parameter: String by lazy {
        // Throws IllegalArgumentException on first access if the fragment was not created through
        // newInstance.
        requireNotNull(
            arguments?.getString(PARAMETER)
        ) { "Argument missing" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentWizardSimpleTextBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wizard_simple_text, container, false
        )

        binding.lifecycleOwner = this
        // Exposes this fragment to the layout's binding variables.
        binding.fragment = this

        val parameterEnum = RequiresAdditionalParameters.jsonToEnum(this.parameter)

        val stringResource: Int = when(parameterEnum) {
            RequiresAdditionalParameters.ZIP -> com.meltero.ada.destinationresources.R.string.Postcode
            RequiresAdditionalParameters.WIFI_CODE -> com.meltero.ada.destinationresources.R.string.wifiCode
            else -> 0
        }

        binding.editText.hint = context?.getString(stringResource)

        return binding.root
    }

    /**
     * Parses the parameter again on each change and passes the whole current text, not just the
     * changed part, to the shared view model.
     */
    fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        val parameterEnum = RequiresAdditionalParameters.jsonToEnum(this.parameter)
        addTicketViewModel.onSimpleTextChanged(sequence.toString(), parameterEnum)
    }

    companion object {
        private const val PARAMETER = "parameter"
        private const val ARG_ADD_TICKET_PRESELECTED_DATA = "ARG_ADD_TICKET_PRESELECTED_DATA"
        fun newInstance(
            parameter: RequiresAdditionalParameters,
            addTicketPreselectedDataList: List<AddTicketPreselectedData>
        ) = WizardSimpleTextFragment().apply {
            arguments = Bundle().apply {
                putString(PARAMETER, parameter.json)
                putParcelableArrayList(ARG_ADD_TICKET_PRESELECTED_DATA, ArrayList(addTicketPreselectedDataList))
            }
        }
    }
}
