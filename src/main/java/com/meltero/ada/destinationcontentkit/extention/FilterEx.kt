/*
 * Decides whether stories, products, service providers and banners pass a shared Story.Filter.
 * Each type has an applyFilter extension that returns a Boolean, and stories and products also
 * have collection versions that keep only the passing items. For stories, products and service
 * providers, a favourites filter overrides every other check. Otherwise, category and region
 * checks ask the matching repository for linked ids, and an empty id list in the filter lets every
 * item through. Date checks compare the item's dates with either the travel arrival and departure
 * or now, and a missing bound becomes thirty years before or after now.
 */
package com.meltero.ada.destinationcontentkit.extention

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.BannerRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationcontentkit.repository.StoryRepository

import java.time.ZonedDateTime

/**
 * Items are checked one after another, so the repository lookups run once per story, and the
 * single now value is shared by all of them.
 */
suspend fun Collection<Story>.applyFilter(filter: Story.Filter, favourites: List<String>, storyRepository: StoryRepository, now: ZonedDateTime = ZonedDateTime.now()): List<Story> {
    return filter { it.applyFilter(filter, favourites, storyRepository, now) }
}

suspend fun Collection<Product>.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    productRepository: ProductRepository,
    now: ZonedDateTime = ZonedDateTime.now()
): List<Product> {
    return filter { it.applyFilter(filter, favourites, productRepository, now) }
}

suspend fun Story.applyFilter(filter: Story.Filter, favourites: List<String>, storyRepository: StoryRepository, now: ZonedDateTime = ZonedDateTime.now()): Boolean {
    // When the favourites flag is set, only membership in favourites counts, and screen, category,
    // region and dates are ignored.
    if (filter.favourites) {
        return favourites.contains(id)
    }
    // With no screen in the filter this check passes; a null hiddenIn hides the story from no
    // screen.
    val isNotHiddenIn = filter.screen?.let { screen ->
        this.hiddenIn.orEmpty().contains(screen.rawValue).not()
    } ?: true
    val isNotExcludedFrom = this.excludedFrom?.let { excludedFrom ->
        excludedFrom.contains(filter.client.rawValue).not()
    } ?: true

    val isInCategory = if (filter.categoryIds.isEmpty()) {
        true
    } else {
        val categories = storyRepository.categoriesForStory(id)
        val categoryIds = categories.map { it.childId }
        val seoSlugs = categories.map { it.seoSlug }

        // A category may be matched either by its id or by any localized SEO slug
        categoryIds.toSet().intersect(filter.categoryIds.toSet()).isNotEmpty() ||
                seoSlugs.any { slug ->
                    slug?.allValues()?.any { it in filter.categoryIds } == true
                }
    }

    val isInRegion = if (filter.regionIds.isEmpty()) {
        true
    } else {
        storyRepository.regionsForStory(id)
            .map { it.childId }
            .toSet()
            .intersect(filter.regionIds.toSet()).isNotEmpty()
    }
    // Only withinDateRange is short-circuited here; the repository lookups above have already run
    // even if an earlier check failed.
    return isNotHiddenIn &&
            isNotExcludedFrom &&
            isInCategory &&
            isInRegion &&
            withinDateRange(filter.dates, now)
}

/**
 * Returns whether the story's window overlaps the travel dates, or contains now when there are
 * none, by negating a disjointness test; equal boundaries count as overlapping.
 */
private fun Story.withinDateRange(travelFilter: Story.Filter.Dates?, now: ZonedDateTime): Boolean {
    val start = startAdvertisingDate
    val end = startEventDate
    // A missing end event date is treated as thirty years ahead, so stories with no end stay
    // visible.
    val endEventDate = endEventDate ?: now.plusYears(30)
    return (travelFilter?.let { dateFilter ->
        val arrival = ZonedDateTime.ofInstant(dateFilter.arrival.toInstant(), now.zone)
        val departure = ZonedDateTime.ofInstant(
            dateFilter.departure.toInstant(),
            now.zone
        )

        // With travel dates, the window starts at startEventDate, then falls back to
        // startAdvertisingDate, then to thirty years back. For an event from June 10 to June 20,
        // travel from June 1 to June 5 fails and travel from June 15 to June 25 passes.
        val startEventDate = end ?: (start ?: now.minusYears(30))
        departure < startEventDate || arrival > endEventDate
    } ?: run {

        // Without a travel filter the story is visible from the earlier of advertising and event start
        val startEventDate = if (start != null && end != null) {
            // For example, advertising from May 1 and an event from June 10 make the story visible
            // from May 1.
            if (end < start) end else start
        } else if (start == null) {
            end ?: now.minusYears(30)
        } else {
            start
        }
        now < startEventDate || now > endEventDate
    }).not()
}

