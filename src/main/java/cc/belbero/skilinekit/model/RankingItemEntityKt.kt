package cc.belbero.skilinekit.model

/**
 * The alias names the same class, so header and item rows share one table and one DAO.
 */
typealias RankingItemHeaderEntity = RankingItemEntity
