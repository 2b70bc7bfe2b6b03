/*
 * Provides the formatted date of a skiing day as tag data, looking the day up through the DAO on
 * first use.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import cc.belbero.skilinekit.model.SkiingDayEntityDao

import com.meltero.ada.destinationcontentkit.jamesTagParser.JamesTagDataProvider
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter

import java.time.LocalDate

class SkidayDateDataProvider(
    private val skiingDayId: Long?,
    private val skiingDayEntityDao: SkiingDayEntityDao
) : JamesTagDataProvider {
    // Loaded from the skiing day on first access and kept once found
    private var date: LocalDate? = null
        get() {
            // A null id or a missing day leaves the field null, so the lookup runs again on each
            // later read.
            if (field == null) field =
                skiingDayId?.let { skiingDayEntityDao.findByIdAsObject(it) }?.date?.asLocalDate
            return field
        }

    override suspend fun invoke() = date?.format(DateFormatter.dateFormatter)
}
