/*
 * Turns one remote top-100 ranking entry into display-ready strings plus a coloring for a score
 * row. fromRemote picks the coloring from the entry's rank and from whether the entry matches the
 * viewer's own entry. It formats distances with the shared season number format plus an " m"
 * suffix, and maps missing remote fields to empty strings or null.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import android.net.Uri
import cc.belbero.api.competition.Top100RankingItem
import cc.belbero.models.ui.getFlagUrlForCountryCode
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersUiModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class ScoreUiModel(
    val id: String,
    val rank: Int,
    val name: String,
    val iconUrl: Uri?,
    val initials: String,
    val date: String,
    val country: String?,
    val meters: String,
    val difference: String,
    val coloring: Coloring = Coloring.DEFAULT
) {

    enum class Coloring { GOLD, SILVER, BRONZE, PRIMARY, DEFAULT }

    companion object {
        /**
         * Built once with the companion, so the short localized date pattern keeps the locale that
         * was default at that moment.
         */
        private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

        fun fromRemote(remote: Top100RankingItem, myRankingItem: Top100RankingItem?): ScoreUiModel {
            // A value of -1 stands for having no own entry. The top-three checks come first, so a
            // viewer ranked 2 gets SILVER rather than PRIMARY.
            val myRank = myRankingItem?.rank ?: -1
            val coloring = when {
                remote.rank == 1 -> Coloring.GOLD
                remote.rank == 2 -> Coloring.SILVER
                remote.rank == 3 -> Coloring.BRONZE
                (remote.rank == myRank) && (remote.userId == myRankingItem?.userId) -> Coloring.PRIMARY
                else -> Coloring.DEFAULT
            }

            // A difference of 0.0 shows an empty string. A difference such as 12.5 shows the
            // formatted number followed by " m".
            val difference = if (remote.difference == 0.0) {
                ""
            } else {
                "${SeasonInNumbersUiModel.FORMAT.format(remote.difference)} m"
            }

            // The id is the rank as text, so two entries that share a rank also share an id.
            return ScoreUiModel(
                id = "${remote.rank}",
                rank = remote.rank,
                name = remote.username ?: "",
                iconUrl = remote.userPhotoUrl?.let { Uri.parse(it) },
                initials = remote.username ?: "",
                date = remote.skiingDayDate?.format(dateFormatter) ?: "",
                country = remote.userCountryCode?.let { getFlagUrlForCountryCode(it) },
                meters = "${SeasonInNumbersUiModel.FORMAT.format(remote.value)} m",
                difference = difference,
                coloring = coloring
            )
        }
    }
}
