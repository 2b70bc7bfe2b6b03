/*
 * Shows a full-screen dialog that lists the media types passed in its arguments and reports which
 * one the user picks to the parent fragment. setupUI turns the configuration into rows in a fixed
 * order. The JSR_CARD and TICKET_CORNER rows also depend on environment feature flags. When an NFC
 * adapter is enabled, a pick opens TicketTypeInputFragment as a child dialog, and that dialog
 * reports back through this class's onSelectNFC and onSelectManual. Otherwise the pick goes
 * straight to the manual callback.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationticketui.databinding.FragmentTicketTypePickerBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import kotlinx.parcelize.Parcelize

/**
 * Implements TicketTypeInputFragment.Callback so the child input dialog opened on the NFC path can
 * return its choice here.
 */
internal class TicketTypePickerFragment : DialogFragment(), TicketTypeInputFragment.Callback {
    /**
     * Parcelable so create() can put it in the arguments bundle under ARG_CONFIGURATION.
     */
    @Parcelize
    class Configuration(val availableMediaTypes: List<MediaType.Value>) : Parcelable

    /**
     * Looked up on parentFragment with a safe cast, so a parent that does not implement this gets
     * no selection events at all.
     */
    interface Callback {
        fun onSelectItemNFC(mediaType: MediaType.Value)
        fun onSelectItemManual(mediaType: MediaType.Value)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; setupUI and addTicketTypeItem return
     * early when it is null.
     */
    private var binding: FragmentTicketTypePickerBinding? = null

    /**
     * Read once on first access; it is null when the arguments or the entry are missing or of
     * another type, and setupUI then builds no rows.
     */
    val configuration by lazy {
        // The typed getParcelable overload exists only from API 33; older devices use the
        // deprecated call plus a safe cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_CONFIGURATION, Configuration::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_CONFIGURATION) as? Configuration
        }
    }

    /**
     * Evaluated on every access, so each pick sees the NFC adapter state at that moment.
     */
    private val nfcSupported
        get() = DestinationTicketUiEnvironment.current.getNfcAdapterIfEnabled(context) != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate<FragmentTicketTypePickerBinding>(
                inflater,
                com.meltero.ada.destinationticketui.R.layout.fragment_ticket_type_picker,
                container,
                false
            )?.also {
                // Lets LiveData bound in the layout follow this fragment's lifecycle.
                it.lifecycleOwner = this
            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        // Comes from the shared resources R, not this module's R that supplies the layout.
        return R.style.ADA_Dialog_Fullscreen_NonProminent
    }

    private fun setupUI() {
        val binding = this.binding ?: return
        val context = binding.linearLayoutItems.context ?: return

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { dismiss() }
        }

        // Clears rows from any earlier setup so they are not duplicated when the view is rebuilt.
        binding.linearLayoutItems.removeAllViews()

        val availableMediaTypes = configuration?.availableMediaTypes
            ?: emptyList()

        // With no media types, only the toolbar with its back button remains.
        if (availableMediaTypes.isEmpty()) return

        val ticketTypeItems = mutableListOf<TicketTypeItem>()

        // The order of these blocks sets the row order: for input [TICKET_CORNER, KEYCARD], the
        // Keycard row always comes first.
        if (availableMediaTypes.contains(MediaType.Value.KEYCARD)) {
            ticketTypeItems += TicketTypeItem(
                value = MediaType.Value.KEYCARD,
                title = XMLText.Resource(R.string.Keycard),
                imageId = R.drawable.ic_acquisition_other
            )
        }

        if (availableMediaTypes.contains(MediaType.Value.SWISSPASS)) {
            ticketTypeItems += TicketTypeItem(
                value = MediaType.Value.SWISSPASS,
                title = XMLText.Resource(R.string.SwissPass),
                imageId = R.drawable.ic_swisspass
            )
        }

        // A type is listed only when it is available and its feature flag is on.
        if (
            DestinationTicketUiEnvironment.current.configuration.features.jsrCard
            && availableMediaTypes.contains(MediaType.Value.JSR_CARD)
        ) {
            ticketTypeItems += TicketTypeItem(
                value = MediaType.Value.JSR_CARD,
                title = XMLText.Resource(R.string.jsrcard),
                imageId = R.drawable.ic_acquisition_jsr
            )
        }

        if (
            DestinationTicketUiEnvironment.current.configuration.features.ticketCorner
            && availableMediaTypes.contains(MediaType.Value.TICKET_CORNER)
        ) {
            ticketTypeItems += TicketTypeItem(
                value = MediaType.Value.TICKET_CORNER,
                title = XMLText.Resource(R.string.Ticketcorner),
                imageId = R.drawable.ic_acquisition_ticketcorner
            )
        }

        // The single-item case counts rows after the flag filtering. For input [JSR_CARD, KEYCARD]
        // with jsrCard off, one row remains and KEYCARD is selected without a tap.
        ticketTypeItems.forEach { item ->
            addTicketTypeItem(item, ticketTypeItems.size == 1, context)
        }
    }

    private fun addTicketTypeItem(
        ticketTypeItem: TicketTypeItem,
        forceSelection: Boolean,
        context: Context
    ) {
        val binding = this.binding ?: return
        val container = binding.linearLayoutItems ?: return

        TicketTypeItemView(context).apply {
            // With only one available type it is selected right away.
            if (forceSelection) {
                // On the NFC path the input dialog is shown as a child of this one, which stays
                // open. The view is still added but never gets its item.
                val nfcPath = nfcSupported
                notifyOnSelectItem(ticketTypeItem.value)
                if (!nfcPath) dismiss()
            } else {
                // In the multi-row case the NFC check runs at tap time, not when the row is built.
                item = ticketTypeItem
                button.setOnClickListener {
                    notifyOnSelectItem(ticketTypeItem.value)
                }
            }
        }.let { container.addView(it) }
    }

    private fun notifyOnSelectItem(mediaType: MediaType.Value) {
        // The child manager attaches the input dialog to this fragment, which stays open while the
        // child is shown.
        if (nfcSupported) {
            val configuration = TicketTypeInputFragment.Configuration(mediaType = mediaType)
            TicketTypeInputFragment.create(configuration).show(childFragmentManager, null)
        } else {
            notifyOnSelectItemManual(mediaType)
        }
    }

    /**
     * Unlike the manual path, this does not dismiss the picker.
     */
    private fun notifyOnSelectItemNFC(mediaType: MediaType.Value) {
        (parentFragment as? Callback)?.onSelectItemNFC(mediaType)
    }

    private fun notifyOnSelectItemManual(mediaType: MediaType.Value) {
        (parentFragment as? Callback)?.onSelectItemManual(mediaType)
        // Closes the picker after the parent has been told.
        dismiss()
    }

    override fun onSelectNFC(mediaType: MediaType.Value) {
        notifyOnSelectItemNFC(mediaType)
    }

    override fun onSelectManual(mediaType: MediaType.Value) {
        notifyOnSelectItemManual(mediaType)
    }

    companion object {
        /**
         * Only packs the arguments; the configuration is unpacked lazily when setupUI first reads
         * it.
         */
        fun create(configuration: Configuration): TicketTypePickerFragment {
            return TicketTypePickerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONFIGURATION, configuration)
                }
            }
        }

        private const val ARG_CONFIGURATION = "configuration"
    }
}
