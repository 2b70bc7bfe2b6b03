/*
 * Holds a ranking section title as XMLText, which is resolved to text only when the row is bound.
 */
package cc.belbero.skilineuikit.screens.media.video

import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationfoundationkit.XMLText

data class RankingTitleUiModel(val title: XMLText): Equatable, RankingUiModel
