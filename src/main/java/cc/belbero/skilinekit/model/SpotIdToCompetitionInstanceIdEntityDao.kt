/*
 * Suspending lookups for spot-to-competition mappings: one row by spot id, or the row count.
 */
package cc.belbero.skilinekit.model

abstract class SpotIdToCompetitionInstanceIdEntityDao :
    BaseDao<SpotIdToCompetitionInstanceIdEntity> {

    abstract suspend fun getItemBySpotId(spotId: Int): SpotIdToCompetitionInstanceIdEntity?


    abstract suspend fun getRowCount(): Int
}
