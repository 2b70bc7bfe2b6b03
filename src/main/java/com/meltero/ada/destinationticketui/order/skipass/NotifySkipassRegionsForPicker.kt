/*
 * Hands the picker region list, unfiltered and uncopied, to the completion callback.
 */
package com.meltero.ada.destinationticketui.order.skipass

private suspend fun notifySkipassRegionsForPicker(
        completion: (List<RegionItem>) -> Unit,

        skipassRegionsForPicker: List<RegionItem>
) = completion(skipassRegionsForPicker)
