/*
 * Shows a fullscreen dialog with a swipeable pager of ticket media images for one ticket
 * acquisition info id. newInstance stores the id in the fragment arguments, and the view model
 * factory reads it back the first time the view model is used. onViewCreated builds the list
 * adapter from a view holder factory and a per-class diff callback, attaches it to the pager with
 * a circle page indicator, and then observes the view model's items. The binding exists only
 * between onCreateView and onDestroyView, which is why every access to it is null-checked.
 */
package com.meltero.ada.destinationtravellers.nfcView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.AllFieldsDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.databinding.DialogFragmentTicketTypeNfcBinding
import com.meltero.ada.destinationtravellers.keycard.TicketAcquisitionInfoMediaHolderWrapper
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel
import kotlin.reflect.KClass

class TicketTypeNfcDialog : DialogFragment() {

    override fun getTheme(): Int = R.style.ADA_Dialog_Fullscreen_NonProminent

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep
     * the view hierarchy alive.
     */
    private var binding: DialogFragmentTicketTypeNfcBinding? = null

    /**
     * Created lazily and scoped to this fragment. requireArguments throws if the dialog was built
     * without newInstance, because then it has no arguments bundle.
     */
    private val viewModel: TicketTypeNfcViewModel by viewModels {
        TicketTypeNfcViewModel.Factory(
            requireArguments().getString(ARG_TICKET_ACQUISITION_INFO_ID),
            DestinationTravellersEnvironment.current
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogFragmentTicketTypeNfcBinding.inflate(
        inflater,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val wiewHoldersFactories = listOf(TicketAcquisitionInfoMediaHolderWrapper())

        // Diff callbacks are keyed by item class, and the view model only emits TicketMediaUiModel
        // items.
        val diffCallbacks = mapOf<KClass<out Any>, DiffUtil.ItemCallback<Any>>(
            TicketMediaUiModel::class to AllFieldsDiffCallback(),
        )

        val jamesItemDiffCallback = JamesItemDiffCallback(diffCallbacks)

        val listItemAdapterDelegate = ListItemAdapterDelegateImpl<Any, ListItemViewHolder<Any, ViewBinding>>(wiewHoldersFactories)

        val viewPagerListAdapter = JamesListAdapter(jamesItemDiffCallback, listItemAdapterDelegate)

        binding?.vpIcons?.apply {
            adapter = viewPagerListAdapter
            addItemDecoration(CirclePagerIndicatorDecoration(context))
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is nulled. A null or empty list hides the pager but is still submitted, which clears any
        // earlier pages.
        viewModel.items.observe(this.viewLifecycleOwner) {
            binding?.vpIcons?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewPagerListAdapter.submitList(it)
        }

        binding?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            // The toolbar's back arrow closes the dialog.
            setNavigationOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so no code reaches the binding after the view is torn down.
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val ARG_TICKET_ACQUISITION_INFO_ID = "ARG_TICKET_ACQUISITION_INFO_ID"

        /**
         * A null id is allowed; the view model then emits an empty list and the pager stays
         * hidden.
         */
        fun newInstance(ticketAcquisitionInfoId: String?) =
            TicketTypeNfcDialog().apply {
                arguments = bundleOf(
                    ARG_TICKET_ACQUISITION_INFO_ID to ticketAcquisitionInfoId,
                )
            }
    }
}
