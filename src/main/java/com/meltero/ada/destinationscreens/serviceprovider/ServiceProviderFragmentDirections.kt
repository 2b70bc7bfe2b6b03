/*
 * Provides the service provider screen's navigation actions, each wrapping one action id from the
 * graph with no arguments. The private constructor leaves only the companion factories usable.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meltero.ada.destinationscreens.R

class ServiceProviderFragmentDirections private constructor() {
    companion object {
        fun fromServiceProviderToRichText(): NavDirections =
            ActionOnlyNavDirections(R.id.from_service_provider_to_rich_text)

        fun fromServiceProviderToBusinessHours(): NavDirections =
            ActionOnlyNavDirections(R.id.from_service_provider_to_business_hours)
    }
}
