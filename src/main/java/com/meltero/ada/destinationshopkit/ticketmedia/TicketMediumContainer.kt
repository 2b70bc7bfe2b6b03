/*
 * Carries a TicketMedium across a Parcel by splitting its medium-specific data into one nullable
 * slot per supported Medium subtype. fromTicketMedium fills at most one slot through safe casts.
 * writeToParcel writes the id, media type and user id, then a presence flag and payload for each
 * slot, and CREATOR reads them back in the same order before toTicketMedium rebuilds the medium.
 * The stored id goes through the primary constructor, so it is kept rather than regenerated, while
 * addedManually is not carried and comes back false.
 */
package com.meltero.ada.destinationshopkit.ticketmedia

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.MediaType

internal class TicketMediumContainer(
    private val id: String,
    private val medium: MediaType.Value,
    private val userId: String?,
    private val keycard: Medium.Keycard?,
    private val ticketCorner: Medium.TicketCorner?,
    private val jsrCard: Medium.JSRCard?,
    private val swissPass: Medium.SwissPass?,
    private val mailing: Medium.Mailing?,
    private val pickup: Medium.Pickup?,
    private val voucher: Medium.Voucher?
) : Parcelable {

    /**
     * Takes the first non-null slot in declaration order. When every slot is null, for example for
     * a medium whose specific data is none of the seven listed subtypes, the rebuilt medium has
     * null mediumSpecific.
     */
    fun toTicketMedium(): TicketMedium {
        return TicketMedium(id,
            medium,
            keycard ?: ticketCorner ?: jsrCard ?: swissPass ?: mailing ?: pickup ?: voucher,
            userId)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        medium.writeToParcel(dest, flags)
        dest.writeString(userId)
        // Each slot is written as a flag: 0 when absent, or 1 followed by its payload. CREATOR
        // must read the slots in exactly this order, or every later field is misread.
        if (keycard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            keycard.writeToParcel(dest, flags)
        }

        if (ticketCorner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketCorner.writeToParcel(dest, flags)
        }

        if (jsrCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            jsrCard.writeToParcel(dest, flags)
        }

        if (swissPass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            swissPass.writeToParcel(dest, flags)
        }

        if (mailing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mailing.writeToParcel(dest, flags)
        }

        if (pickup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickup.writeToParcel(dest, flags)
        }

        if (voucher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            voucher.writeToParcel(dest, flags)
        }
    }

    companion object {
        fun fromTicketMedium(ticketMedium: TicketMedium?): TicketMediumContainer? {
            return ticketMedium?.run {
                // Each cast yields null unless mediumSpecific is that subtype, so a Keycard fills
                // only keycard and the other six slots stay null.
                TicketMediumContainer(
                    id,
                    medium,
                    userId,
                    this.mediumSpecific as? Medium.Keycard,
                    this.mediumSpecific as? Medium.TicketCorner,
                    this.mediumSpecific as? Medium.JSRCard,
                    this.mediumSpecific as? Medium.SwissPass,
                    this.mediumSpecific as? Medium.Mailing,
                    this.mediumSpecific as? Medium.Pickup,
                    this.mediumSpecific as? Medium.Voucher
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TicketMediumContainer> = object : Parcelable.Creator<TicketMediumContainer> {
            override fun createFromParcel(source: Parcel): TicketMediumContainer =
                TicketMediumContainer(
                    id = source.readString()!!,
                    medium = MediaType.Value.CREATOR.createFromParcel(source),
                    userId = source.readString(),
                    keycard = when (source.readInt()) {
                        // Any non-zero flag counts as present, which matches the 1 the writer
                        // emits.
                        0 -> null
                        else -> Medium.Keycard.CREATOR.createFromParcel(source)
                    },
                    ticketCorner = when (source.readInt()) {
                        0 -> null
                        else -> Medium.TicketCorner.CREATOR.createFromParcel(source)
                    },
                    jsrCard = when (source.readInt()) {
                        0 -> null
                        else -> Medium.JSRCard.CREATOR.createFromParcel(source)
                    },
                    swissPass = when (source.readInt()) {
                        0 -> null
                        else -> Medium.SwissPass.CREATOR.createFromParcel(source)
                    },
                    mailing = when (source.readInt()) {
                        0 -> null
                        else -> Medium.Mailing.CREATOR.createFromParcel(source)
                    },
                    pickup = when (source.readInt()) {
                        0 -> null
                        else -> Medium.Pickup.CREATOR.createFromParcel(source)
                    },
                    voucher = when (source.readInt()) {
                        0 -> null
                        else -> Medium.Voucher.CREATOR.createFromParcel(source)
                    }
                )

            override fun newArray(size: Int): Array<TicketMediumContainer?> = arrayOfNulls(size)
        }
    }
}
