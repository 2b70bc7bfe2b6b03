/*
 * Supplies the parts of a share link; baseUrl defaults to the base URL configured in the current
 * routing environment.
 */
package com.meltero.ada.destinationrouting.util.share

import com.meltero.ada.destinationrouting.environment.DestinationRoutingEnvironment

interface Shareable {
    val baseUrl: String
        get() = DestinationRoutingEnvironment.current.configuration.baseUrl
    val shareLinkId: String
    val sharePath: String
}
