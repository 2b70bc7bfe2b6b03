/*
 * Shows a bottom sheet dialog, built on FullScreenBottomSheetDialog with the value 0.6, that
 * inflates a data-bound layout and closes itself when its cancel button is tapped.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialog
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.FragmentTicketTypeNfcBinding

class TicketTypeNfcFragment : FullScreenBottomSheetDialog(0.6) {

    /**
     * Holds the binding only while the view exists, so it is null before onCreateView and after
     * onDestroyView.
     */
    private var binding: FragmentTicketTypeNfcBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ticket_type_nfc,
                container,
                false
            )
        binding?.lifecycleOwner = this
        binding?.buttonCancel?.setOnClickListener { dismiss() }

        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment keeps no reference to the destroyed
        // views.
        binding = null
        super.onDestroyView()
    }
}
