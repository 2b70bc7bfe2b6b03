/*
 * One adventure's awards within a rewards reply; awards is null when absent.
 */
package com.meltero.ada.destinationgamificationapi.v2

import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote

data class RewardResponseAwards(
    val adventureId: String,
    val awards: List<AwardRemote>? = null
)
