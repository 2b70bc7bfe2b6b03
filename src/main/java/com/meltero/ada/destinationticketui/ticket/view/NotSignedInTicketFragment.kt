/*
 * Shows the sign-up prompt for users who are not signed in. When its button is tapped, it posts an
 * empty fragment result under a fixed request key. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.meltero.ada.destinationticketui.ticket.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationticketui.databinding.FragmentNotSignedInTicketItemBinding

class NotSignedInTicketFragment : Fragment() {

    private var binding: FragmentNotSignedInTicketItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentNotSignedInTicketItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.buttonSignUp?.setOnClickListener {
            // The key is a fixed literal, so every instance reports to the same listener, and the
            // empty bundle carries only the fact of the tap.
            setFragmentResult("REQUEST_KEY_SIGN_UP_ACTION", bundleOf())
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun instance() = NotSignedInTicketFragment()
    }
}
