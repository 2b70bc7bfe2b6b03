/*
 * Turns map search results into dated rows for a product list, alongside the Loading, Empty and
 * Error states a list can show. fromFilterMapResponse keeps only product entries and loads each
 * product and its icon through the repositories. It builds the product's schedule with
 * ProductEventInformationMap and emits one Item per scheduled day that is neither before the
 * reference date nor outside the optional range. Rows from every product are merged and sorted by
 * event date. setupDatesText labels each row with the product's whole date span.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import android.util.Range
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContactInfoGroupRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoTypeRepository
import com.meltero.ada.destinationcontentkit.repository.LeadTimeRepository
import com.meltero.ada.destinationcontentkit.repository.ProductAvailabilityRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationwidgetsui.screens.product.ProductEventInformationMap
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

sealed class ProductListViewItem {
    data class Item(
        val id: String,
        val title: String,
        val eventDate: LocalDate,
        val datesText: XMLText,
        val timesText: String?,
        val locationText: String?,
        val categoryText: String,
        val iconUrl: String?,
        val isTop: Boolean,
        val eventInfo: EventInformation
    ) : ProductListViewItem() {
        val upperCaseTitle = title.uppercase()
        /**
         * Zero-pads the day to two digits, so the 5th becomes "05".
         */
        val upperCaseDayOfMonth = "%02d".format(eventDate.dayOfMonth).uppercase(Locale.getDefault())
    }
    object Loading : ProductListViewItem()
    object Empty : ProductListViewItem()
    data class Error(val exception: Exception) : ProductListViewItem()

    companion object {
        suspend fun fromFilterMapResponse(
            list: List<MapApiResponseItem>,
            range: Range<LocalDate>?,
            productRepository: ProductRepository,
            contactInfoGroupRepository: ContactInfoGroupRepository,
            contactInfoRepository: ContactInfoRepository,
            contactInfoTypeRepository: ContactInfoTypeRepository,
            productAvailabilityRepository: ProductAvailabilityRepository,
            leadTimeRepository: LeadTimeRepository,
            date: LocalDate = LocalDate.now()
        ): List<Item> = list.flatMap { item ->
            if (item.contentTypeId != "product") return@flatMap emptyList()

            // A product id missing from the repository yields no rows for that entry instead of an
            // error.
            val product = productRepository.singleProduct(item.id) ?: return@flatMap emptyList()
            // Uses the first hero asset whose url is non-null; if none has one, the icon stays
            // null.
            val iconUrl =
                productRepository.heroAssets(product.id).firstNotNullOfOrNull { it.url }

            // Outdated days are included here, so the span below covers the full schedule; past
            // days are dropped per row at the mapNotNull step.
            val groups = ProductEventInformationMap.create(
                product = product,
                productRepository = productRepository,
                contactInfoGroupRepository = contactInfoGroupRepository,
                contactInfoRepository = contactInfoRepository,
                contactInfoTypeRepository = contactInfoTypeRepository,
                productAvailabilityRepository = productAvailabilityRepository,
                leadTimeRepository = leadTimeRepository,
                withOutdated = true
            )

            // Bounds are the first and last keys in the map's iteration order, taken before any
            // filtering, so a row for a later day can still show a span that begins in the past.
            val startDate = groups.keys.firstOrNull()
            val endDate = groups.keys.lastOrNull()

            // A single midnight entry means the event has no specific time
            val times = groups.values.flatten().toSet()
            // Times are merged across all days, so every row of a product shows the same text.
            // {MIDNIGHT} gives null, while {10:00, MIDNIGHT} gives "10:00, 00:00".
            val timesText = if (times.isNotEmpty() && !(times.size == 1 && times.first() == LocalTime.MIDNIGHT)) times.joinToString(", ") else null

            val location = groups.eventLocation

            // android.util.Range.contains is inclusive at both ends. A null range keeps every day
            // from the reference date onward.
            groups.mapNotNull { (day, dayTimes) ->
                if(day.isBefore(date) || (range != null && !range.contains(day))) return@mapNotNull null

                // showSeeAllDates depends on how many days the unfiltered schedule has, not on how
                // many rows survive the filter.
                val eventInfo = EventInformation(
                    title = groups.title,
                    eventDate = day,
                    eventTimes = dayTimes,
                    locationText = groups.eventLocation,
                    showSeeAllDates = groups.size > 1,
                    todayXMLText = XMLText.Resource(R.string.Today)
                )

                // Every row of one product shares id, title, icon and texts and differs only in
                // eventDate and eventInfo. categoryText is always empty here.
                Item(
                    id = product.id,
                    title = product.title?.getLocalized() ?: "",
                    eventDate = day,
                    datesText = setupDatesText(day, startDate, endDate, date),
                    timesText = timesText,
                    locationText = location,
                    categoryText = "",
                    iconUrl,
                    isTop = product.topProduct == true,
                    eventInfo = eventInfo,
                )
            }
        }.sortedBy { it.eventDate }

        /**
         * A span of more than one day starting or ending today shows "Today" on that side of the
         * " - " separator; a single day that is today shows just "Today". If either bound is null,
         * only the single date is labelled.
         */
        private fun setupDatesText(date: LocalDate, startDate: LocalDate?, endDate: LocalDate?, today: LocalDate = LocalDate.now()): XMLText {
            // Checks run in order, so the null case wins first. A multi-day span touching today
            // wins over the plain single-day and range cases.
            return when {
                startDate == null || endDate == null -> {
                    if (date == today) {
                        XMLText.Resource(R.string.Today)
                    } else {
                        XMLText.Text(DateFormatter.shortDayWithFullYear(date))
                    }
                }
                // With start = today and end three days later, this gives "Today - <end>".
                startDate == today && startDate != endDate -> {
                    XMLText.Multiple(
                        listOf(
                            XMLText.Resource(R.string.Today),
                            XMLText.Text(DateFormatter.shortDayWithFullYear(endDate))
                        ),
                        " - "
                    )
                }
                // "today" is the date passed in by fromFilterMapResponse, so a fixed reference
                // date gives repeatable labels.
                endDate == today && startDate != endDate -> {
                    XMLText.Multiple(
                        listOf(
                            XMLText.Text(DateFormatter.shortDayWithFullYear(startDate)),
                            XMLText.Resource(R.string.Today)
                        ),
                        " - "
                    )
                }
                // A one-element Multiple never shows the " - " separator.
                startDate == endDate -> {
                    if (startDate == today) {
                        XMLText.Multiple(
                            listOf(
                                XMLText.Resource(R.string.Today)
                            ),
                            " - "
                        )
                    } else {
                        XMLText.Multiple(
                            listOf(
                                XMLText.Text(DateFormatter.shortDayWithFullYear(startDate))
                            ),
                            " - "
                        )
                    }
                }
                else -> {
                    // Neither bound is today and they differ, so both are formatted with
                    // shortDayWithFullYear.
                    XMLText.Multiple(
                        listOf(
                            XMLText.Text(DateFormatter.shortDayWithFullYear(startDate)),
                            XMLText.Text(DateFormatter.shortDayWithFullYear(endDate))
                        ),
                        " - "
                    )
                }
            }
        }
    }
}
