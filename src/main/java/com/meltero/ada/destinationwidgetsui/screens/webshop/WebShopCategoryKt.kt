/*
 * Turns a WebShopCategory into the web shop address to open, using URL templates for each category
 * from the configuration, and maps each category to its title string resource. url fills the "%@"
 * placeholder of a template with a language code. It then adds the category's identifiers as path
 * segments or query parameters through Uri.Builder before converting the result to java.net.URL. A
 * missing template yields null, and only the VvtTicket and PackageTravel branches log that case.
 */
@file:JvmName("WebShopCategoryKt")

package com.meltero.ada.destinationwidgetsui.screens.webshop

import android.net.Uri
import android.util.Base64
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import java.net.URL
import java.util.Locale
import timber.log.Timber

internal fun WebShopCategory.url(configuration: Configurations.Configuration): URL? {

    // Only "en" and "de" pass through; any other device language falls back to "en", so "fr" gives
    // "en". The VvtTicket and PackageTravel branches ignore this and use the raw device language.
    val language = listOf("en", "de").firstOrNull { it == Locale.getDefault().language } ?: "en"

    when (this) {
        is WebShopCategory.Accommodation -> {

            val webUrl = configuration.webshop.accommodation?.webUrl?.replace("%@", language)
                ?.let { Uri.parse(it) }

            val urlBuilder = webUrl?.buildUpon()
            // A catId on the category wins over the configured default.
            val catId = this.catId ?: configuration.webshop.accommodation?.catId

            (contentIdentifier as? ContentIdentifier.IdOrSlug)?.id?.let { pathName ->
                urlBuilder?.appendPath(pathName)
            }

            this.queryItems?.forEach {
                urlBuilder?.appendQueryParameter(it.key, it.value)
            }

            // catId is appended after any queryItems. For example, with id "hotel", catId 3, a
            // template ending in "%@/acc" and a German locale, the result ends in
            // "de/acc/hotel?catId=3".
            catId?.let { urlBuilder?.appendQueryParameter("catId", "$it") }

            return urlBuilder?.build()?.toString()?.let { URL(it) }
        }

        is WebShopCategory.AccommodationDetail -> return url

        is WebShopCategory.VvtTicket -> {
            val webUrl = configuration.webshop.vvtTicket?.webUrl?.replace(
                "%@",
                Locale.getDefault().language,
            )?.let { Uri.parse(it) }

            val urlBuilder = webUrl?.buildUpon()
                ?.appendQueryParameter("orderItemId", this.orderItemId)

            if (urlBuilder == null) {
                Timber.e("VVT ticket webUrl not defined, feature disabled.")
                return null
            }

            return urlBuilder.build().toString().let { URL(it) }
        }

        is WebShopCategory.PackageTravel -> {
            val webUrl = configuration.webshop.packageTravel?.webUrl?.replace(
                "%@",
                Locale.getDefault().language,
            )

            if (webUrl == null) {
                Timber.e("Package Travel ticket webUrl not defined, feature disabled.")
                return null
            }

            try {
                // The SKU is Base64-encoded without line breaks and appended as one path segment.
                // appendPath percent-encodes the segment, so a '/', '+' or '=' from the Base64
                // alphabet does not split or alter the path.
                val computedSKU = Base64.encode(
                    this.sku.toByteArray(),
                    Base64.NO_WRAP,
                ).toString(charset = Charsets.UTF_8).let { Uri.parse(webUrl).buildUpon().appendPath(it) }.toString()
                return computedSKU.let { URL(it) }
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException raised while building the address is logged and
                // yields null instead of propagating.
                Timber.e(e, "package-travel argument in wrong format")
                return null
            }
        }

        is WebShopCategory.SportEquipmentRental -> {
            val webUrl = configuration.webshop.sportEquipmentRental?.webUrl?.replace("%@", language)
                ?.let { Uri.parse(it) }
            val urlBuilder = webUrl?.buildUpon()?.appendPath(this.rentalLocationId)
            return urlBuilder?.build()?.toString()?.let { URL(it) }
        }

        is WebShopCategory.SnowSportCourse -> {
            val webUrl = configuration.webshop.snowSportCourse?.webUrl?.replace("%@", language)
                ?.let { Uri.parse(it) }
            val urlBuilder = webUrl?.buildUpon()?.appendPath(this.skiSchoolId)
            return urlBuilder?.build()?.toString()?.let { URL(it) }
        }

        is WebShopCategory.SkiPass -> {
            // The template is used as it is after substitution, with nothing appended.
            return configuration.webshop.skiPass?.webUrl?.replace("%@", language)?.let { URL(it) }
        }
    }
}

/**
 * This is null for AccommodationDetail, so callers must handle a missing title; every other
 * subtype has its own string resource.
 */
internal val WebShopCategory.titleId
    get() = when (this) {
        is WebShopCategory.Accommodation -> R.string.Accommodations
        is WebShopCategory.AccommodationDetail -> null
        is WebShopCategory.SportEquipmentRental -> R.string.Sport_Equipment_Ticket
        is WebShopCategory.SnowSportCourse -> R.string.Snow_Sport_Course
        is WebShopCategory.VvtTicket -> R.string.Ticket
        is WebShopCategory.SkiPass -> R.string.Skipass
        is WebShopCategory.PackageTravel -> R.string.Package_Travel
    }
