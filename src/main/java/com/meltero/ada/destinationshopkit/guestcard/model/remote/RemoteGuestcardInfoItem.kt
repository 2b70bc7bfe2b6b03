/*
 * Bundles a guest card definition with its region, validity dates, issued cards, and included and
 * rebated services so it can travel through an Android Parcel. Each nullable field that has no
 * null form in Parcel is preceded by an int presence flag. Each list is also preceded by its size,
 * and its elements are written by their own writeToParcel and read back through their CREATOR. The
 * private constructor must consume these values in the same order writeToParcel produces them.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Region
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class RemoteGuestcardInfoItem(val guestcardDefinitionId: Int?,
                                   val name: String,
                                   val region: Region?,
                                   val validFrom: Date?,
                                   val validUntil: Date?,
                                   val guestcards: List<RemoteGuestcard>?,
                                   val includedServices: List<RemoteGuestcardService>?,
                                   val rebatedServices: List<RemoteGuestcardService>?,
                                   val contentId: String?): Parcelable{

    /**
     * Mirrors writeToParcel field by field. For example, a guestcards list holding two cards reads
     * 1, 2, then two cards. A null list reads only 0. An empty list reads 1, 0 and comes back as
     * an empty list, not null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { readInt -> if (readInt == 0) null else parcel.readInt() },
            parcel.readString()!!,
            parcel.readInt().let { readInt -> if (readInt == 0) null else parcelableCreator<Region>().createFromParcel(parcel) },
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt().let { readInt -> if (readInt == 0) null else mutableListOf<RemoteGuestcard>().apply { repeat(parcel.readInt()) { add(RemoteGuestcard.CREATOR.createFromParcel(parcel)) } }},
            parcel.readInt().let { readInt -> if (readInt == 0) null else mutableListOf<RemoteGuestcardService>().apply { repeat(parcel.readInt()) { add(RemoteGuestcardService.CREATOR.createFromParcel(parcel)) } }},
            parcel.readInt().let { readInt -> if (readInt == 0) null else mutableListOf<RemoteGuestcardService>().apply { repeat(parcel.readInt()) { add(RemoteGuestcardService.CREATOR.createFromParcel(parcel)) } }},
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            guestcardDefinitionId?.let { id ->
                writeInt(1)
                writeInt(id)
            } ?: run {
                writeInt(0)
            }
            writeString(name)
            // Region is written inline without its class name, so the reader must build it through
            // Region's own creator rather than a generic readParcelable.
            region?.let { reg ->
                writeInt(1)
                reg.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            writeSerializable(validFrom)
            writeSerializable(validUntil)
            guestcards?.let { cards ->
                writeInt(1)
                writeInt(cards.size)
                cards.forEach { it.writeToParcel(this, flags) }
            } ?: run {
                writeInt(0)
            }
            // Included services are written before rebated ones. Both lists share a type, so
            // swapping the order on only one side would silently exchange them instead of failing.
            includedServices?.let { inc ->
                writeInt(1)
                writeInt(inc.size)
                inc.forEach { it.writeToParcel(this, flags) }
            } ?: run {
                writeInt(0)
            }
            rebatedServices?.let { reb ->
                writeInt(1)
                writeInt(reb.size)
                reb.forEach { it.writeToParcel(this, flags) }
            } ?: run {
                writeInt(0)
            }
            // writeString accepts null, so contentId needs no presence flag.
            writeString(contentId)
        }
    }

    class Creator : Parcelable.Creator<RemoteGuestcardInfoItem> {
        override fun createFromParcel(parcel: Parcel): RemoteGuestcardInfoItem {
            return RemoteGuestcardInfoItem(parcel)
        }

        override fun newArray(size: Int): Array<RemoteGuestcardInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteGuestcardInfoItem> = Creator()
    }
}
