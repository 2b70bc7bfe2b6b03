/*
 * Turns a RankingItem into display strings for a ranking row, flags whether the row is the
 * viewer's own entry, and picks a medal Background whose functions map to color resources.
 */
package cc.belbero.skilineuikit.screens.rankings

import androidx.annotation.ColorRes
import cc.belbero.api.competition.RankingItem
import cc.belbero.skilineuikit.R

class RankingItemViewModel(
    rankingItem: RankingItem,
    myUserId: String
) {
    val rank: String = "${rankingItem.rank}."
    val userImageUrl = rankingItem.userPhotoUrl
    /**
     * Falls back from displayName to username, then to "--" when both are null.
     */
    val userName = rankingItem.displayName ?: rankingItem.username ?: "--"
    val value = rankingItem.formattedValue ?: ""
    val myRankingItem = rankingItem.userId == myUserId

    /**
     * Only ranks 1 to 3 get medals; 0, negative ranks and ranks from 4 upward are WHITE.
     */
    val background = when (rankingItem.rank) {
        1 -> Background.GOLD
        2 -> Background.SILVER
        3 -> Background.BRONZE
        else -> Background.WHITE
    }

    enum class Background {
        GOLD,
        SILVER,
        BRONZE,
        WHITE;

        @ColorRes
        fun getRankLabelColor() = when (this) {
            GOLD, SILVER, BRONZE -> android.R.color.white
            WHITE -> R.color.skiui_medium_text
        }

        @ColorRes
        fun getDarkColor() = when (this) {
            // WHITE maps to plain white in both the dark and light colors, so non-medal rows stay
            // untinted.
            WHITE -> android.R.color.white
            GOLD -> R.color.darkGold
            SILVER -> R.color.darkSilver
            BRONZE -> R.color.darkBronce
        }

        @ColorRes
        fun getLightColor() = when (this) {
            WHITE -> android.R.color.white
            GOLD -> R.color.lightGold
            SILVER -> R.color.lightSilver
            BRONZE -> R.color.lightBronce
        }
    }
}
