/*
 * Decides whether stories, products, service providers and banners match a shared Story.Filter,
 * either one item at a time or over a whole collection. When favourites mode is on, each
 * applyFilter except the banner one answers only by favourite membership. Otherwise it ANDs
 * screen, client, category, region and date checks. Category and region membership come from
 * suspend repository lookups keyed by the item id. Dates without a value are widened to 30 years
 * around currentDate, and each type has its own private date-range rule.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.extention.allValues
import com.meltero.ada.destinationcontentkit.repository.BannerRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationcontentkit.repository.StoryRepository
import java.time.ZonedDateTime
import java.util.Collections

suspend fun Collection<Story>.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    sandboxRepository: StoryRepository,
    currentDate: ZonedDateTime = ZonedDateTime.now()
): List<Story> {
    // The default currentDate is evaluated once per call, so every story in the collection is
    // judged against the same instant.
    return this.filter { story ->
        story.applyFilter(filter, favourites, sandboxRepository, currentDate)
    }
}

suspend fun Collection<Product>.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    sandboxRepository: ProductRepository,
    currentDate: ZonedDateTime = ZonedDateTime.now()
): List<Product> {
    return this.filter { product ->
        product.applyFilter(filter, favourites, sandboxRepository, currentDate)
    }
}

suspend fun Story.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    sandboxRepository: StoryRepository,
    currentDate: ZonedDateTime = ZonedDateTime.now()
): Boolean {
    // Include favourites
    if (filter.favourites) {
        // In favourites mode every other criterion is ignored, and an item is kept only if its id
        // is in the favourites list.
        return favourites.contains(this.id)
    }

    // Included screen
    val withinScreen = filter.screen?.let { screen ->
        val hiddenIn = this.hiddenIn ?: emptyList()
        // A null hiddenIn counts as empty, and a filter without a screen accepts every story.
        !hiddenIn.contains(screen.rawValue)
    } ?: true

    val withinClient = this.excludedFrom?.let {
        // A story with no excludedFrom list is shown to every client.
        !it.contains(filter.client.rawValue)
    } ?: true

    // Included category ids
    val withinCategory = if (filter.categoryIds.isEmpty()) {
        true
    } else {
        // The repository is only queried when the filter names categories, so an empty categoryIds
        // list costs no lookup.
        val categories = sandboxRepository.categoriesForStory(this.id)
        val categoryIds = categories.map { category -> category.childId }

        val childSlugs = categories.map { category -> category.seoSlug }

        // For example, story categories [a, b] and filter [b] match here without looking at any
        // slugs.
        if (categoryIds.toSet().intersect(filter.categoryIds.toSet()).isNotEmpty()) {
            true
        } else {
            // Fall back to matching any localized slug of the story's categories
            childSlugs.any { slug ->
                slug?.allValues()?.any {
                    filter.categoryIds.toSet().contains(it)
                } ?: false
            }
        }
    }

    // Included region ids
    val withinRegion = if (filter.regionIds.isEmpty()) {
        true
    } else {
        sandboxRepository.regionsForStory(this.id).map {
            it.childId
        }.toSet().intersect(filter.regionIds.toSet()).isNotEmpty()
    }

    val withinDates = withinDateRange(this, filter.dates, currentDate)

    return withinScreen && withinClient && withinCategory && withinRegion && withinDates
}

private fun withinDateRange(
    story: Story,
        dates: Story.Filter.Dates?,
        currentDate: ZonedDateTime
    ): Boolean {

    // Included dates
    val startAdvertisingDate: ZonedDateTime? = story.startAdvertisingDate
    val startEventDate: ZonedDateTime? = story.startEventDate

    // An open-ended event is treated as running until 30 years after currentDate.
    val endEventDate: ZonedDateTime = story.endEventDate ?: currentDate.plusYears(30)

    return if (dates == null) {
        // Without trip dates, the story becomes visible from the earlier of its advertising start
        // and event start. For example, advertising from Mar 1 and an event from Apr 1 make it
        // visible on Mar 15.
        val startDate = if (startAdvertisingDate != null && startEventDate != null) {
            Collections.min(listOf(startAdvertisingDate, startEventDate))
        } else {
            startAdvertisingDate ?: startEventDate ?: currentDate.minusYears(30)
        }

        // story must still be within date
        if (currentDate < startDate || currentDate > endEventDate) {
            return false
        }
        true
    } else {
        // The trip dates are moved into currentDate's zone before they are compared with the story
        // dates.
        val arrivalDate = ZonedDateTime.ofInstant(dates.arrival.toInstant(), currentDate.zone)
        val departureDate =
            ZonedDateTime.ofInstant(dates.departure.toInstant(), currentDate.zone)

        val startDate =
            if (startEventDate == null) startAdvertisingDate ?: currentDate.minusYears(30) else startEventDate

        // This is an inclusive overlap test. A trip from Jun 1 to Jun 5 matches an event from Jun
        // 5 to Jun 9, but it does not match one that starts Jun 6.
        if (departureDate < startDate || arrivalDate > endEventDate) {
            return false
        }
        true
    }
}

suspend fun Product.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    sandboxRepository: ProductRepository,
    currentDate: ZonedDateTime = ZonedDateTime.now()
): Boolean {
    // Include favourites
    if (filter.favourites) {
        return favourites.contains(this.id)
    }

    // Included category ids
    val withinCategory = if (filter.categoryIds.isEmpty()) {
        true
    } else {
        sandboxRepository.storyCategoryIds(this.id).toSet().intersect(filter.categoryIds.toSet()).isNotEmpty()
    }

    // Included region ids
    val withinRegion = if (filter.regionIds.isEmpty()) {
        true
    } else {
        // The product's own regionId is added to its repository regions, so either source can
        // satisfy the region filter.
        val regionIds = sandboxRepository.regionIds(this.id).toMutableSet()
        this.regionId?.let {
            regionIds.add(it)
        }
        regionIds.intersect(filter.regionIds.toSet()).isNotEmpty()
    }

    val withinDates = withinDateRange(this, filter.dates, sandboxRepository, currentDate)

    return withinCategory && withinRegion && withinDates
}

private suspend fun withinDateRange(
    product: Product,
    dates: Story.Filter.Dates?,
    sandboxRepository: ProductRepository,
    currentDate: ZonedDateTime
): Boolean {

    val startAdvertisingDate: ZonedDateTime = product.startAdvertisingDate ?: currentDate.minusYears(30)
    // Without trip dates, a product has no end limit and passes once its advertising start has
    // been reached.
    return if (dates == null) {
        // product must still be within date
        if (currentDate < startAdvertisingDate) {
            return false
        }
        true
    } else {
        val arrivalDate = ZonedDateTime.ofInstant(dates.arrival.toInstant(), currentDate.zone)
        val departureDate =
            ZonedDateTime.ofInstant(dates.departure.toInstant(), currentDate.zone)
        // With trip dates, the advertising start is not used. The product matches if any
        // availability window overlaps the trip inclusively, and a product with no availabilities
        // never matches.
        sandboxRepository.availabilities(product.id).any { availability ->
            availability.validToDate >= arrivalDate && availability.validFromDate <= departureDate
        }
    }
}

/**
 * Service providers have no screen, client or date checks. They are filtered only by favourites,
 * category and region.
 */
