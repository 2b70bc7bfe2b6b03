/*
 * Turns a ranking entry and an optional competition instance into the strings a ranking row
 * displays.
 */
package cc.belbero.skilineuikit.screens.competions

import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.RankingItemEntity

class InlineRankingViewModel(rankingItem: RankingItemEntity, instance: CompetitionInstanceEntity?) {
    val rank = rankingItem.rank.toString()
    /**
     * Uses the instance's name text first, then the entry's display name, and "--" when both are
     * null.
     */
    val name: String = (instance?.name?.text ?: rankingItem.displayName) ?: "--"
    val instanceId = instance?.id
}
