/*
 * Derives a short display value for a video from its spot type: detailType picks the kind of
 * detail, and detail formats duration or speed for it and returns null for the other kinds.
 */
package cc.belbero.skilinekit.model

import cc.belbero.skilinekit.extensions.formattedKmh
import cc.belbero.skilinekit.extensions.millisecondsToFormattedSeconds

fun SkimovieEntity.detailType() : DetailType {
    return when (spotType) {
        SpotType.WINTER_HIKING, SpotType.PHOTO_RALLYE -> DetailType.Completed
        SpotType.RACE, SpotType.CROSS, SpotType.GIANT_SLALOM,
        SpotType.CARVING, SpotType.MIX_RACE, SpotType.SLEDDING,
        SpotType.DOWNHILL, -> DetailType.Duration
        SpotType.FLIGHT -> DetailType.Distance
        SpotType.SPEED -> DetailType.Speed
        else -> {
            DetailType.Empty
        }
    }
}

fun SkimovieEntity.detail() : String?{
    val type = detailType()
    return when(type) {
        DetailType.Completed -> return null
        DetailType.Distance -> return null
        DetailType.Duration -> {
            duration?.millisecondsToFormattedSeconds()
        }
        DetailType.Empty -> return null
        DetailType.Speed -> return this.speed?.formattedKmh()
    }

}
