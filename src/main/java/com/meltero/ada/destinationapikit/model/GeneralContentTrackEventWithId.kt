package com.meltero.ada.destinationapikit.model

import com.meltero.ada.destinationapikit.type.GeneralContentTrackEvent

/**
 * Holder around a locally persisted event together with its local id.
 * @param id Local id of the event
 * @param even The actual event
 */
data class GeneralContentTrackEventWithId(
    val id: Long,
    val even: GeneralContentTrackEvent
)