suspend fun Product.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    productRepository: ProductRepository,
    now: ZonedDateTime = ZonedDateTime.now()
): Boolean {
    if (filter.favourites) {
        return favourites.contains(id)
    }

    // Products match categories by id only; unlike stories, no SEO slug is checked.
    val categoryMatches =
        if (filter.categoryIds.isEmpty()) true else productRepository.storyCategoryIds(id).toSet()
            .intersect(
                filter.categoryIds.toSet()
            ).isNotEmpty()
    val regionMatches = if (filter.regionIds.isEmpty()) {
        true
    } else {
        // The product's own regionId joins the repository's region ids, so a match in either
        // source is enough.
        val regionIds = mutableSetOf<String>().apply {
            addAll(productRepository.regionIds(id).toMutableSet())
            regionId?.let { add(it) }
        }
        regionIds
            .intersect(filter.regionIds.toSet()).isNotEmpty()
    }

    val isWithinDateRange = withinDateRange(filter.dates, productRepository, now)
    return categoryMatches && regionMatches && isWithinDateRange
}

private suspend fun Product.withinDateRange(travelFilter: Story.Filter.Dates?, productRepository: ProductRepository, now: ZonedDateTime) : Boolean {
    // Without travel dates, only the start is checked, so a product passes from its advertising
    // start onward with no end.
    val start = startAdvertisingDate ?: now.minusYears(30)
    return travelFilter?.let { dateFilter ->
        val arrival = ZonedDateTime.ofInstant(dateFilter.arrival.toInstant(), now.zone)
        val departure = ZonedDateTime.ofInstant(dateFilter.departure.toInstant(), now.zone)

        // At least one availability period has to overlap the travel dates
        val availabilities = productRepository.availabilities(id)
        // An availability matches when it ends on or after arrival and starts on or before
        // departure; a product with no availabilities fails whenever travel dates are given.
        availabilities.any { (it.validToDate < arrival || it.validFromDate > departure).not() }
    } ?: run { start <= now }
}

/**
 * Service providers have no date check.
 */
suspend fun ServiceProvider.applyFilter(
    filter: Story.Filter,
    favourites: List<String>,
    serviceProviderRepository: ServiceProviderRepository
): Boolean {
    if (filter.favourites) {
        return favourites.contains(id)
    }
    val categoryMatches =
        if (filter.categoryIds.isEmpty()) true else serviceProviderRepository.storyCategoryIds(id)
            .toSet().intersect(
                filter.categoryIds.toSet()
            ).isNotEmpty()
    // The region lookup is skipped entirely when the filter names no regions.
    if (filter.regionIds.isEmpty()) {
        return categoryMatches
    }
    val regionMatches = serviceProviderRepository.regionIds(id)
        .toSet()
        .intersect(filter.regionIds.toSet()).isNotEmpty()
    return categoryMatches && regionMatches
}

suspend fun Banner.applyFilter(
    filter: Story.Filter,
    bannerRepository: BannerRepository,
    now: ZonedDateTime = ZonedDateTime.now()
): Boolean {
    // Banners have no favourites branch; the date, category and region checks each return early on
    // failure.
    if (withinDateRange(filter.dates, now).not()) {
        return false
    }
    if (filter.categoryIds.isNotEmpty()) {
        if (bannerRepository.storyCategoryIds(id).toSet().intersect(filter.categoryIds.toSet())
                .isEmpty()
        ) {
            return false
        }
    }
    if (filter.regionIds.isEmpty()) {
        return true
    }
    return bannerRepository.regionIds(id).toSet().intersect(filter.regionIds.toSet()).isNotEmpty()
}

private fun Banner.withinDateRange(travelFilter: Story.Filter.Dates?, now: ZonedDateTime) : Boolean {
    val start = startAdvertisingDate ?: now.minusYears(30)
    val end = endAdvertisingDate ?: now.plusYears(30)
    // Without travel dates a banner passes while now falls inside its advertising window.
    travelFilter ?: return (now < start || now > end).not()

    val arrival = ZonedDateTime.ofInstant(travelFilter.arrival.toInstant(), now.zone)
    val departure = ZonedDateTime.ofInstant(travelFilter.departure.toInstant(), now.zone)

    // Passes when the travel dates touch the advertising window; a departure exactly at the start
    // still passes.
    return (departure < start || arrival > end).not()
}
