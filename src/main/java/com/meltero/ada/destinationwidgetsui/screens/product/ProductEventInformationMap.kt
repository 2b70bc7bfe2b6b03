/*
 * Builds, for an event-category product, a date-ordered map from each bookable day to the sorted
 * start times offered that day, plus the product's localized title and a location string. The only
 * entry point is the companion's create. It checks the product and works out the current day from
 * a preselected date or the product's lead time. It then walks the product's availabilities,
 * expands each into concrete dates and attaches the time slots parsed from that availability's
 * contingents. The location lookup runs on the I/O dispatcher and the rest on the default
 * dispatcher.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.nowWithLeadTime
import com.meltero.ada.destinationcontentkit.repository.ContactInfoGroupRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoTypeRepository
import com.meltero.ada.destinationcontentkit.repository.LeadTimeRepository
import com.meltero.ada.destinationcontentkit.repository.ProductAvailabilityRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.util.isEventCategory
import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.TreeMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keys are LocalDate in a TreeMap, so iteration runs from the earliest date. The private
 * constructor means instances come only from create or empty.
 */
class ProductEventInformationMap private constructor(
    val productId: String,
    val title: String,
    val eventLocation: String?
) : TreeMap<LocalDate, MutableSet<LocalTime>>() {

    companion object {

        suspend fun create(
            product: Product?,
            productRepository: ProductRepository,
            contactInfoGroupRepository: ContactInfoGroupRepository,
            contactInfoRepository: ContactInfoRepository,
            contactInfoTypeRepository: ContactInfoTypeRepository,
            productAvailabilityRepository: ProductAvailabilityRepository,
            leadTimeRepository: LeadTimeRepository,
            preselectedDate: ZonedDateTime? = null,
            withOutdated: Boolean = false,
            defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
            localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync
        ) = withContext(defaultDispatcher) {
            // A null product, or one without an id, gives an empty map with a blank product id,
            // blank title and no location.
            if (product == null) return@withContext empty("")

            val productId = product.id ?: return@withContext empty("")
            // Products outside the event category keep their id but get no dates.
            if (productRepository.isEventCategory(productId).not()) return@withContext empty(productId)

            val leadTime =
                product.leadTimeId?.let { leadTimeRepository.singleLeadTime(it) }
            // A preselected date replaces the lead-time-adjusted current time. nowWithLeadTime is
            // called even when no lead time id exists or none is found.
            val today = preselectedDate ?: leadTime.nowWithLeadTime()

            val availabilities = productRepository.productAvailabilities(productId)

            if (availabilities.isEmpty()) return@withContext empty(productId)

            // Sorting fixes the processing and warning order only. Slots for a date are merged as
            // a union, so the final map's order and content come from its TreeMap keys.
            var remainingAvailabilities = availabilities.sortedBy { it.validFromDate }

            // If withOutdated is false, filter out availabilities that are already over
            if (withOutdated.not()) {
                // Keeps availabilities whose end date is today or later. One that ended yesterday
                // is dropped, and one ending today is kept, even if its end time has already
                // passed.
                remainingAvailabilities = remainingAvailabilities.filter {
                    val todayAsLocal = today.toLocalDate()
                    with(it.validToDate.toLocalDate()) {
                        this == todayAsLocal || isAfter(todayAsLocal)
                    }
                }
            }

            val eventLocation = getEventLocation(
                productId,
                productRepository,
                contactInfoGroupRepository,
                contactInfoRepository,
                contactInfoTypeRepository,
                ioDispatcher,
                localeStorage
            )

            val title = product.title?.getLocalized(localeStorage).orEmpty()

            val map = ProductEventInformationMap(
                productId = productId,
                title = title,
                eventLocation = eventLocation
            )

            val todayAsLocal = today.toLocalDate()
            for (productAvailability in remainingAvailabilities) {
                // An availability whose end is before its start is logged and skipped entirely,
                // including its contingents.
                if (productAvailability.validToDate.isBefore(productAvailability.validFromDate)) {
                    Timber.w("ProductAvailability (${productAvailability.id}) has validTo before validFrom. Will be ignored.")
                    continue
                }

                // A non-empty explicit date list takes precedence over the validity range.
                // Unparsable entries are logged and dropped, so a list with only bad entries
                // yields no dates and does not fall back to the range.
                val dates = productAvailability.availableDates?.takeIf { it.isNotEmpty() }
                    ?.let {
                        it.mapNotNull {
                            try {
                                DateFormatter.parseLocalDate(it)
                            } catch (e: DateTimeException) {
                                Timber.e(e)
                                null
                            }
                        }
                    }
                    ?: run {
                        // Without explicit dates, every day from validFrom to validTo is available
                        val startDate = LocalDate.from(productAvailability.validFromDate)
                        val endDate = LocalDate.from(productAvailability.validToDate)
                        productAvailability.validFromDate.toLocalDate()
                        LocalDateRange(startDate, endDate).toList()
                    }

                // Unless outdated data is requested, days before today are removed. toSet
                // collapses repeated dates in the explicit list.
                val filteredDates = dates?.let {
                    if (withOutdated) {
                        it
                    } else {
                        it.filter {
                            it >= todayAsLocal
                        }
                    }.toSet()
                }.orEmpty()

                val productContingents =
                    productAvailabilityRepository.productContingentForProductAvailability(
                        productAvailability.id
                    )
                // Contingents without a time slot are ignored. Slots that LocalTime.parse rejects,
                // for example anything other than an ISO time such as "09:30", are logged and
                // dropped.
                val timeSlots = productContingents.mapNotNull {
                    it.timeSlot?.let {
                        try {
                            LocalTime.parse(it)
                        } catch (e: DateTimeParseException) {
                            Timber.e(e)
                            null
                        }
                    }
                }

                // A date with no usable slots still gets an entry holding an empty set. If two
                // availabilities share a date, their slots merge into one sorted set. For example,
                // {10:00} and {10:00, 14:00} become {10:00, 14:00}.
                for (date in filteredDates) {
                    val timeSlotsForDate = map[date] ?: sortedSetOf()
                    timeSlotsForDate.addAll(timeSlots)
                    map[date] = timeSlotsForDate
                }
            }

            return@withContext map
        }

        /**
         * Used for every early exit in create, so callers always receive a map rather than null.
         */
        private fun empty(productId: String): ProductEventInformationMap {
            return ProductEventInformationMap(productId, "", null)
        }

        /**
         * Searches all of the product's contact info groups for the first contact info whose type
         * resolves to ADDRESS. It then uses the first address with a non-empty city-and-street
         * list and joins the localized parts with ", ". If no such address exists, it falls back
         * to the contact info's localized contact detail. It returns null when no address-type
         * contact info exists.
         */
        private suspend fun getEventLocation(
            productId: String,
            productRepository: ProductRepository,
            contactInfoGroupRepository: ContactInfoGroupRepository,
            contactInfoRepository: ContactInfoRepository,
            contactInfoTypeRepository: ContactInfoTypeRepository,
            ioDispatcher: CoroutineDispatcher,
            localeStorage: LocaleStorage
        ): String? = withContext(ioDispatcher) {
            // Get city and street of the product's address contact info
            productRepository.contactInfoGroups(productId)
                .flatMap {
                    contactInfoGroupRepository.contactInfoForGroup(it.id)
                }
                .firstOrNull {
                    it.contactInfoTypeId?.let {
                        // Each contact info's type is looked up one at a time until the first
                        // ADDRESS match. Entries with no type id never match.
                        contactInfoTypeRepository.singleContactInfoType(it)
                    }?.type == ContactInfoType.Type.ADDRESS
                }
                ?.let { contactInfo ->
                    val address = contactInfoRepository.addresses(contactInfo.id)
                        .firstOrNull { !it.cityAndStreet.isNullOrEmpty() }

                    val locationString =
                        address?.cityAndStreet?.let {
                            it.map { it.getLocalized(localeStorage) }.joinToString(", ")
                        }
                    locationString
                        ?: contactInfo.contactDetail?.getLocalized()

                }
        }

    }


}
