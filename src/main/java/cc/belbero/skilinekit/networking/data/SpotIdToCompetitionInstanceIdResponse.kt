/*
 * Moshi reads this from JSON, mapping the spot_id and instance_id keys onto these properties.
 */
package cc.belbero.skilinekit.networking.data

import com.squareup.moshi.Json

data class SpotIdToCompetitionInstanceIdResponse(
        @Json(name = "spot_id") val spotId: Int,
        @Json(name = "instance_id") val competitionInstanceId: String,
)
