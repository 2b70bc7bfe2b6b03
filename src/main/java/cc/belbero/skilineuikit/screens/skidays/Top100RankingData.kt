package cc.belbero.skilineuikit.screens.skidays

import cc.belbero.skilinekit.repository.model.Top100Ranking

/**
 * Every ranking list is null until its flow has emitted; SkidaysFragmentViewModel fills the fields
 * one at a time.
 */
data class Top100RankingData(
    val daily: List<Top100Ranking.Daily>? = null,
    val perResort: List<Top100Ranking.PerResort>? = null,
    val overall: List<Top100Ranking.Overall>? = null
)
