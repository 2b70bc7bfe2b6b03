/*
 * Declares the contract for a cached journey loaded per user, with card read-marking through the
 * server, clearing, and observers notified with the new journey.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.model.Journey
import com.meltero.ada.destinationfoundationkit.Result

/**
 * Repository for Journeys
 */
interface JourneyRepository {

    val journey: Journey?

    suspend fun loadJourney(userId: String): Result<Journey?>

    suspend fun markAsRead(ids: List<String>): Result<Unit>

    fun removeJourney()

    fun addObserver(observer: Observer)

    fun removeObserver(observer: Observer)

    interface Observer {
        fun didUpdate(journey: Journey?)
    }
}
