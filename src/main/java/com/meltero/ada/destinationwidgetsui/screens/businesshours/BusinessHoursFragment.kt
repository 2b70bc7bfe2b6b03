/*
 * Shows one business hours entry, found by an id stored in the fragment arguments, as a date-range
 * title over a list of times. The view model is built by a factory from the lazy id and the
 * business hours repository of the current environment. Its viewItem LiveData drives the UI. The
 * binding lives only between onCreateView and onDestroyView. Create the fragment through instance
 * so the id argument is present.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentBusinessHoursBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.util.DateRangeStringifier

class BusinessHoursFragment : Fragment() {
    /**
     * Read on first use, which is when the view model factory runs; missing arguments or a missing
     * id throw IllegalArgumentException at that point.
     */
    private val businessHoursId: String by lazy {
        this.arguments?.getString(BUSINESS_HOURS_ID)
            ?: throw IllegalArgumentException("businessHourId must be given!")
    }
    private val viewModel by viewModels<BusinessHoursViewModel> {
        viewModelFactory {
            initializer {
                BusinessHoursViewModel(
                    businessHoursId,
                    DestinationWidgetUiEnvironment.current.contentRepositories.businessHours
                )
            }
        }
    }
    private var binding: FragmentBusinessHoursBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_business_hours,
            container,
            false
        )
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated here, so a null binding only means there is nothing to fill
        // in.
        val binding = binding ?: return

        viewModel.viewItem.observe(viewLifecycleOwner) {
            // An empty list leaves the title and list showing whatever they held before.
            if (it.isNotEmpty()) {
                // Only the first item's validFrom and validTo make up the title, though every item
                // goes to the adapter.
                val businessHoursViewItem = it.first()
                binding.title.text =
                    DateRangeStringifier.getFull(
                        requireContext(),
                        businessHoursViewItem.validFrom,
                        businessHoursViewItem.validTo
                    )
                binding.recyclerView.adapter = BusinessHoursTimeAdapter(it)
                // The observer can fire many times; without this check each emission would add
                // another 20-spaced decoration, so three emissions would triple the gap.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(BetweenItemDecorator(requireContext(), 20))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to a destroyed view.
        binding = null
    }

    companion object {
        private const val BUSINESS_HOURS_ID = "BUSINESS_HOURS_ID"

        fun instance(businessHoursId: String) =
            BusinessHoursFragment().apply {
                arguments = bundleOf(
                    BUSINESS_HOURS_ID to businessHoursId
                )
            }
    }
}
