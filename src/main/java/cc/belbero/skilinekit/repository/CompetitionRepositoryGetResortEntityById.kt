package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.ResortEntity

/**
 * A null resortId returns null without querying the DAO.
 */
suspend fun CompetitionRepository.getResortEntityById(resortId: Int?): ResortEntity? {
    if (resortId == null) {
        return null
    }
    return resortEntityDao.findByIdEntity(resortId)
}
