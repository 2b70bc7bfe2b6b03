/*
 * Adapts map data between the filter menu and the API. The two wrap overrides turn a sort
 * parameter into a SortEngine and the selected menu items into a MapContentFilterWrapper. The
 * suspend wrap hands API items to a sorted or a simple factory, which builds the MapItems. Both
 * factories get getDistinctLocation, which shares locationCache so that no two pins end up on the
 * same rounded coordinates. The cache lives across calls until clearLocationCache runs, so without
 * clearing, a new result set is pushed away from positions taken by earlier ones.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content

import android.util.Range

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.model.MapContentFilterWrapper
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.type.SortEngine
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapContentItemWrapperFactory
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.SimpleMapContentItemWrapperFactory
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.SortedMapContentItemWrapperFactoryImpl
import com.meltero.ada.destinationwidgetsui.widget.productlist.FilterMenuItemWrapper

import java.time.LocalDate

/**
 * Creates MapItems based on MapApiResponseItems
 */
class MapApiResponseWrapper(
    private val contentRepositories: ContentRepositories,
    private val likeRepository: LikeRepository
) : FilterMenuItemWrapper {

    /**
     * Keys are coordinates formatted to five decimals. Values are only ever true, so the map works
     * as a set of used positions.
     */
    private val locationCache = HashMap<String, Boolean>()

    fun clearLocationCache() {
        locationCache.clear()
    }

    /**
     * A null parameter or a null value gives null. A value that names no SortEngine constant makes
     * valueOf throw IllegalArgumentException.
     */
    override fun wrap(sortParameter: SortParameter?): SortEngine? = sortParameter
        ?.let { sortParameter.value }
        ?.let { value -> SortEngine.valueOf(value) }


    override fun wrap(filterMenuItemFilters: List<FilterMenuItemWithValueRangesAndFilterTags>)
        : MapContentFilterWrapper {
        // Unselected menu items are dropped here, so the type mapper only ever sees selected ones.
        val selected = filterMenuItemFilters.filter { it.isSelected }
        return FilterMenuItemTypeWrapper.createMapContentFilterWrapper(selected)
    }

    suspend fun wrap(
        items: List<MapApiResponseItem>,
        selectedDateFilter: Range<LocalDate>?,
        isSorted: Boolean = false,
        itemWrappers: List<MapItemWrapper>
    ): List<MapItem> {

        // Only the sorted factory receives selectedDateFilter. In the simple case the date filter
        // is not passed on.
        val factory: MapContentItemWrapperFactory = when (isSorted) {
            true -> SortedMapContentItemWrapperFactoryImpl(
                contentRepositories = contentRepositories,
                likeRepository = likeRepository,
                items = items,
                itemWrappers = itemWrappers,
                distinctLocation = ::getDistinctLocation,
                selectedDateFilter = selectedDateFilter
            )
            false -> SimpleMapContentItemWrapperFactory(
                contentRepositories = contentRepositories,
                likeRepository = likeRepository,
                items = items,
                itemWrappers = itemWrappers,
                distinctLocation = ::getDistinctLocation,
            )
        }

        return factory.createMapItems()
    }

    /**
     * Returns the first free position and marks it as used. For example, if 47.12345:8.12345 is
     * taken, the next try is 47.12346:8.12346, then the next one along the same diagonal, until a
     * key is free.
     */
    private fun getDistinctLocation(lat: Double, lon: Double): Pair<Double, Double> {
        var next: Pair<Double, Double>? = null
        var latitude = lat
        var longitude = lon

        // Shift the position slightly until it no longer collides with an already used one
        while (next == null) {
            val key = String.format("%.5f:%.5f", latitude, longitude)
            val existing = locationCache[key]
            if (existing == null) {
                next = Pair(latitude, longitude)
                locationCache[key] = true
            } else {
                // The step is one unit of the fifth decimal, matching the key precision, so each
                // retry tests a new key.
                latitude += 0.00001
                longitude += 0.00001
            }
        }
        return next
    }

}
