/*
 * A Parcelable contract that loads guest card variants grouped under string keys, using a
 * caller-supplied dependency provider of type DP.
 */
package com.meltero.ada.destinationshopkit.useCases

import android.os.Parcelable
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant

interface GetGuestCardUseCase<DP> : Parcelable {
    suspend operator fun invoke(dependencyProvider: DP): Result<Map<String, Collection<TicketGuestCardVariant>>>
}
