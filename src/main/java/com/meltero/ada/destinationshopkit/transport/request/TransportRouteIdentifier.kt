/*
 * Identifies a transport route as one of three Parcelable variants, which callers read the same
 * way through selectedRoute(). The standard variant carries one route string. The EPR2 variant
 * adds a list of reservation segment ids. The EPR3 variant holds two route strings and a mutable
 * selection. Each variant writes its fields to a Parcel in a fixed order, and its Creator reads
 * them back in that same order.
 */
package com.meltero.ada.destinationshopkit.transport.request

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

sealed class TransportRouteIdentifier : Parcelable {
    /**
     * Only the EPR3 variant can change this value after construction.
     */
    abstract fun selectedRoute(): String

    fun isEPR3(): Boolean {
        return this is EPR3RouteIdentifier
    }

    data class StandardRouteIdentifier(
        val route: String
    ) : TransportRouteIdentifier() {
        override fun selectedRoute(): String = route

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(route)
        }

        class Creator: Parcelable.Creator<StandardRouteIdentifier> {
            override fun createFromParcel(parcel: Parcel): StandardRouteIdentifier {
                // readString is nullable in Kotlin, so the assertion depends on writeToParcel
                // having written the non-null route.
                return StandardRouteIdentifier(route = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StandardRouteIdentifier?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StandardRouteIdentifier> = Creator()
        }
    }

    data class EPR2RouteIdentifier(
        val route: String,
        val reservationSegmentIds: List<Int>,
    ) : TransportRouteIdentifier() {
        override fun selectedRoute(): String = route

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(route)
            // The count goes before the elements so the creator knows how many ints to read; ids
            // [4, 7] are written as 2, 4, 7.
            out.writeInt(reservationSegmentIds.size)

            for(id in reservationSegmentIds) {
                out.writeInt(id)
            }
        }

        class Creator: Parcelable.Creator<EPR2RouteIdentifier> {
            override fun createFromParcel(parcel: Parcel): EPR2RouteIdentifier {
                val regularRouteId = parcel.readString()
                val reservationSegmentIdsSize = parcel.readInt()

                // The list is presized from the count read first; a count of 0 gives an empty
                // list.
                val reservationSegmentIds = ArrayList<Int>(reservationSegmentIdsSize)
                for(i in 0 until reservationSegmentIdsSize) {
                    reservationSegmentIds.add(parcel.readInt())
                }

                return EPR2RouteIdentifier(route = regularRouteId!!, reservationSegmentIds = reservationSegmentIds)
            }

            override fun newArray(size: Int): Array<EPR2RouteIdentifier?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EPR2RouteIdentifier> = Creator()
        }
    }

    /**
     * selected is declared in the body, so equals, hashCode, toString and copy ignore it; two
     * instances that differ only in selection compare equal, and copy resets it to fast.
     */
    data class EPR3RouteIdentifier(
        val fast: String,
        val traditional: String,
        val required: Boolean,
        val viaLauterbrunnen: Boolean,
    ) : TransportRouteIdentifier() {

        //set when the route is selected
        var selected: String = fast

        /**
         * Returns fast until selected is reassigned, for example to traditional.
         */
        override fun selectedRoute(): String = selected

        override fun describeContents(): Int {
            return 0
        }

        /**
         * selected is written last, after the constructor fields. The creator must read the fields
         * in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fast)
            out.writeString(traditional)
            // Booleans are stored as 1 or 0, and the creator treats any non-zero int as true.
            out.writeInt(if(required) 1 else 0)
            out.writeInt(if(viaLauterbrunnen) 1 else 0)
            out.writeString(selected)
        }

        class Creator : Parcelable.Creator<EPR3RouteIdentifier> {
            override fun createFromParcel(parcel: Parcel): EPR3RouteIdentifier {
                // Kotlin evaluates named arguments in source order, which matches the write order.
                // selected first defaults to fast, then apply overwrites it with the last value in
                // the parcel.
                return EPR3RouteIdentifier(
                    fast = parcel.readString()!!,
                    traditional = parcel.readString()!!,
                    required = parcel.readInt() != 0,
                    viaLauterbrunnen = parcel.readInt() != 0
                ).apply { selected = parcel.readString()!! }
            }

            override fun newArray(size: Int): Array<EPR3RouteIdentifier?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EPR3RouteIdentifier> = Creator()
        }
    }
}
