/*
 * Fetches a badge by id and step; BadgeDetailViewModel treats null as failure.
 */
package com.meltero.ada.destinationgamification.v2.badge

import com.meltero.ada.destinationfoundationkit.Resource

internal interface GetBadgeUseCase {
    suspend fun getBadge(id: String, stepId: String): Resource<BadgeUiModel>?
}
