/*
 * Parcelable skipass region whose equality and hash rest on its id alone.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.Season
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkipassRegionV2(
    val id: String,
    val name: String,
    var durations: List<DurationV2>?,
    val season: Season?,
    val reductions: List<RemoteReductionV2>?
) : Parcelable {

    // Regions are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        val otherRegion = other as? SkipassRegionV2 ?: return false
        return this.id == otherRegion.id
    }

    /**
     * Hashing only the id matches equals and keeps the hash stable when the mutable durations list
     * is reassigned.
     */
    override fun hashCode(): Int = id.hashCode()

}
