/*
 * Turns products paired with optional query entries into event grid items. It optionally keeps
 * only top products, attaches each product's next event date from its repository availabilities,
 * applies the grid's sort, then maps each pair to an EventGridItem with a hero icon and localized
 * text. A product is dropped when it has no still-valid availability, or when its listed dates
 * include none still ahead. Dates parsed from strings are set to midnight in the zone of the
 * chosen availability's validFromDate.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationapikit.FilterContentGridQuery
import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import timber.log.Timber
import java.time.DateTimeException
import java.time.LocalTime
import java.time.ZonedDateTime

class EventGridItemBuilder(
    private val productRepository: ProductRepository,
) : ProductGridItemBuilderBase<EventGrid, FilterContentGridQuery.Entry?> {

    override suspend fun build(
        grid: EventGrid,
        products: List<Pair<Product, FilterContentGridQuery.Entry?>>,
        localeStorage: LocaleStorage
    ): List<GridItem> {
        // Filtering runs first, so the availability lookups below hit the repository only for
        // products that are kept.
        val filteredProducts = getFiltered(products, grid)
        val productsWithNextAvailability = getWithNextAvailability(filteredProducts)
        val sorted = getSorted(productsWithNextAvailability, grid)

        return sorted.map { (product, date) ->
            val tag = if (product.topProduct == true) GridItem.Tag.Top else null

            GridItem.EventGridItem(
                id = product.id,
                icon = productRepository.heroAssets(product.id).firstOrNull(),
                title = product.title?.getLocalized(localeStorage) ?: "",
                subtitle = product.subTitle?.getLocalized(localeStorage),
                layout = grid.gridLayout,
                eventDate = date,
                tag = tag
            )
        }
    }

    private fun getFiltered(entities: List<Pair<Product, FilterContentGridQuery.Entry?>>, eventGrid: EventGrid): List<Pair<Product, FilterContentGridQuery.Entry?>> {
        var filtered = entities
        if (eventGrid.topProductsOnly == true) {
            filtered = filtered.filter { it.first.topProduct == true }
        }

        return filtered
    }

    private suspend fun getWithNextAvailability(entities: List<Pair<Product, FilterContentGridQuery.Entry?>>): List<Pair<Product, ZonedDateTime>> {
        val now = ZonedDateTime.now()

        // For each product, the earliest-starting availability whose validToDate is still after
        // now is chosen. If there is no such availability, the product is dropped.
        return entities.mapNotNull { (product, entry) ->
            val availabilities = productRepository.productAvailabilities(product.id)
            val currentAvailability = availabilities.filter { it.validToDate.isAfter(now) }
                .minByOrNull { it.validFromDate }
                ?: return@mapNotNull null

            // An entry's startDate takes priority over availableDates and is used even if it lies
            // in the past. If it fails to parse, the code falls through to the other sources.
            val dateOnlyField = entry?.startDate
            if (dateOnlyField != null) {
                getZonedDateTime(dateOnlyField, currentAvailability)?.let {
                    return@mapNotNull product to it
                }
            }

            val availableDates = currentAvailability.availableDates
            if (!availableDates.isNullOrEmpty()) {
                val parsedDates = availableDates.mapNotNull { date ->
                    getZonedDateTime(date, currentAvailability)
                }
                // Parsed dates sit at midnight. With now at 10:00 and dates for today and
                // tomorrow, today's midnight is not after now, so tomorrow is picked.
                val next = parsedDates
                    .filter { it.isAfter(now) }
                    .minOrNull()

                if (next != null) {
                    return@mapNotNull product to next
                }
                // Dated availability without any upcoming date is skipped
                return@mapNotNull null
            }

            // With no listed dates, the date is clamped so it is never earlier than now. An
            // availability that began last week yields now, and one starting next month yields its
            // validFromDate.
            val validFromDate =
                if (now.isAfter(currentAvailability.validFromDate)) now else currentAvailability.validFromDate
            product to validFromDate
        }
    }

    /**
     * Any DateTimeException raised while parsing or building the date is logged and turned into
     * null, which callers skip.
     */
    private fun getZonedDateTime(date: String, availability: ProductAvailability): ZonedDateTime? {
        return try {
            ZonedDateTime.of(
                DateFormatter.parseLocalDate(date),
                LocalTime.MIDNIGHT,
                availability.validFromDate.zone
            )
        } catch (e: DateTimeException) {
            Timber.e(e)
            return null
        }
    }

    private fun getSorted(
        productsWithNextAvailability: List<Pair<Product, ZonedDateTime>>,
        eventGrid: EventGrid,
    ): List<Pair<Product, ZonedDateTime>> {
        // Without a sort, items keep the input order minus dropped products.
        val sort = eventGrid.sort ?: return productsWithNextAvailability
        return when (sort) {
            EventGrid.Sorting.UPCOMING -> productsWithNextAvailability.sortedBy { it.second }
            // FREE_OF_CHARGE only keeps free products, and it does not reorder them.
            EventGrid.Sorting.FREE_OF_CHARGE -> productsWithNextAvailability.filter { it.first.freeProduct == true }
        }
    }
}
