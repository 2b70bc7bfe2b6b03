/*
 * Shows a fullscreen dialog that asks whether a ticket of one media type is entered by NFC or by
 * hand. The media type travels in a Parcelable Configuration that create stores in the fragment
 * arguments, and it is read back lazily when the view is set up or a button is tapped. Each choice
 * is reported through Callback to the parent fragment, so the dialog must be hosted as a child of
 * a fragment that implements it, or taps are ignored. The NFC choice also opens
 * TicketTypeNfcFragment, while the manual choice closes this dialog.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.util.labelId
import com.meltero.ada.destinationticketui.databinding.FragmentTicketTypeInputBinding

class TicketTypeInputFragment : DialogFragment() {

    interface Callback {
        fun onSelectNFC(mediaType: MediaType.Value)
        fun onSelectManual(mediaType: MediaType.Value)
    }

    class Configuration(
        val mediaType: MediaType.Value
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the enum constant's name is written, and createFromParcel restores it with valueOf,
         * which throws if the name does not match any constant of MediaType.Value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(mediaType.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Configuration> {
                override fun createFromParcel(parcel: Parcel): Configuration {
                    return Configuration(MediaType.Value.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Configuration?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        private const val ARG_CONFIGURATION = "configuration"

        /**
         * Putting the configuration in the arguments rather than in a field lets it survive the
         * system recreating the fragment, because arguments are restored along with it.
         */
        fun create(configuration: Configuration): TicketTypeInputFragment {
            return TicketTypeInputFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONFIGURATION, configuration)
                }
            }
        }
    }

    /**
     * Null when the fragment was created without create; the title then stays unset and both
     * buttons do nothing. API 33 and above use the typed getParcelable, and older versions use the
     * deprecated one with a safe cast.
     */
    private val configuration: Configuration? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    ARG_CONFIGURATION,
                    Configuration::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_CONFIGURATION) as? Configuration
            }
        }
    }

    private var binding: FragmentTicketTypeInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketTypeInputBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here and the fragment does
        // not hold on to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.ADA_Dialog_Fullscreen_NonProminent
    }

    private fun setupUI() {
        configuration?.mediaType?.let {
            binding?.toolbar?.setTitle(getString(it.labelId))
        }
        binding?.toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_arrow_back)
            // dismissAllowingStateLoss still works after the activity state has been saved, where
            // a plain dismiss would throw.
            it.setNavigationOnClickListener { dismissAllowingStateLoss() }
        }
        binding?.buttonNfc?.setOnClickListener { notifyOnSelectNFC() }
        binding?.buttonManual?.setOnClickListener { notifyOnSelectManual() }
    }

    private fun notifyOnSelectNFC() {
        // Only a parent fragment is asked, so an activity that implements Callback is not found,
        // and the tap is then silently dropped.
        val callback = (parentFragment as? Callback) ?: return
        val config = configuration ?: return

        callback.onSelectNFC(config.mediaType)
        (requireActivity() as? AppCompatActivity)?.let {
            // If the activity is not an AppCompatActivity, the NFC screen is not shown even though
            // the callback has already run; unlike the manual path, this dialog is left open.
            TicketTypeNfcFragment().present(it)
        }
    }

    private fun notifyOnSelectManual() {
        val callback = (parentFragment as? Callback) ?: return
        val config = configuration ?: return

        callback.onSelectManual(config.mediaType)
        dismissAllowingStateLoss()
    }
}
