/*
 * Turns a remote guest card info record into a parcelable app model that can travel in Android
 * bundles. fromRemote copies the scalar fields directly and converts each nested list element with
 * Guestcard.fromRemote or GuestcardService.fromRemote.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardInfoItem
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class GuestcardInfoItem(
    val name: String,
    val validFrom: Date?,
    val validUntil: Date?,
    val guestcards: List<Guestcard>?,
    val includedServices: List<GuestcardService>?,
    val rebatedServices: List<GuestcardService>?,
    val contentId: String?
) : Parcelable {

    /**
     * A null remote list stays null rather than becoming empty.
     */
    companion object {
        /**
         * Inside run the remote is the receiver, so each right-hand side reads from remote; for
         * example, name = name copies remote.name.
         */
        fun fromRemote(remote: RemoteGuestcardInfoItem) = remote.run {
            GuestcardInfoItem(
                name = name,
                validFrom = validFrom,
                validUntil = validUntil,
                guestcards = guestcards?.map { Guestcard.fromRemote(it) },
                includedServices = includedServices?.map { GuestcardService.fromRemote(it) },
                rebatedServices = rebatedServices?.map { GuestcardService.fromRemote(it) },
                contentId = contentId
            )
        }
    }
}
