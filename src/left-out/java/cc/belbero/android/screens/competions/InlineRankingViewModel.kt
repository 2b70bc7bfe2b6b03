/*
 * Maps a ranking entry to display strings, with the rank as text. The name uses the competition
 * instance's name first, then the entry's display name, then "--".
 */
package cc.belbero.android.screens.competions

import cc.belbero.skilinekit.model.CompetitionInstanceEntity
import cc.belbero.skilinekit.model.RankingItemEntity

class InlineRankingViewModel(rankingItem: RankingItemEntity, instance: CompetitionInstanceEntity?) {
    val rank = rankingItem.rank.toString()
    val name = instance?.name?.text ?: rankingItem.displayName ?: "--"
    val instanceId = instance?.id
}
