/*
 * Turns Contentful delivery objects into the app's local entities. Asset conversion walks the
 * requested locales and fills one LocalizedString per attribute, picking the URL form from each
 * locale's mime type. The entry helpers each read one field or sys attribute and convert it to a
 * location, date, enum value or Gson-deserialized object, returning null when it is absent; the
 * Youtube and Quote builders instead cast sys attributes directly.
 */
package com.meltero.ada.destinationcontentkit

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.Quote
import com.meltero.ada.destinationcontentkit.entity.Youtube
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTimeType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import com.meltero.ada.destinationfoundationkit.ApiDateFormatter
import com.meltero.ada.destinationfoundationkit.extensions.httpSchemeUrl
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.time.ZonedDateTime
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date
import timber.log.Timber

class ContentfulToLocalConverter {

    companion object {

        /**
         * By default the locales are those the asset holds any field value for, so a locale
         * outside the set gets no value in any of the four LocalizedStrings.
         */
        fun getAssetFromCDAAsset (
            cdaAsset: CDAAsset,
            locales: Set<String> = cdaAsset.locales
        ): com.meltero.ada.destinationcontentkit.entity.Asset {
            val asset = com.meltero.ada.destinationcontentkit.entity.Asset(
                cdaAsset.id(),
                LocalizedString(),
                LocalizedString(),
                LocalizedString(),
                LocalizedString()
            )
            for(loc in locales) {
                // A missing localized title falls back to title(), while description falls back to
                // the unlocalized getField lookup and then to an empty string, so description is
                // never null but title can be.
                val title: String? = cdaAsset.getField<String>(loc, "title") ?: cdaAsset.title()
                val description = cdaAsset.getField<String>(loc, "description") ?: (cdaAsset.getField<String>(
                    "description"
                ) ?: "")
                // SVG, PNG and JPEG go through localizedUrlForImageWith with only the https
                // option, which passes its non-empty and image mime checks; other types take the
                // raw localized URL through httpSchemeUrl, and a null mime type stores a null URL.
                val url = when (cdaAsset.localizedMimeType(loc)) {
                    null -> null
                    "image/svg+xml" ->  cdaAsset.localizedUrlForImageWith(
                        loc,
                        ImageOption.https()
                    )
                    "image/png" ->  cdaAsset.localizedUrlForImageWith(
                        loc,
                        ImageOption.https()
                    )
                    "image/jpeg" ->  cdaAsset.localizedUrlForImageWith(
                        loc,
                        ImageOption.https()
                    )
                    else -> cdaAsset.localizedUrl(loc).httpSchemeUrl()
                }

                asset.title?.setValue(loc, title)
                asset.description?.setValue(loc, description)
                asset.url?.setValue(loc, url)
                asset.fileType?.setValue(loc, cdaAsset.localizedMimeType(loc))


            }

            return asset
        }

        fun getYoutubeFromCDAEntry (cdaEntry: CDAEntry) : Youtube {
            val id = cdaEntry.id()
            val title = cdaEntry.getField<String>("title")
            val url = cdaEntry.getField<String>("url")
            // The sys attributes are cast directly, so a missing or differently typed createdAt,
            // updatedAt or revision makes the conversion throw.
            val createdAt = cdaEntry.attrs()["createdAt"] as String
            val updatedAt = cdaEntry.attrs()["updatedAt"] as String
            val revision = cdaEntry.attrs()["revision"] as Double
            return Youtube(id, title, url, createdAt, updatedAt, revision)
        }

        fun getQuoteFromCDAEntry (cdaEntry: CDAEntry) : Quote {
            val id = cdaEntry.id()
            val title = cdaEntry.getField<String>("title")
            val quoteText = cdaEntry.getField<String>("quoteText")
            val source = cdaEntry.getField<String>("source")
            val revision = cdaEntry.attrs()["revision"] as Double
            return Quote(id, title, quoteText, source, revision)

        }

        /**
         * Only a non-empty map with both lat and lon keys gives a Location; a key present with a
         * null value becomes 0.0, so {"lat": 47.5, "lon": null} gives Location(47.5, 0.0).
         */
        fun getLocationFromEntry(cdaEntry: CDAEntry, key: String = "location"): Location? {
            val locationValue = cdaEntry.getField<Map<String?, Any?>>(key)
            if(locationValue != null && !locationValue.isEmpty()) {
                if (locationValue.containsKey("lat") && locationValue.containsKey("lon")) {
                    return Location(
                        locationValue["lat"] as Double? ?: 0.0,
                        locationValue["lon"] as Double? ?: 0.0
                    )
                }
            }
            return null
        }

        fun getDateFromEntry(cdaEntry: CDAEntry, key: String): Date? {
            val dateValue = cdaEntry.getField<String?>(key) ?: return null
            var date: Date? = null
            // An unparseable string is logged and yields null, the same result as an absent field.
            try {
                date = ApiDateFormatter.iso8601Full.parse(dateValue)
            } catch (e: ParseException) {
                Timber.e(e, "Can not parse $dateValue")
            }
            return date
        }

        /**
         * These two differ only in the source: getField reads content fields, getAttribute reads
         * sys attributes; a null entry or missing value skips the parser.
         */
        fun getZonedDateTimeFromEntry(cdaEntry: CDAEntry?, key: String): ZonedDateTime? {
            return cdaEntry?.getField<String?>(key)?.let { DateFormatter.parseGracefully(it) }
        }

        fun getZonedDateTimeFromEntryAttribute(cdaEntry: CDAEntry?, key: String): ZonedDateTime? {
            return cdaEntry?.getAttribute<String?>(key)?.let { DateFormatter.parseGracefully(it) }
        }

        fun getBusinessHourTimesTypeFromEntry(cdaEntry: CDAEntry, key: String): BusinessHoursTimeType? {
            return cdaEntry.getField<String>(key)?.let { BusinessHoursTimeType.from(it) }
        }

        fun getDayFromEntry(cdaEntry: CDAEntry, key: String): Day? {
            return cdaEntry.getField<String>(key)?.let { Day.from(it) }
        }

        fun <T> getObjectFromJsonEntry(cdaEntry: CDAEntry, key: String, clazz: Class<T>, gson: Gson = Gson()): T? {
            return getObjectFromJsonEntry(cdaEntry, key, type = clazz, gson = gson)
        }

        /**
         * The raw field value is turned back into a Gson tree and then deserialized into the
         * target type; a missing field or one that serializes to JsonNull returns null. A new Gson
         * is built per call unless one is passed.
         */
        fun <T> getObjectFromJsonEntry(cdaEntry: CDAEntry, key: String, type: Type, gson: Gson = Gson()): T? {
            val json = (cdaEntry.getField<Any?>(key)) ?: return null
            val element: JsonElement = gson.toJsonTree(json) ?: return null
            if (element == JsonNull.INSTANCE) {
                return null
            }
            return gson.fromJson(element, type)
        }


    }
}
