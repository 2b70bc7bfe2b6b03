/*
 * Builds an inclusive min/max date window for a skipass from one of three remote shapes. V2 gives
 * ages in years, so its window is worked out against the current clock. V3 and V5 already carry
 * dates and are copied unchanged.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassAgeRestrictionV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteDateIntervalV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteDateIntervalV5
import java.util.Calendar
import java.util.Date

class SkipassDateRestriction(val min: Date, val max: Date) {

    companion object {

        /**
         * Uses a default-zone Calendar read at call time, so the same remote ages give different
         * dates on different days. min starts at midnight and max ends at the last millisecond of
         * its day.
         */
        fun fromRemote(remote: RemoteSkipassAgeRestrictionV2): SkipassDateRestriction {
            val minCal: Calendar = Calendar.getInstance()
            minCal.set(Calendar.MILLISECOND, 0)
            minCal.set(Calendar.SECOND, 0)
            minCal.set(Calendar.MINUTE, 0)
            minCal.set(Calendar.HOUR_OF_DAY, 0)

            val maxCal: Calendar = Calendar.getInstance()
            maxCal.set(Calendar.MILLISECOND, 999)
            maxCal.set(Calendar.SECOND, 59)
            maxCal.set(Calendar.MINUTE, 59)
            maxCal.set(Calendar.HOUR_OF_DAY, 23)

            // Oldest allowed birth date is the day after (max + 1) years ago,
            // youngest is the end of today min years ago.
            minCal.add(Calendar.YEAR, (1 + remote.max) * -1)
            minCal.add(Calendar.DAY_OF_YEAR, 1)

            // Example: on 10 March 2024 with min 6 and max 15, min becomes 11 March 2008
            // 00:00:00.000 and max becomes 10 March 2018 23:59:59.999.
            maxCal.add(Calendar.YEAR, remote.min * -1)

            val min = minCal.time
            val max = maxCal.time

            return SkipassDateRestriction(min = min, max = max)
        }

        fun fromRemote(remote: RemoteDateIntervalV3) = SkipassDateRestriction(
            min = remote.from,
            max = remote.to,
        )

        fun fromRemote(remote: RemoteDateIntervalV5) = SkipassDateRestriction(
            min = remote.from,
            max = remote.to,
        )

    }
}

fun SkipassDateRestriction.dateRange() = LocalDateRange(min.asLocalDate, max.asLocalDate)
