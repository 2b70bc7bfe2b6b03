/*
 * Debug screen that shows one form view driven by FormViewViewModel. Once the view exists it
 * pushes each emitted form into the form view, hands the view model a reference to the view's
 * formValues so it can read entered values on demand, and then asks it to load the form. On
 * teardown, that reference and the binding are dropped.
 */
package com.meltero.ada.destinationprofileui.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationprofileui.databinding.FragmentFormViewDebugBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

class FormViewDebugFragment : Fragment() {

    private var binding: FragmentFormViewDebugBinding? = null
    private val viewModel: FormViewViewModel by viewModels { FormViewViewModel.Factory(DestinationProfileUiEnvironment.current) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFormViewDebugBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.formData.observe(viewLifecycleOwner) {
            binding?.formView?.form = it
        }
        binding?.formView?.let {
            viewModel.requestFormValues = it::formValues
        }
        viewModel.loadForm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so keeping this reference would keep the destroyed
        // form view reachable.
        viewModel.requestFormValues = null
        binding = null
    }
}
