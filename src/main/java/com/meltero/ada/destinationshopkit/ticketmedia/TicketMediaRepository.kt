/*
 * Declares per-traveller storage for ticket media, conversion of keycard model types and media
 * ids, and registration of observers.
 */
package com.meltero.ada.destinationshopkit.ticketmedia

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.MediaType

/**
 * Represents the access for the ticket media storage.
 */
interface TicketMediaRepository {
    fun getMedias(travellerId: String): List<TicketMedium>
    suspend fun addMedia(media: TicketMedium, travellerId: String)
    fun removeMedia(media: TicketMedium, travellerId: String)
    fun removeAll()

    fun convertModelTypeToMediaType(modelType: Medium.Keycard.ModelType): MediaType.Value
    /**
     * Suspends, and wraps success or failure in Result instead of returning the id directly.
     */
    suspend fun convertMediaId(mediaId: String): Result<String>

    fun addObserver(observer: TicketMediaRepositoryObserver)
    fun removeObserver(observer: TicketMediaRepositoryObserver)
}
