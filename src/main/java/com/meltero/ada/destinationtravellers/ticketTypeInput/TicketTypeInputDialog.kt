/*
 * Shows a bottom sheet where the user picks how to enter a ticket: NFC, QR or manual. The dialog
 * must be built with create(), because the lazy properties read the request key, Configuration and
 * bundle from its arguments and throw if any is missing. The view model factory gets three
 * prebuilt result bundles. Each carries the Configuration plus one flag, and the manual one also
 * carries the passed bundle. Two view-lifecycle observers connect the view model to the layout and
 * to the request key. The companion readers decode such a result bundle on the receiving side.
 */
package com.meltero.ada.destinationtravellers.ticketTypeInput

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationwidgetsui.databinding.FragmentTypeInputBinding
import com.meltero.ada.destinationwidgetsui.typeInput.TypeInputEventDelegate
import com.meltero.ada.destinationwidgetsui.typeInput.TypeInputItemDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TicketTypeInputDialog : BottomSheetDialogFragment() {

    /**
     * Parcelable written field by field, so createFromParcel must read the same order: string,
     * parcelable, then two ints.
     */
    class Configuration(
        val ticketAcquisitionInfoId: String?,
        val mediaType: MediaType.Value,
        val nfcSupported: Boolean,
        val qrSupported: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ticketAcquisitionInfoId)
            dest.writeParcelable(mediaType, flags)
            // compareTo(false) gives 1 for true and 0 for false; createFromParcel turns it back
            // with != 0.
            dest.writeInt(nfcSupported.compareTo(false))
            dest.writeInt(qrSupported.compareTo(false))
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Configuration> {
                override fun createFromParcel(parcel: Parcel) = Configuration(
                    parcel.readString(),
                    parcel.readParcelable<MediaType.Value>(Configuration::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<Configuration?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Argument keys are shared by the fragment arguments and the result bundles built for the view
     * model, so the readers below work on both.
     */
    companion object {

        private const val ARGS_REQUEST_KEY = "requestKey"
        private const val ARG_CONFIGURATION = "configuration"
        private const val ARG_BUNDLE = "bundle"
        private const val ARG_NFC = "nfc"
        private const val ARG_QR = "qr"
        private const val ARG_MANUAL = "manual"

        /**
         * This is the only shown way the three arguments are set.
         */
        fun create(
            requestKey: String,
            configuration: Configuration,
            bundle: Bundle
        ) = TicketTypeInputDialog().apply {
            arguments = bundleOf(
                ARGS_REQUEST_KEY to requestKey,
                ARG_CONFIGURATION to configuration,
                ARG_BUNDLE to bundle,
            )
        }

        /**
         * Reads the Configuration from a result bundle. API 33+ uses the typed getParcelable;
         * older versions use the untyped call with a safe cast. A missing or wrongly typed value
         * throws IllegalArgumentException.
         */
        fun getMediaValue(bundle: Bundle): MediaType.Value {
            val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARG_CONFIGURATION, Configuration::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARG_CONFIGURATION) as? Configuration
            }

            requireNotNull(config) { "Parcelable configuration should not be null" }

            return (config).mediaType
        }

        /**
         * Throws if the Configuration is absent. The returned id can still be null when the
         * Configuration is present.
         */
        fun getTicketAcquisitionInfoId(bundle: Bundle): String? {
            val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARG_CONFIGURATION, Configuration::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARG_CONFIGURATION) as? Configuration
            }

            requireNotNull(config) { "Parcelable configuration should not be null" }

            return (config).ticketAcquisitionInfoId
        }

        /**
         * getBoolean returns false when the key is absent. Each result bundle built in viewModel
         * sets only one of ARG_NFC, ARG_QR and ARG_MANUAL, so for those bundles exactly one of
         * isNfc, isQr and isManual is true.
         */
        fun isNfc(bundle: Bundle): Boolean {
            return bundle.getBoolean(ARG_NFC)
        }

        fun isQr(bundle: Bundle): Boolean {
            return bundle.getBoolean(ARG_QR)
        }

        fun isManual(bundle: Bundle): Boolean {
            return bundle.getBoolean(ARG_MANUAL)
        }

        /**
         * Returns null when ARG_BUNDLE is absent; of the result bundles, only the manual one
         * carries it.
         */
        fun getBundle(bundle: Bundle): Bundle? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARG_BUNDLE, Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARG_BUNDLE) as? Bundle
            }
        }
    }

    /**
     * Holds the view only between onCreateView and onDestroyView; it is null outside that span.
     */
    private var binding: FragmentTypeInputBinding? = null

    /**
     * Reading configuration or bundle here forces their lazy loading, so a missing argument throws
     * when the view model is first requested in onViewCreated.
     */
    private val viewModel: TicketTypeInputViewModel by viewModels {
        TicketTypeInputViewModel.Factory(
            configuration = configuration,
            nfcBundle = bundleOf(ARG_CONFIGURATION to configuration, ARG_NFC to true),
            qrBundle = bundleOf(ARG_CONFIGURATION to configuration, ARG_QR to true),
            manualBundle = bundleOf(
                ARG_CONFIGURATION to configuration,
                ARG_MANUAL to true,
                ARG_BUNDLE to bundle
            )
        )
    }

    /**
     * Throws IllegalStateException on first use if the dialog was not built through create().
     */
    private val requestKey: String by lazy {
        arguments?.getString(ARGS_REQUEST_KEY)
            ?: error("Request key must be provided")
    }

    private val configuration: Configuration by lazy {
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_CONFIGURATION, Configuration::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(ARG_CONFIGURATION) as? Configuration
        }

        config ?: error("Configuration must be provided")
    }

    /**
     * Required here, although getBundle tolerates its absence in result bundles.
     */
    private val bundle: Bundle by lazy {
        val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_BUNDLE, Bundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(ARG_BUNDLE) as? Bundle
        }

        bundle ?: error("Ticket variants bundle must be provided")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeInputBinding.inflate(inflater, container, false)

        // Runs once the dialog is shown: the sheet opens fully expanded. skipCollapsed makes a
        // downward drag hide it instead of stopping at the collapsed height.
        dialog?.setOnShowListener { dialog ->
            dialog as BottomSheetDialog

            // If the sheet view is not found, the default sheet behaviour is left unchanged.
            val bottomSheet: ViewGroup? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached to the view lifecycle rather than the fragment's, so both observers stop with
        // the view and are added again when the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(
            TypeInputItemDelegate(
                binding = binding,
                itemsProvider = viewModel
            )
        )

        viewLifecycleOwner.lifecycle.addObserver(
            TypeInputEventDelegate(
                fragment = this,
                requestKey = requestKey,
                eventProvider = viewModel
            )
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }
}
