/*
 * Carries transport details as a TypeSpecific payload. These are the origin and destination
 * stations, the tariff, trip type and reduction options, an optional validity and travel class,
 * and a product id. writeToParcel writes the five lists, each as its count followed by its items
 * written inline, and then the three strings. The parcel constructor reads them back in that
 * order, so any reordering on one side must be mirrored on the other. The travel class is kept as
 * a raw string and converted on demand.
 */
package com.meltero.ada.destinationshopkit.guestcard.model

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportStation
import kotlinx.parcelize.parcelableCreator

data class TransportTypeSpecific(
    val from: List<TransportStation>,
    val to: List<TransportStation>,
    val tariffs: List<OptionObject>,
    val tripTypes: List<OptionObject>,
    val reductions: List<OptionObject>,
    val validity: String?,
    private val travelClass: String?,
    val productId: String
): TypeSpecific {

    /**
     * Converts the raw string on every access. Null stays null; otherwise the result is whatever
     * TransportRoute.Class.from returns for it.
     */
    val travelclass: TransportRoute.Class? get() = travelClass?.let { TransportRoute.Class.from(it) }

    // Each list is read as a count followed by its items, matching writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<TransportStation>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<TransportStation>().createFromParcel(parcel) },
        List(parcel.readInt()) { OptionObject.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { OptionObject.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { OptionObject.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * Example: two origin stations and no destinations write 2, both stations, then 0, and then
     * the tariff count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from.size)
        for (station in from) {
            station.writeToParcel(parcel, flags)
        }

        parcel.writeInt(to.size)
        for (station in to) {
            station.writeToParcel(parcel, flags)
        }

        parcel.writeInt(tariffs.size)
        for (tariff in tariffs) {
            tariff.writeToParcel(parcel, flags)
        }

        parcel.writeInt(tripTypes.size)
        for (tripType in tripTypes) {
            tripType.writeToParcel(parcel, flags)
        }

        parcel.writeInt(reductions.size)
        for (reduction in reductions) {
            reduction.writeToParcel(parcel, flags)
        }

        // validity and travelClass may be null, and readString gives null back for them. productId
        // must be non-null, or the constructor's !! throws.
        parcel.writeString(validity)
        // The raw string is parcelled rather than the derived travelclass, so the conversion runs
        // again after reading.
        parcel.writeString(travelClass)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransportTypeSpecific> {
        override fun createFromParcel(parcel: Parcel): TransportTypeSpecific {
            return TransportTypeSpecific(parcel)
        }

        override fun newArray(size: Int): Array<TransportTypeSpecific?> {
            return arrayOfNulls(size)
        }
    }
}
