/*
 * Derives a client-side validation rule from a medium's media type.
 */
@file:JvmName("TicketVariantMediumKt")

package com.meltero.ada.destinationwidgetsui.ticket.models

import com.meltero.ada.destinationshopkit.common.model.pattern
import com.meltero.ada.destinationshopkit.model.Personalization

/**
 * Null when the media type has no pattern; otherwise a required pattern rule. The stored
 * validation field is not read.
 */
val TicketVariantMedium.localValidation: Personalization.Validation? get() = mediaType.value.pattern?.run {
    Personalization.Validation(
        isRequired = true,
        validationType = Personalization.ValidationType.Pattern(this)
    )
}
