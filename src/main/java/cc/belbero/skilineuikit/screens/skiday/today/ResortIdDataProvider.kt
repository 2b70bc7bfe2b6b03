/*
 * Resolves the resort id of one skiing day as a string through the DAO, giving null when no skiing
 * day matches the id.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import cc.belbero.skilinekit.model.SkiingDayEntityDao

import com.meltero.ada.destinationcontentkit.jamesTagParser.JamesTagDataProvider

class ResortIdDataProvider(
    private val skiingDayId: Long,
    private val skiingDayEntityDao: SkiingDayEntityDao
) : JamesTagDataProvider {
    override suspend fun invoke() =
        skiingDayEntityDao.findByIdAsObject(skiingDayId)?.resortId?.toString()
}
