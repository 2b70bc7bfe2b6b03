package com.contentful.java.cda

import com.google.gson.JsonDeserializer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

/**
 * Bridge to the package-private members of the Contentful java-sdk (10.5.16) that the app's Contentful client calls.
 * It lives in the SDK's package so it can reach them; the nested objects carry the SDK names the callers use.
 */
object ContentfulBridge {

    object ResourceUtils {
        /** Localizes the resources with the space's locales (the SDK takes them from its client cache). */
        fun localizeResources(resources: Collection<CDAResource>, locales: List<CDALocale>) {
            val cache = Cache()
            cache.setLocales(locales)
            com.contentful.java.cda.ResourceUtils.localizeResources(resources, cache)
        }

        fun mapResources(resources: Collection<CDAResource>, assets: MutableMap<String, CDAAsset>, entries: MutableMap<String, CDAEntry>) =
            com.contentful.java.cda.ResourceUtils.mapResources(resources, assets, entries)

        fun mapDeletedResources(space: SynchronizedSpace) = com.contentful.java.cda.ResourceUtils.mapDeletedResources(space)

        fun setRawFields(array: ArrayResource) = com.contentful.java.cda.ResourceUtils.setRawFields(array)

        fun getLinkId(link: Any?): String? = com.contentful.java.cda.ResourceUtils.getLinkId(link)
    }

    object Util {
        fun <T> extractNested(source: Map<*, *>, vararg path: Any): T? = com.contentful.java.cda.Util.extractNested<T>(source, *path)
    }

    object Constants {
        val LOCALE: Locale = com.contentful.java.cda.Constants.LOCALE
    }

    /** The SDK's deserializer that builds the concrete CDAResource subtype from a resource's sys.type. */
    fun ResourceDeserializer(): JsonDeserializer<CDAResource> = com.contentful.java.cda.ResourceDeserializer()

    /** A resource that carries only an id and a type, for links whose target is not part of the response. */
    fun linkPlaceholder(type: CDAType, id: String): LocalizedResource =
        (if (type == CDAType.ASSET) CDAAsset() else CDAEntry()).apply {
            attrs = hashMapOf("id" to id, "type" to type.name)
            fields = hashMapOf()
        }
}

/** The field maps, locale maps keyed by field id. */
var LocalizedResource.fields: MutableMap<String, Any?>
    get() = this.fields
    set(value) { this.fields = value }

var CDAResource.attrs: MutableMap<String, Any?>
    get() = this.attrs
    set(value) { this.attrs = value }

var CDAContentType.fields: MutableList<CDAField>
    get() = this.fields
    set(value) { this.fields = value }

var ArrayResource.items: MutableList<CDAResource>
    get() = this.items
    set(value) { this.items = value }

var ArrayResource.assets: MutableMap<String, CDAAsset>
    get() = this.assets
    set(value) { this.assets = value }

var ArrayResource.entries: MutableMap<String, CDAEntry>
    get() = this.entries
    set(value) { this.entries = value }

fun CDAEntry.setContentType(contentType: CDAContentType) = this.setContentType(contentType)

/** The sync_token of the next page, or null on the last page. */
fun SynchronizedSpace.nextPageToken(): String? = nextPageUrl?.toHttpUrlOrNull()?.queryParameter("sync_token")

/** The sync_token to start the next sync from, given on the last page. */
fun SynchronizedSpace.nextSyncToken(): String? = nextSyncUrl()?.toHttpUrlOrNull()?.queryParameter("sync_token")
