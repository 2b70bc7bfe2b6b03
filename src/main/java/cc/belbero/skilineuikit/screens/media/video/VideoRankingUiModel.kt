/*
 * One ranking row; isCurrentUser drives both the row highlight and divider suppression.
 */
package cc.belbero.skilineuikit.screens.media.video

data class VideoRankingUiModel(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val formattedValue: String?,
    val rank: Int,
    val isCurrentUser: Boolean
) : RankingUiModel
