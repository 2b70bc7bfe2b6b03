/*
 * Holds the travellers module's shared dependencies in one process-wide instance that other code
 * reads through the companion's current property. initialize must run before any read of current,
 * because reading the unset lateinit property throws. The feature flags are the only mutable
 * state. initialize seeds them from the given configuration, and configChanged replaces them.
 * Later reads of features, getNfcAdapterIfEnabled and qrScanSupported therefore see the newest
 * flags.
 */
package com.meltero.ada.destinationtravellers

import android.content.Context
import android.nfc.NfcAdapter

import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationcontentkit.repository.TicketInformationRepository
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class DestinationTravellersEnvironment private constructor(
    internal val userRepository: UserRepository,
    internal val ticketMediaRepository: TicketMediaRepository,
    val personalisationRepository: PersonalisationRepository,
    internal val skipassRepository: SkipassRepository,
    private var innerFeatures: Configurations.Configuration.Features,
    internal val ticketInformationRepository: TicketInformationRepository,
    internal val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    internal val contentViewItemParser: ContentViewItemParser,
    internal val phoneNumberUtil: PhoneNumberUtil,
    internal val eventBus: JamesEventBus
) : ConfigurationHolder.Observer {

    companion object {

        /**
         * initialize sets this, and a second initialize call replaces the instance. Reading it
         * before the first call throws UninitializedPropertyAccessException.
         */
        lateinit var current: DestinationTravellersEnvironment

        fun initialize(
            userRepository: UserRepository,
            personalisationRepository: PersonalisationRepository,
            ticketMediaRepository: TicketMediaRepository,
            skipassRepository: SkipassRepository,
            configuration: Configurations.Configuration,
            ticketInformationRepository: TicketInformationRepository,
            ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
            contentViewItemParser: ContentViewItemParser,
            phoneNumberUtil: PhoneNumberUtil,
            eventBus: JamesEventBus
        ) {
            // Only the features section of the configuration is kept; the rest of the
            // configuration object is not stored here.
            current = DestinationTravellersEnvironment(
                userRepository = userRepository,
                personalisationRepository = personalisationRepository,
                ticketMediaRepository = ticketMediaRepository,
                skipassRepository = skipassRepository,
                innerFeatures = configuration.features,
                ticketInformationRepository = ticketInformationRepository,
                ticketAcquisitionInformationRepository = ticketAcquisitionInformationRepository,
                contentViewItemParser = contentViewItemParser,
                phoneNumberUtil = phoneNumberUtil,
                eventBus = eventBus
            )
        }

    }

    /**
     * Read-only view of innerFeatures, so code outside this class can read the flags while only
     * configChanged can change them.
     */
    internal val features: Configurations.Configuration.Features
        get() = innerFeatures

    /**
     * Returns null without querying the platform when the nfc flag is off or context is null.
     * Otherwise getDefaultAdapter can still return null on devices that have no NFC hardware.
     */
    fun getNfcAdapterIfEnabled(context: Context?): NfcAdapter? =
        if (features.nfc && context != null) {
            NfcAdapter.getDefaultAdapter(context.applicationContext)
        } else {
            null
        }

    val qrScanSupported: Boolean
        get() = features.ticketMediaScanQR

    override fun configChanged(oldValue: Configurations.Configuration, newValue: Configurations.Configuration) {
        innerFeatures = newValue.features
    }

}
