/*
 * Shows the add-ticket page and posts an empty fragment result when its image or text is tapped.
 * The result goes out under the request key that instance() stores in the arguments. The fragment
 * must therefore be built through instance(), or requireArguments() throws. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.meltero.ada.destinationticketui.ticket.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationticketui.databinding.FragmentNewTicketItemBinding

class NewTicketFragment : Fragment() {
    /**
     * Nulled in onDestroyView so no view references outlive the view, and the safe calls below
     * skip work when it is null.
     */
    private var binding: FragmentNewTicketItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewTicketItemBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = with(requireArguments()) {
            getString(ARGS_REQUEST_KEY, "REQUEST_KEY_ADD_TICKET_ACTION")
        }
        binding?.newTicketImageViewAdd?.setOnClickListener {
            // Both listeners send the same empty bundle, so the listener only learns that an add
            // was requested.
            setFragmentResult(title!!, bundleOf())
        }
        binding?.newTicketTextViewAdd?.setOnClickListener {
            setFragmentResult(title!!, bundleOf())
        }
    }

    companion object {
        private const val ARGS_REQUEST_KEY = "requestKey"
        fun instance(requestKey: String): NewTicketFragment =
            NewTicketFragment().apply {
                arguments = bundleOf(
                    ARGS_REQUEST_KEY to requestKey
                )
            }
    }
}
