/*
 * Loads one award of a step for display; the result may be null.
 */
package com.meltero.ada.destinationgamification.v2.award

import com.meltero.ada.destinationfoundationkit.Resource

interface GetAwardUseCase {
    suspend fun getAward(id: String, stepId: String): Resource<AwardUiModel>?
}
