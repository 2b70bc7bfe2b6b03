/*
 * Exposes the map screen's two outgoing actions, to rich text and to business hours, as
 * argument-free `NavDirections`; the private constructor leaves only the companion functions.
 */
package com.meltero.ada.destinationmap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MapFragmentDirections private constructor() {
    companion object {
        fun fromMapToRichText(): NavDirections = ActionOnlyNavDirections(R.id.from_map_to_rich_text)

        fun fromMapToBusinessHours(): NavDirections =
            ActionOnlyNavDirections(R.id.from_map_to_business_hours)
    }
}
