/*
 * Looks up badge definitions by key, either as LiveData returned directly from the DAO or as a
 * one-off nullable read run on the IO dispatcher.
 */
package cc.belbero.skilinekit.repository

import androidx.lifecycle.LiveData

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.BadgeDefinitionEntityDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeRepository(
    private val badgeDefinitionEntityDao: BadgeDefinitionEntityDao
) {
    fun getBadge(key: String): LiveData<BadgeDefinitionEntity> =
        badgeDefinitionEntityDao.badgeByKey(key)

    suspend fun getBadgeAsObject(key: String): BadgeDefinitionEntity? {
        return withContext(Dispatchers.IO) {
            badgeDefinitionEntityDao.badgeByKeyAsObject(key)
        }
    }
}
