package cc.belbero.skilinekit.repository.model

import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.Top100RankingEntity
import com.meltero.ada.destinationfoundationkit.util.Logger
import java.util.Date

/**
 * Each variant maps from exactly one entity type: Overall from TOP100_OVERALL, Daily from SKI_DAY
 * and PerResort from TOP100_RESORT.
 */
sealed interface Top100Ranking {
    val id: String
    val userId: String
    val season: Int
    val rank: Int
    val value: Double
    val difference: Double
    val displayName: String?

    data class Overall(
        override val id: String,
        override val userId: String,
        override val season: Int,
        override val rank: Int,
        override val value: Double,
        override val difference: Double,
        override val displayName: String?
    ) : Top100Ranking {
        companion object {
            fun fromLocal(entity: Top100RankingEntity): Overall {
                // Unlike Daily and PerResort, a wrong type here throws IllegalArgumentException
                // instead of logging and returning null, so callers must check for TOP100_OVERALL
                // before calling.
                require(entity.type == Top100RankingEntity.Type.TOP100_OVERALL)

                return Overall(
                    id          = entity.id,
                    userId      = entity.userId,
                    season      = entity.season,
                    rank        = entity.rank,
                    value       = entity.value,
                    difference  = entity.difference,
                    displayName = entity.displayName
                )
            }
        }
    }

    data class Daily(
        override val id: String,
        override val userId: String,
        override val season: Int,
        override val rank: Int,
        override val value: Double,
        override val difference: Double,
        override val displayName: String?,
        val date: Date,
        val resortId: Int,
        val resortName: String?,
        val resortIconUrl: String?
    ) : Top100Ranking {
        companion object {
            /**
             * resortEntity may be null; the ranking is still built, with resortName and
             * resortIconUrl left null.
             */
            fun fromLocal(entity: Top100RankingEntity, resortEntity: ResortEntity?): Daily? {
                if (entity.type != Top100RankingEntity.Type.SKI_DAY) {
                    // A mismatched or incomplete entity is logged and returned as null rather than
                    // thrown, so every caller must handle a null result.
                    Logger.logException(IllegalStateException("Daily.fromLocal(): type != SKI_DAY"), true)
                    return null
                }

                // resortId is nullable on the entity but required here; without it the entity
                // yields null.
                val resortId = entity.resortId ?: kotlin.run {
                    Logger.logException(IllegalStateException("Daily.fromLocal(): resortId == null"), true)
                    return null
                }

                // date is nullable on the entity but required for a day ranking; an entity without
                // it yields null.
                val date = entity.date ?: kotlin.run {
                    Logger.logException(IllegalStateException("Daily.fromLocal(): date == null"), true)
                    return null
                }

                return Daily(
                    id           = entity.id,
                    userId       = entity.userId,
                    season       = entity.season,
                    rank         = entity.rank,
                    value        = entity.value,
                    difference   = entity.difference,
                    displayName  = entity.displayName,
                    date         = date,
                    resortId     = resortId,
                    resortName   = resortEntity?.shortName,
                    resortIconUrl = resortEntity?.imageUrl
                )

            }
        }
    }

    data class PerResort(
        override val id: String,
        override val userId: String,
        override val season: Int,
        override val rank: Int,
        override val value: Double,
        override val difference: Double,
        override val displayName: String?,
        val resortId: Int,
        val resortName: String?,
        val resortIconUrl: String?
    ) : Top100Ranking {
        companion object {
            fun fromLocal(entity: Top100RankingEntity, resortEntity: ResortEntity?): PerResort? {
                if (entity.type != Top100RankingEntity.Type.TOP100_RESORT) {
                    Logger.logException(IllegalStateException("PerResort.fromLocal(): type != TOP100_RESORT"), true)
                    return null
                }

                // PerResort needs the same resortId as Daily, but no date.
                val resortId = entity.resortId ?: kotlin.run {
                    Logger.logException(IllegalStateException("PerResort.fromLocal(): resortId == null"), true)
                    return null
                }

                return PerResort(
                    id           = entity.id,
                    userId       = entity.userId,
                    season       = entity.season,
                    rank         = entity.rank,
                    value        = entity.value,
                    difference   = entity.difference,
                    displayName  = entity.displayName,
                    resortId     = resortId,
                    resortName   = resortEntity?.shortName,
                    resortIconUrl = resortEntity?.imageUrl
                )
            }
        }
    }
}