suspend fun ServiceProvider.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    serviceProviderRepository: ServiceProviderRepository
): Boolean {
    // Include favourites
    if (filter.favourites) {
        return favourites.contains(this.id)
    }

    // Included category ids
    val withinCategory = if (filter.categoryIds.isEmpty()) {
        true
    } else {
        serviceProviderRepository.storyCategoryIds(this.id).toSet().intersect(filter.categoryIds.toSet()).isNotEmpty()
    }

    // With no region filter, the category result decides alone and no region lookup is made.
    if (filter.regionIds.isEmpty()) return withinCategory

    val withinRegion = serviceProviderRepository.regionIds(this.id).toSet()
        .intersect(filter.regionIds.toSet()).isNotEmpty()

    return withinCategory && withinRegion
}

suspend fun Banner.applyFilter(
    filter: Story.Filter,
    bannerRepository: BannerRepository,
    currentDate: ZonedDateTime = ZonedDateTime.now()
): Boolean {
    // Banners have no favourites mode. The date check runs first, so a banner outside the trip
    // dates triggers no repository calls.
    if (!withinDateRange(this, filter.dates, currentDate)) {
        return false
    }

    if (filter.categoryIds.isNotEmpty()) {
        val category = bannerRepository.storyCategoryIds(this.id)

        if (category.toSet().intersect(filter.categoryIds.toSet()).isEmpty()) {
            return false
        }
    }

    if (filter.regionIds.isEmpty()) return true

    val withinRegion = bannerRepository.regionIds(this.id).toSet().intersect(filter.regionIds.toSet()).isNotEmpty()

    return withinRegion
}

private fun withinDateRange(
    banner: Banner,
    dates: Story.Filter.Dates?,
    currentDate: ZonedDateTime
): Boolean {
    // Included dates
    return if (dates == null) {
        // Without trip dates, every banner passes, whatever its advertising dates are.
        true
    } else {
        val bannerAdvertisingStartDate: ZonedDateTime = banner.startAdvertisingDate ?: currentDate.minusYears(30)
        val bannerAdvertisingEndDate: ZonedDateTime = banner.endAdvertisingDate ?: currentDate.plusYears(30)

        val arrivalDate = ZonedDateTime.ofInstant(dates.arrival.toInstant(), currentDate.zone)
        val departureDate =
            ZonedDateTime.ofInstant(dates.departure.toInstant(), currentDate.zone)

        // The banner matches if the trip overlaps its advertising window inclusively, and missing
        // advertising bounds are widened by 30 years around currentDate.
        departureDate >= bannerAdvertisingStartDate && arrivalDate <= bannerAdvertisingEndDate
    }
}
