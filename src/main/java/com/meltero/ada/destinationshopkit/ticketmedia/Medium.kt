/*
 * Models the ways tickets can be delivered as a sealed set of eight variants, each giving an id
 * and an optional label and each writing itself to an Android Parcel by hand. idJsonObject pairs a
 * variant's id with a fixed identifier chosen by its type. Variants with data write their fields
 * in a fixed order, and their CREATOR must read them back in that same order. The two singleton
 * variants write one int marker and return their shared instance. The ticketId extension exposes
 * an id only for keycards and SwissPass.
 */
package com.meltero.ada.destinationshopkit.ticketmedia

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Address
import com.google.gson.JsonObject

/**
 * Represents a delivery option for tickets.
 */
sealed class Medium {
    abstract val id: String
    abstract fun label(): String?

    val idJsonObject: JsonObject
        get() {
            val json = JsonObject()
            json.addProperty("id", id)
            json.addProperty("identifier", identifier)
            return json
        }

    /**
     * The when has no else branch, so adding a Medium subclass will not compile until a branch for
     * it is added here.
     */
    private val identifier: String
        get() {
            return when (this) {
                is Keycard -> "keycard"
                is TicketCorner -> "ticketCorner"
                is JSRCard -> "jsrCard"
                is SwissPass -> "swissPass"
                is Mailing -> "mailing"
                is Voucher -> "voucher"
                is MobileFlow -> "mobileFlow"
                is Pickup -> "pickup"
            }
        }

    /**
     * type may be null. The parcel layout is the id, then 1 followed by the enum name, or 0 when
     * type is null.
     */
    data class Keycard(override val id: String, val type: ModelType?) : Medium(), Parcelable {

        /**
         * identifier is a lowercase string separate from the enum name. Parcels store the name,
         * while from() matches the identifier.
         */
        enum class ModelType(val identifier: String) {
            AXESS("axess"),

            SKIDATA("skidata"),

            TICKETCORNER("ticketcorner");

            companion object {
                /**
                 * Case-sensitive linear search: "axess" gives AXESS, but "AXESS", an unknown
                 * string or null gives null.
                 */
                fun from(identifier: String?): ModelType? {
                    return values().firstOrNull { it.identifier == identifier }
                }
            }
        }

        override fun label(): String {
            return id
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)

            // let returns the Unit from writeString, which is never null, so the elvis branch
            // writing 0 runs only when type is null.
            type?.let {
                parcel.writeInt(1)
                // Writes the enum name, e.g. "AXESS", rather than identifier, because
                // createFromParcel rebuilds the value with valueOf.
                parcel.writeString(type.name)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Suppress("RedundantOverride")
        companion object CREATOR : Parcelable.Creator<Keycard> {
            override fun createFromParcel(parcel: Parcel): Keycard {
                // Reads the id first and then the flag, matching the write order. valueOf throws
                // IllegalArgumentException if the stored name matches no constant.
                return Keycard(parcel.readString(), if (parcel.readInt() == 0) null else ModelType.valueOf(parcel.readString()))
            }

            override fun newArray(size: Int): Array<Keycard?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TicketCorner(override val id: String) : Medium(), Parcelable {
        override fun label(): String = id

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel holds only the id, so createFromParcel reads back exactly one string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        @Suppress("RedundantOverride")
        companion object CREATOR : Parcelable.Creator<TicketCorner> {
            override fun createFromParcel(parcel: Parcel): TicketCorner {
                return TicketCorner(parcel.readString())
            }

            override fun newArray(size: Int): Array<TicketCorner?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class JSRCard(override val id: String) : Medium(), Parcelable {
        override fun label(): String = id

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        @Suppress("RedundantOverride")
        companion object CREATOR : Parcelable.Creator<JSRCard> {
            override fun createFromParcel(parcel: Parcel): JSRCard {
                return JSRCard(parcel.readString())
            }

            override fun newArray(size: Int): Array<JSRCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * label() shows only the id. The postcode is kept for the parcel and for data class equality.
     */
    data class SwissPass(override val id: String, val postcode: String) : Medium(), Parcelable {
        override fun label(): String {
            return id
        }

        /**
         * The order id then postcode must match the two reads in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(postcode)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Suppress("RedundantOverride")
        companion object CREATOR : Parcelable.Creator<SwissPass> {
            override fun createFromParcel(parcel: Parcel): SwissPass {
                return SwissPass(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SwissPass?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id is the constant "shipping" for every address, so all Mailing values give the same
     * idJsonObject. Equality still compares the address.
     */
    data class Mailing(val address: Address) : Medium(), Parcelable {

        override val id: String
            get() {
                return "shipping"
            }

        override fun label(): String? {
            return null
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses Address's own parcel layout with no extra fields, so createFromParcel reads it
            // back through Address.CREATOR.
            address.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Mailing> {
            override fun createFromParcel(parcel: Parcel): Mailing {
                return Mailing(Address.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Mailing?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The stored label property and the label() function are separate: label() returns null, not
     * this string. The id is always "voucher", so idJsonObject leaves out value.
     */
    data class Voucher(val value: String, val label: String) : Medium(), Parcelable {

        override val id: String
            get() {
                return "voucher"
            }

        override fun label(): String? {
            return null
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher {
                return Voucher(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton, so every parcel round trip gives the same instance.
     */
    object MobileFlow : Medium(), Parcelable {
        override val id: String
            get() {
                return "mobileFlow"
            }

        override fun label(): String? {
            return null
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int that createFromParcel reads and discards, keeping reads and
            // writes the same size.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MobileFlow> = object : Parcelable.Creator<MobileFlow> {
            override fun createFromParcel(parcel: Parcel): MobileFlow {
                parcel.readInt()
                return MobileFlow
            }

            override fun newArray(size: Int): Array<MobileFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels the same way as MobileFlow: it writes one placeholder int and always returns the
     * shared instance.
     */
    object Pickup : Medium(), Parcelable {
        override val id: String
            get() {
                return "pickup"
            }

        override fun label(): String? {
            return null
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Pickup> = object : Parcelable.Creator<Pickup> {
            override fun createFromParcel(parcel: Parcel): Pickup {
                parcel.readInt()
                return Pickup
            }

            override fun newArray(size: Int): Array<Pickup?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Gives the id only for Keycard and SwissPass. Every other variant gives null, including
 * TicketCorner and JSRCard, which also have ids.
 */
val Medium.ticketId: String?
    get() {
        return when (this) {
            is Medium.Keycard -> id
            is Medium.SwissPass -> id
            else -> null
        }
    }
