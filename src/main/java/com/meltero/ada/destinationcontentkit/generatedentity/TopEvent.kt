/*
 * Describes one promoted event with a title, description, picture, link, an id and three date
 * strings, two of which bound an advertising window. All fields are nullable, internal to the
 * module and read back through same-named functions.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class TopEvent {
    /**
     * Dates are plain strings that this class never parses or compares, so any check of whether
     * the advertising window is open must be done by the reader.
     */
    internal var endAdvertisingThisEventDate: String? = null
    internal var eventDate: String? = null
    internal var eventDateAdditionalInformation: String? = null
    internal var eventDescription: String? = null
    internal var eventPicture: String? = null
    internal var eventTitle: String? = null
    internal var eventUrl: String? = null
    internal var startAdvertisingThisEventDate: String? = null
    internal var uid: String? = null

    fun eventTitle(): String? {
        return this.eventTitle
    }

    fun eventDate(): String? {
        return this.eventDate
    }

    fun eventDateAdditionalInformation(): String? {
        return this.eventDateAdditionalInformation
    }

    fun startAdvertisingThisEventDate(): String? {
        return this.startAdvertisingThisEventDate
    }

    fun endAdvertisingThisEventDate(): String? {
        return this.endAdvertisingThisEventDate
    }

    fun eventUrl(): String? {
        return this.eventUrl
    }

    fun eventPicture(): String? {
        return this.eventPicture
    }

    fun uid(): String? {
        return this.uid
    }

    fun eventDescription(): String? {
        return this.eventDescription
    }
}
