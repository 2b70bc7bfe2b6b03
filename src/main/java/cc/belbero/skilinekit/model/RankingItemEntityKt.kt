package cc.belbero.skilinekit.model

/**
 * Both aliases name the same class, so header and item rows share one table and one DAO.
 */
typealias RankingItemEntity = RankingItemEntityDetail
typealias RankingItemHeaderEntity = RankingItemEntity
