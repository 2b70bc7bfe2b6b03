/*
 * Holds one point of interest as a set of nullable fields: address parts, contact details, media
 * references, keyword and segment lists, a category, and one opening-hours string for each weekday
 * plus holidays. Every field starts as null and is internal, so only code in the same module can
 * fill it. Code elsewhere reads each value through the public function of the same name, which
 * returns the field unchanged. No method checks, parses or defaults a value, so a caller has to
 * handle null for each field.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class PointofInterest {
    internal var city: String? = null
    internal var contactPersonImage: String? = null
    internal var contactPersonName: String? = null
    /**
     * Star-projected on both sides, so keys and values come back typed only as Any?. A reader must
     * check or cast them itself, since nothing here fixes which keys hold the position or what
     * type their values have.
     */
    internal var coordinates: Map<*, *>? = null
    internal var country: String? = null
    internal var email: String? = null
    internal var keywords: List<Keyword>? = null
    internal var media: List<String>? = null
    /**
     * Opening hours are kept as raw strings, one field per day, with no format enforced. Parsing
     * or comparing them is left to the reader, and null means the day was never set.
     */
    internal var openTimesFriday: String? = null
    internal var openTimesHolidays: String? = null
    internal var openTimesMonday: String? = null
    internal var openTimesSaturday: String? = null
    internal var openTimesSunday: String? = null
    internal var openTimesThursday: String? = null
    internal var openTimesTuesday: String? = null
    internal var openTimesWednesday: String? = null
    internal var poiCategory: POICategory? = null
    internal var streetName: String? = null
    internal var streetNumber: String? = null
    internal var telephone: String? = null
    internal var text: String? = null
    internal var title: String? = null
    internal var url: String? = null
    internal var userSegment: List<UserSegmentTag>? = null
    internal var zip: String? = null

    fun title(): String? {
        return this.title

    }

    /**
     * Returns the list reference held in the field, not a copy, so a reader sees the same list
     * object that module code stored.
     */
    fun media(): List<String>? {
        return this.media

    }

    fun text(): String? {
        return this.text

    }

    fun url(): String? {
        return this.url

    }

    fun coordinates(): Map<*, *>? {
        return this.coordinates

    }

    fun userSegment(): List<UserSegmentTag>? {
        return this.userSegment

    }

    fun poiCategory(): POICategory? {
        return this.poiCategory

    }

    fun keywords(): List<Keyword>? {
        return this.keywords

    }

    fun contactPersonName(): String? {
        return this.contactPersonName

    }

    fun contactPersonImage(): String? {
        return this.contactPersonImage

    }

    fun streetName(): String? {
        return this.streetName

    }

    fun streetNumber(): String? {
        return this.streetNumber

    }

    fun zip(): String? {
        return this.zip

    }

    fun city(): String? {
        return this.city

    }

    fun country(): String? {
        return this.country

    }

    fun telephone(): String? {
        return this.telephone

    }

    fun email(): String? {
        return this.email

    }

    fun openTimesMonday(): String? {
        return this.openTimesMonday

    }

    fun openTimesTuesday(): String? {
        return this.openTimesTuesday

    }

    fun openTimesWednesday(): String? {
        return this.openTimesWednesday

    }

    fun openTimesThursday(): String? {
        return this.openTimesThursday

    }

    fun openTimesFriday(): String? {
        return this.openTimesFriday

    }

    fun openTimesSaturday(): String? {
        return this.openTimesSaturday

    }

    fun openTimesSunday(): String? {
        return this.openTimesSunday

    }

    fun openTimesHolidays(): String? {
        return this.openTimesHolidays

    }
}
