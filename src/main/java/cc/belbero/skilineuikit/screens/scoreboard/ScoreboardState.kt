/*
 * Turns a remote scoreboard into a podium layout. The first three rankings fill gold, silver and
 * bronze, and any further rankings go to others. Each ranking is mapped together with the remote
 * myRanking.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import cc.belbero.skilinekit.repository.model.ScoreboardModel

data class ScoreboardState(
    val gold: ScoreUiModel?,
    val silver: ScoreUiModel?,
    val bronze: ScoreUiModel?,
    val others: List<ScoreUiModel>
) {
    companion object {
        fun fromRemote(remote: ScoreboardModel) = remote.rankings.map {
            ScoreUiModel.fromRemote(it, remote.myRanking)
        }.let { rankings ->
            ScoreboardState(
                gold = rankings.getOrNull(0),
                silver = rankings.getOrNull(1),
                bronze = rankings.getOrNull(2),
                others = rankings.size.minus(3).takeIf { it > 0 }?.let { rankings.takeLast(it) }
                    .orEmpty()
            )
        }
    }
}
