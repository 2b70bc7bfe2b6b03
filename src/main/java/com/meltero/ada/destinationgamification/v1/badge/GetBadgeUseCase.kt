/*
 * Declares a suspending badge lookup by id whose result may be null.
 */
package com.meltero.ada.destinationgamification.v1.badge

import com.meltero.ada.destinationfoundationkit.Resource

interface GetBadgeUseCase {
    suspend fun getBadge(id: String): Resource<BadgeUiModel>?
}
