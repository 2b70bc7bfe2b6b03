/*
 * Forwards the region, null included, unchanged to the completion callback; callable only from
 * coroutine code.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion

private suspend fun notifySkipassRegion(
        completion: (SkipassRegion?) -> Unit,

        region: SkipassRegion?
) = completion(region)
