/*
 * Marker type with no members, shared by the ranking row and title models.
 */
package cc.belbero.skilineuikit.screens.media.video

interface RankingUiModel
