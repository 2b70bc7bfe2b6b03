/*
 * Debug screen whose only behaviour is a button that opens ConfigListDialog through the parent
 * fragment manager, tagged with the dialog's class name.
 */
package com.meltero.ada.destinationprofileui.screens.debug.contentful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentDebugContentfulBinding

class ContentfulDebugFragment : Fragment(R.layout.fragment_debug_contentful) {

    private var binding: FragmentDebugContentfulBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout given to the constructor is inflated by super.onCreateView, and the binding
        // attaches to that view instead of inflating a second copy.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let {
            FragmentDebugContentfulBinding.bind(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnSelectConfig?.setOnClickListener {
            ConfigListDialog().show(
                parentFragmentManager,
                ConfigListDialog::class.java.name
            )
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be released while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
