package com.meltero.ada.destinationcontentkit.entitywithcontentful

/**
 * BusinessTimes
 *
 * @property monday business times for the monday
 * @property tuesday business times for the tuesday
 * @property wednesday business times for the wednesday
 * @property thursday business times for the thursday
 * @property friday business times for the friday
 * @property saturday business times for the saturday
 * @property sunday business times for the sunday
 */
public data class BusinessTimes(
    var monday: BusinessDay?,
    var tuesday: BusinessDay?,
    var wednesday: BusinessDay?,
    var thursday: BusinessDay?,
    var friday: BusinessDay?,
    var saturday: BusinessDay?,
    var sunday: BusinessDay?
) {
    /** default constructor */
    public constructor() : this(null, null, null, null, null, null, null)

    /**
     * BusinessDay
     *
     * @property times business times for a day of the week
     */
    public data class BusinessDay(
        var times: List<OpeningTime>?
    ) {
        /** default constructor */
        public constructor() : this(null)
    }

    /**
     * Get a business day for a day of the week
     *
     * @param day day of the week
     */
    public fun getBusinessDay(
        day: Day
    ): BusinessDay? {
        // This when has no else branch, so every Day value must be listed; adding a Day value
        // needs a branch here. A null result means no entry for that day, which is not the same as
        // a BusinessDay whose times are null or empty. isEmpty likewise counts only null days, not
        // empty times.
        return when (day) {
            Day.MONDAY -> monday
            Day.TUESDAY -> tuesday
            Day.WEDNESDAY -> wednesday
            Day.THURSDAY -> thursday
            Day.FRIDAY -> friday
            Day.SATURDAY -> saturday
            Day.SUNDAY -> sunday
        }
    }

    /**
     * Check if business times have no business day for any day of the week
     */
    public val isEmpty: Boolean
        get() = monday == null && tuesday == null && wednesday == null &&
                thursday == null && friday == null && saturday == null && sunday == null
}
