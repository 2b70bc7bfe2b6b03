/*
 * Converts a remote competitions response into Room ranking rows for one user and season.
 * fromRemote picks a builder by kind: day and per-resort rows come from each competition's
 * structure items through mapFromStructure, and overall rows come straight from each competition's
 * ranking items. Each row points to its user and, when set, its resort, so deleting either parent
 * removes the row.
 */
package cc.belbero.skilinekit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import cc.belbero.skilinekit.model.Top100RankingEntity.Type.SKI_DAY
import cc.belbero.skilinekit.model.Top100RankingEntity.Type.TOP100_OVERALL
import cc.belbero.skilinekit.model.Top100RankingEntity.Type.TOP100_RESORT
import cc.belbero.skilinekit.networking.data.FindMagicCompetitionsResponse
import java.util.Date

/**
 * Both parent keys cascade on delete. Overall rows never set resortId, so they depend only on the
 * user.
 */
@Entity(
        foreignKeys = [
            ForeignKey(UserEntity::class, ["id"], ["userId"], onDelete = ForeignKey.CASCADE),
            ForeignKey(ResortEntity::class, ["id"], ["resortId"], onDelete = ForeignKey.CASCADE)
        ]
)
data class Top100RankingEntity(
        @PrimaryKey override val id: String,
        @ColumnInfo(index = true) val userId: String,
        val season: Int,
        val rank: Int,
        val value: Double,
        val difference: Double,
        val displayName: String?,
        @ColumnInfo(index = true) val resortId: Int?,
        @ColumnInfo(index = true) val date: Date?,
        @ColumnInfo(index = true) val type: Type
) : Identifiable<String> {

    /**
     * The type picks which builder fromRemote uses and the sort order that allPerTypeFlow applies:
     * overall and resort rows by rank, day rows by date.
     */
    enum class Type {
        SKI_DAY,
        TOP100_OVERALL,
        TOP100_RESORT
    }

    companion object {
        /**
         * The response carries no season, user or type, so the caller passes them in and every
         * built row copies them.
         */
        internal fun fromRemote(remote: FindMagicCompetitionsResponse, season: Int, userId: String, type: Type): List<Top100RankingEntity> =
            when (type) {
                SKI_DAY -> fromRemoteDaily(remote, userId, season)
                TOP100_RESORT -> fromRemotePerResort(remote, userId, season)
                TOP100_OVERALL -> fromRemoteOverall(remote, userId, season)
            }

        /**
         * Day rows: an instance with no ranking items still gives one row, with rank 0, value and
         * difference 0.0, and a null name and date. resortId is the instance's first resort, or
         * null when that list is empty.
         */
        private fun fromRemoteDaily(remote: FindMagicCompetitionsResponse, userId: String, season: Int): List<Top100RankingEntity> =
            mapFromStructure(remote) { rankingItem, competitionInstance ->
                Top100RankingEntity(
                    id = competitionInstance.id,
                    userId = userId,
                    season = season,
                    rank = rankingItem?.rank ?: 0,
                    value = rankingItem?.value ?: 0.0,
                    difference = rankingItem?.difference ?: 0.0,
                    displayName = rankingItem?.displayName,
                    resortId = competitionInstance.resort.firstOrNull(),
                    date = rankingItem?.skiingDayDate,
                    type = SKI_DAY
                )
            }

        /**
         * Works like the day builder, except that date is always null and the type is
         * TOP100_RESORT.
         */
        private fun fromRemotePerResort(remote: FindMagicCompetitionsResponse, userId: String, season: Int): List<Top100RankingEntity> =
            mapFromStructure(remote) { rankingItem, competitionInstance ->
                Top100RankingEntity(
                    id = competitionInstance.id,
                    userId = userId,
                    season = season,
                    rank = rankingItem?.rank ?: 0,
                    value = rankingItem?.value ?: 0.0,
                    difference = rankingItem?.difference ?: 0.0,
                    displayName = rankingItem?.displayName,
                    resortId = competitionInstance.resort.firstOrNull(),
                    type = TOP100_RESORT,
                    date = null
                )
            }

        /**
         * Overall rows skip the structure. An item without competitionInstanceId, value or
         * difference is dropped rather than defaulted, and a competition whose ranking items are
         * null adds nothing.
         */
        private fun fromRemoteOverall(remote: FindMagicCompetitionsResponse, userId: String, season: Int): List<Top100RankingEntity> =
            remote.competitions.flatMap { competition ->
                competition.rankingItems?.mapNotNull { rankingItem ->
                    Top100RankingEntity(
                        id = rankingItem.competitionInstanceId ?: return@mapNotNull null,
                        userId = userId,
                        season = season,
                        rank = rankingItem.rank,
                        value = rankingItem.value ?: return@mapNotNull null,
                        difference = rankingItem.difference ?: return@mapNotNull null,
                        displayName = rankingItem.displayName,
                        resortId = null,
                        date = null,
                        type = TOP100_OVERALL
                    )
                } ?: emptyList()
            }

        /**
         * Flattens competitions, then structure items, then ranking items, into one list. For
         * example, instance A with an empty ranking list and instance B with items r1 and r2 give
         * map(null, A), map(r1, B) and map(r2, B), three results. Any null that map returns is
         * left out.
         */
        private fun <T: Any> mapFromStructure(remote: FindMagicCompetitionsResponse, map: (RankingItemEntity?, CompetitionInstanceEntity) -> T?): List<T> =
            remote.competitions.flatMap { competition ->
                competition.structure?.run {
                    // A null structure or a null items list gives that competition an empty list.
                    items?.flatMap { competitionInstance ->
                        competitionInstance.rankingItems.let { rankingItems ->
                            val rankingItemList: List<RankingItemEntity?> = when {
                                rankingItems != null -> {
                                    if (rankingItems.isEmpty())
                                        null
                                    else
                                        rankingItems
                                }
                                else -> null
                            } ?: return@flatMap listOfNotNull(map(null, competitionInstance))

                            return@flatMap rankingItemList.mapNotNull { rankingItem -> map(rankingItem, competitionInstance) }
                        }
                    }
                } ?: emptyList()
            }
    }
}
