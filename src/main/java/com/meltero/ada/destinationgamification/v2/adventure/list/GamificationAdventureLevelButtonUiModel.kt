/*
 * Holds the data one level row displays, plus the ids sent when navigating to the map.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.level.AdventureMapClusterItem
import com.google.android.gms.maps.model.LatLngBounds

data class GamificationAdventureLevelButtonUiModel(
    override val id: Int,
    val expanded: Boolean,
    val title: String,
    val unlocked: Boolean,
    val levelStats: GamificationLevelStats,
    val mapPins: List<AdventureMapClusterItem>,
    val note: XMLText,
    val adventureId: String,
    val levelId: String,
    val mapBounds: LatLngBounds?
) : StdElement {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copied model starts with
     * a null callback.
     */
    var onClick: (suspend (Int) -> Unit)? = null
}
