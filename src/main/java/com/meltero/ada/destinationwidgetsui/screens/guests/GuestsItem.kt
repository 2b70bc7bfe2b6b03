/*
 * Models the guest list's items: two fixed section markers and a counter row whose display text
 * and minus state come from its count.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests

import androidx.annotation.StringRes

sealed class GuestsItem {

    object SectionTop : GuestsItem()

    data class Row(
        @StringRes val titleId: Int,
        @StringRes val subtitleId: Int,
        val showSubtitle: Boolean,
        val numberOfGuests: Int,
        val minNumberOfGuests: Int
    ) : GuestsItem() {
        val numberOfGuestsString = numberOfGuests.toString()
        /**
         * For example, adults 2 with minimum 1 gives true, and children 0 with minimum 0 gives
         * false.
         */
        val minusEnabled = numberOfGuests > minNumberOfGuests
    }

    object SectionBottom : GuestsItem()

}
