/*
 * Describes one ticket or guest card option for display: an id, a label, optional original and
 * discount prices with an optional currency, and a selection state. The class and its nested State
 * enum are written to and read from a Parcel by hand. writeToParcel and the Parcel constructor
 * must keep the same field order: id, label, a flag and price for each optional price, currency,
 * then the state name.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.os.Parcel
import android.os.Parcelable

data class TicketGuestCardVariant(
    val id: String,
    val label: String,
    val originalPrice: Double?,
    val discountPrice: Double?,
    val currency: String?,
    val state: State,
) : Parcelable {

    enum class State: Parcelable {
        ENABLED,
        DISABLED,
        SELECTED,
        NOT_AVAILABLE;

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    // The state comes back from its constant name, so renaming a constant breaks
                    // parcels written with the old name; an unknown name makes valueOf throw.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
    }

    /**
     * True for ENABLED and SELECTED, so a selected variant still counts as enabled.
     */
    val isEnabled: Boolean
        get() = state != State.DISABLED && state != State.NOT_AVAILABLE

    val isSelected: Boolean
        get() = state == State.SELECTED

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        State.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(originalPrice)
        }
        if (discountPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discountPrice)
        }
        // writeString accepts null and readString returns it, so a missing currency needs no flag.
        dest.writeString(currency)
        state.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketGuestCardVariant> {

        override fun createFromParcel(parcel: Parcel): TicketGuestCardVariant {
            return TicketGuestCardVariant(parcel)
        }

        override fun newArray(size: Int): Array<TicketGuestCardVariant?> {
            return arrayOfNulls(size)
        }
    }

}
