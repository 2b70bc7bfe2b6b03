/*
 * Builds the Top 100 list state from a remote scoreboard. Every ranking becomes a ScoreUiModel in
 * remote order. The subtitle names the resort, when one is given, and the season of the current
 * date. myRank is the list position of the user's highlighted entry.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.repository.model.ScoreboardModel

import java.util.Date

class Top100State(
    val subTitle: String,
    val items: List<ScoreUiModel>,
    val myRank: Int?
) {
    companion object {
        fun fromRemote(resortName: String?, remote: ScoreboardModel) = remote.rankings.map {
            ScoreUiModel.fromRemote(
                it,
                remote.myRanking
            )
        }.let { items ->
            Top100State(
                subTitle = resortName?.let { "In $it ${getSeasonString(Date())}" } ?: "In ${
                    getSeasonString(
                        Date()
                    )
                }",
                items = items,
                // The user's own entry is the one highlighted with the primary coloring
                myRank = items.indexOfFirst {
                    // indexOfFirst yields -1 when no entry is PRIMARY, which becomes null.
                    // Otherwise the index is zero-based, so the first entry gives 0.
                    it.coloring == ScoreUiModel.Coloring.PRIMARY
                }.takeIf { it != -1 }
            )
        }
    }
}
