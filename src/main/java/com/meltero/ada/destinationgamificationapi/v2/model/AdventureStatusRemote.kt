/*
 * Lists adventure progress states and offers a start check.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

enum class AdventureStatusRemote {
    COMPLETED,
    IN_PROGRESS,
    NOT_STARTED,
}

/**
 * Works on a null receiver too, which returns false.
 */
fun AdventureStatusRemote?.couldBeStarted(): Boolean {
    return this == AdventureStatusRemote.NOT_STARTED
}
