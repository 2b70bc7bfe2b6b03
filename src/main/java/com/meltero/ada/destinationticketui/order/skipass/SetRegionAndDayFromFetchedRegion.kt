/*
 * Pairs the region from a fetch-and-select result with the date captured at construction, yielding
 * a set-region-and-day result.
 */
package com.meltero.ada.destinationticketui.order.skipass

import java.util.Date

private class SetRegionAndDayFromFetchedRegion(

        private val selection: Date
) : (FetchAndSelectRegionReturn) -> SkipassOrderViewModel.SetRegionAndDayReturn {

    override fun invoke(it: FetchAndSelectRegionReturn) =
        SkipassOrderViewModel.SetRegionAndDayReturn(selection, it.region)
}
