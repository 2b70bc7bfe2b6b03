/*
 * Hosts one content screen chosen by a parcelable Configuration in the fragment arguments. A
 * caller passes toArgument() as the arguments. On view creation the fragment reads the
 * Configuration back and picks ProductFragment, TourFragment or ServiceProviderFragment by its
 * subtype. It places that fragment in fragment_container, shows the configured title and pops the
 * navigation back stack when the back button is tapped.
 */
package com.meltero.ada.destinationscreens.contentmediator

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentContentMediatorBinding
import com.meltero.ada.destinationscreens.product.ProductFragment
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderFragment
import com.meltero.ada.destinationscreens.tour.TourFragment
import kotlinx.parcelize.Parcelize

internal class ContentMediatorFragment : Fragment() {

    /**
     * Each subtype carries the content id and the title shown above the child screen. Event also
     * carries EventInformation.
     */
    @Parcelize
    sealed class Configuration : Parcelable {
        abstract val id: String
        abstract val title: String

        data class Product(override val id: String, override val title: String) : Configuration()
        data class Tour(override val id: String, override val title: String) : Configuration()
        data class Event(
            override val id: String,
            override val title: String,
            val eventInfo: EventInformation
        ) : Configuration()

        data class ServiceProvider(override val id: String, override val title: String) : Configuration()

        /**
         * Stores this configuration under CONFIG_EXTRA, the key that args and fromArgument read.
         */
        fun toArgument() = bundleOf(CONFIG_EXTRA to this)

        companion object {
            /**
             * Returns null when the key is missing or holds something other than a Configuration.
             * API 33 and up use the typed overload; older versions cast the untyped result.
             */
            fun fromArgument(bundle: Bundle) =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(CONFIG_EXTRA, Configuration::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(CONFIG_EXTRA) as? Configuration
                }
        }
    }

    /**
     * Resolved once, on first access. requireArguments throws if the fragment has no arguments.
     */
    private val args by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable(CONFIG_EXTRA, Configuration::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(CONFIG_EXTRA) as? Configuration
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentContentMediatorBinding.inflate(inflater, container, false)
        setupView(binding)
        return binding.root
    }

    private fun setupView(binding: FragmentContentMediatorBinding) {
        // A missing or mistyped configuration fails view creation instead of leaving the container
        // empty.
        val config = args ?: throw IllegalArgumentException("configuration must be given")

        // Event reuses ProductFragment and passes its event information with the id. A new
        // Configuration subtype needs a branch here, because the when must cover every subtype.
        val fragment = when (config) {
            is Configuration.Product -> ProductFragment.instance(config.id)
            is Configuration.ServiceProvider -> ServiceProviderFragment.instance(config.id)
            is Configuration.Event -> ProductFragment.instance(config.id, config.eventInfo)
            is Configuration.Tour -> TourFragment.instance(config.id)
        }

        // replace clears whatever fragment already sits in the container, so recreating the view
        // leaves one child there.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()

        binding.title.text = config.title
        binding.fabBack.setOnClickListener { findNavController().popBackStack() }
    }

    companion object {
        private const val CONFIG_EXTRA = "CONFIG_EXTRA"
    }
}
