/*
 * View type ids for the ranking row and title row holders, which must stay distinct.
 */
package cc.belbero.skilineuikit.screens.media.video

const val VIDEO_RANK_HOLDER_TYPE = 0
const val VIDEO_RANK_TITLE = 1
