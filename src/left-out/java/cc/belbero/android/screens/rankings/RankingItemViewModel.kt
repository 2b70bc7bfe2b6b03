/*
 * Turns one RankingItem into display-ready values for a ranking row, all computed once in the
 * constructor. The rank picks a color tier, and the user id decides whether the row is the
 * viewer's own.
 */
package cc.belbero.android.screens.rankings

import androidx.annotation.ColorRes
import cc.belbero.android.R
import cc.belbero.api.competition.RankingItem

class RankingItemViewModel(
        rankingItem: RankingItem,
        myUserId: String
) {

    /**
     * A rank of 3 becomes the text "3.".
     */
    val rank: String = "${rankingItem.rank}."
    val userImageUrl: String? = rankingItem.userPhotoUrl
    /**
     * Uses the display name, then the username, and shows two dashes when both are null.
     */
    val userName: String = rankingItem.displayName ?: rankingItem.username ?: "--"
    val value: String = rankingItem.formattedValue ?: ""
    val myRankingItem: Boolean = rankingItem.userId == myUserId

    /**
     * Only ranks 1 to 3 get a medal tier; rank 4, 0 or any other value falls to WHITE.
     */
    val background: Background = when (rankingItem.rank) {
        1 -> Background.GOLD
        2 -> Background.SILVER
        3 -> Background.BRONZE
        else -> Background.WHITE
    }

    /**
     * Each tier holds three color resource ids.
     */
    enum class Background(@ColorRes val rankLabelColor: Int, @ColorRes val darkColor: Int, @ColorRes val lightColor: Int) {
        GOLD(android.R.color.white, R.color.darkGold, R.color.lightGold),
        SILVER(android.R.color.white, R.color.darkSilver, R.color.lightSilver),
        BRONZE(android.R.color.white, R.color.darkBronce, R.color.lightBronce),
        WHITE(R.color.skiui_medium_text, android.R.color.white, android.R.color.white)
    }
}
