/*
 * Parcelable value carrying the display text for one event. The secondary constructor turns a date
 * and a set of times into ready-made texts, and the primary fields are what gets parcelled.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.meltero.ada.destinationrouting.event

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import java.time.LocalDate
import java.time.LocalTime

data class EventInformation(
    val title: String,
    val eventDate: LocalDate,
    val dateText: XMLText,
    val timesText: String?,
    val locationText: String?,
    val showSeeAllDates: Boolean
) : Parcelable {
    /**
     * dateText becomes todayXMLText only when eventDate equals today by the system clock at
     * construction, otherwise the short formatted date. For times, {10:00, 14:30} joins to "10:00,
     * 14:30", while {} and {00:00} give null. The join follows the set's iteration order.
     */
    constructor(
        title: String,
        eventDate: LocalDate,
        eventTimes: Set<LocalTime>,
        locationText: String?,
        showSeeAllDates: Boolean = false,
        todayXMLText: XMLText
    ) : this(
        title,
        eventDate,
        if (LocalDate.now() != eventDate) XMLText.Text(
            DateFormatter.shortDayWithFullYear(
                eventDate
            )
        ) else todayXMLText,
        // A lone midnight time means the event has no specific start time
        if (eventTimes.isEmpty() || (eventTimes.size == 1 && eventTimes.first() == LocalTime.MIDNIGHT)) null else eventTimes.joinToString(
            separator = ", "
        ),
        locationText,
        showSeeAllDates
    )


    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The boolean is written as 1 or 0 and read back as nonzero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            // LocalDate travels as a Serializable rather than as a Parcelable.
            writeSerializable(eventDate)
            writeParcelable(dateText, flags)
            writeString(timesText)
            writeString(locationText)
            writeInt(if (showSeeAllDates) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventInformation> {
        /**
         * title and dateText are asserted non-null, so a parcel holding null for either throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = EventInformation(
            parcel.readString()!!,
            parcel.readSerializable() as LocalDate,
            parcel.readParcelable<XMLText>(EventInformation::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<EventInformation>(size)
    }
}
