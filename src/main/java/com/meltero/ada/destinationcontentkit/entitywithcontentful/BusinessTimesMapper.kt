/*
 * Builds a BusinessTimes from a flat list of opening and closing time entries. Entries are grouped
 * by day, sorted by time and paired into OpeningTime values. The first entry seen for a day
 * triggers the work for that whole day, and later entries for the same day are skipped.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

class BusinessTimesMapper {
    internal companion object {
        fun mapBusinessHourTimesToBusinessTimes(
            businessHoursTimeList: List<BusinessHoursTime>
        ): BusinessTimes {
            val businessTimes = BusinessTimes()
            var openingTimeList = mutableListOf<OpeningTime>()

            businessHoursTimeList.forEach { businessHoursTime ->
                if (businessHoursTime.day?.let { businessTimes.getBusinessDay(day = it) } != null) {
                    return@forEach
                }

                businessHoursTime.day?.let { setBusinessDay(day = it, businessTimes = businessTimes) }

                // Sorting by time puts, for example, OPEN 09:00, CLOSED 12:00 and OPEN 13:00 into
                // order, which gives (09:00, 12:00) and then (13:00, null).
                val openingTimeListForSpecificDay = businessHoursTimeList.filter { it.day == businessHoursTime.day }.sortedBy { it.time }

                // Entries are paired as (open, close) in steps of two
                for (index in 0..openingTimeListForSpecificDay.size - 1 step 2) {
                    // If the entry is not of type OPEN, the pair's opening time is null rather
                    // than being shifted.
                    val open = if (openingTimeListForSpecificDay[index].businessHoursTimeType == BusinessHoursTimeType.OPEN)
                        openingTimeListForSpecificDay[index].time
                    else null

                    openingTimeList.add(
                        if (index + 1 < openingTimeListForSpecificDay.size) {
                            val close = if (openingTimeListForSpecificDay[index + 1].businessHoursTimeType == BusinessHoursTimeType.CLOSED)
                                openingTimeListForSpecificDay[index + 1].time
                            else null
                            OpeningTime(open, close)
                        } else OpeningTime(open, null)
                    )
                }
                // The list is only saved when getBusinessDay returns the BusinessDay that
                // setBusinessDay created above.
                businessHoursTime.day?.let { day ->
                    businessTimes.getBusinessDay(day = day)?.times = openingTimeList
                }
                // A new list is needed because the old one is now held in the day's times, and
                // adding to it would leak the next day's entries into it.
                openingTimeList = mutableListOf()
            }

            return businessTimes
        }

        private fun setBusinessDay(
            day: Day,
            businessTimes: BusinessTimes
        ) {
            // This puts an empty BusinessDay on the matching field. Any other Day value leaves
            // businessTimes unchanged.
            when (day) {
                Day.MONDAY -> businessTimes.monday = BusinessTimes.BusinessDay()
                Day.TUESDAY -> businessTimes.tuesday = BusinessTimes.BusinessDay()
                Day.WEDNESDAY -> businessTimes.wednesday = BusinessTimes.BusinessDay()
                Day.THURSDAY -> businessTimes.thursday = BusinessTimes.BusinessDay()
                Day.FRIDAY -> businessTimes.friday = BusinessTimes.BusinessDay()
                Day.SATURDAY -> businessTimes.saturday = BusinessTimes.BusinessDay()
                Day.SUNDAY -> businessTimes.sunday = BusinessTimes.BusinessDay()
                else -> { }
            }
        }
    }
}
