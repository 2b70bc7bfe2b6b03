/*
 * Wraps the competition entities found by a lookup as one immutable list.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.skilinekit.model.CompetitionEntity

data class FindMagicCompetitionsResponse(
    val competitions: List<CompetitionEntity>
)
