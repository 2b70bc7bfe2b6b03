/*
 * Pairs a required localized image URL with an optional localized title URL, comparable through
 * Equatable.
 */
package com.meltero.ada.destinationtravellers.models

import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString

data class TicketMediaUiModel(
    val imageUrl: LocalizedString,
    val titleUrl: LocalizedString?
) : Equatable
