/*
 * Decides whether a possibly null skiing day counts as complete; the contract lets callers treat
 * the receiver as non-null after a true result.
 */
package cc.belbero.skilinekit.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
inline fun SkiingDayEntity?.isComplete(): Boolean {
    contract {
        returns(true) implies (this@isComplete != null)
    }

    // Gone and NoStatistic performances are complete whatever the vertical meters are; any other
    // performance, null included, needs vertical meters above zero, and a null day always gives
    // false.
    return when (this?.performance) {
        is Performance.Gone, Performance.NoStatistic -> this != null
        else -> this != null && verticalMeters > 0
    }
}
