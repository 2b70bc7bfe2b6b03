/*
 * Rewrites a synced space in place on the Default dispatcher and returns the same instance. Items
 * are first localized with the given locales, then split into asset and entry maps keyed by id,
 * with deletions handled by ResourceUtils. The space's items, assets and entries are replaced from
 * those maps and its raw fields set. Each entry then gets a content type from the supplied list,
 * and that type's fields drive link rewriting. Single links and arrays of links become
 * FakedResource objects carrying only the linked id, and rich text fields are handed to
 * RichTextFactory.
 */
package com.meltero.ada.destinationcontentfulapi

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAContentType
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAField
import com.contentful.java.cda.CDALocale
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.CDAType
import com.contentful.java.cda.ContentfulBridge.Constants
import com.contentful.java.cda.ContentfulBridge.ResourceUtils
import com.contentful.java.cda.SynchronizedSpace
import com.contentful.java.cda.ContentfulBridge.Util
import com.contentful.java.cda.assets
import com.contentful.java.cda.entries
import com.contentful.java.cda.fields
import com.contentful.java.cda.items
import com.contentful.java.cda.setContentType
import com.contentful.java.cda.rich.RichTextBridge.RichTextFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ResourceResolver {
    suspend fun resolve(space: SynchronizedSpace, locales: List<CDALocale>, contentTypes: List<CDAContentType>): SynchronizedSpace {
        return withContext(Dispatchers.Default) {
            val assets = mutableMapOf<String, CDAAsset>()
            val entries = mutableMapOf<String, CDAEntry>()
            ResourceUtils.localizeResources(space.items(), locales)
            ResourceUtils.mapResources(space.items(), assets, entries)
            ResourceUtils.mapDeletedResources(space)

            // Items are rebuilt with all assets first and then all entries, so only what
            // mapResources put in the two maps remains in items.
            val allResources = ArrayList<CDAResource>().also {
                it.addAll(assets.values)
                it.addAll(entries.values)
            }

            space.apply {
                items = allResources
                this.assets = assets
                this.entries = entries
            }

            // Runs on the rewritten space before any link field below is replaced.
            ResourceUtils.setRawFields(space)

            for (resource in entries.values) {
                setContentType(resource, contentTypes)
                // An entry whose content type cannot be found is skipped, so its link fields stay
                // as raw values.
                val contentType = resource.contentType() ?: continue

                for (fieldValue in contentType.fields()) {
                    // Only the first matching branch runs; a field with a linkType is treated as a
                    // single link even if other conditions hold, and field types matching no
                    // branch are left as they are.
                    when {
                        fieldValue.linkType() != null -> resolveSingleLink(resource, fieldValue)
                        fieldValue.type() == "Array" && fieldValue.items()["type"] == "Link" -> {
                            resolveArrayOfLinks(resource, fieldValue)
                        }
                        fieldValue.type() == "RichText" -> {
                            resolveRichDocument(resource, fieldValue)
                            resolveRichLink(resource, fieldValue)
                        }
                    }
                }
            }

            space
        }
    }

    /**
     * An existing content type is kept; otherwise the id is read from attrs at contentType.sys.id,
     * and when no supplied type matches, the entry stays without one.
     */
    private fun setContentType(entryResource: CDAEntry, contentTypes: List<CDAContentType>) {
        if (entryResource.contentType() != null) return //Nothing to do if content type exist already
        val contentTypeId = Util.extractNested<String>(entryResource.attrs(), "contentType", "sys", "id")
        val contentType = contentTypes.firstOrNull { it.id() == contentTypeId } ?: return //Nothing to do since no content type is found
        entryResource.setContentType(contentType)
    }

    private fun resolveSingleLink(entryResource: CDAEntry, field: CDAField) {
        // valueOf throws IllegalArgumentException if the uppercased link type is no CDAType
        // constant; "Asset" becomes ASSET.
        val resourceType = CDAType.valueOf(field.linkType().uppercase(Constants.LOCALE))

        @Suppress("UNCHECKED_CAST")
        val fieldValue = entryResource.fields[field.id()] as? MutableMap<String, Any> ?: return

        // Each locale is rewritten on its own; a value with no link id, or a type other than asset
        // or entry, keeps its raw value.
        fieldValue.keys.forEach { locale ->
            val linkId = ResourceUtils.getLinkId(fieldValue[locale]) ?: return@forEach
            val resource = when (resourceType) {
                CDAType.ASSET -> FakedResource.asset(linkId)
                CDAType.ENTRY -> FakedResource.entry(linkId)
                else -> null
            }
            fieldValue[locale] = resource ?: return@forEach
        }
    }

    private fun resolveArrayOfLinks(entryResource: CDAEntry, field: CDAField) {
        // The cast throws if the items map has no string linkType.
        val linkType = field.items()["linkType"] as String
        val resourceType = CDAType.valueOf(linkType.uppercase(Constants.LOCALE))

        @Suppress("UNCHECKED_CAST")
        val fieldValue = entryResource.fields[field.id()] as? MutableMap<String, Any> ?: return

        fieldValue.keys.forEach { locale ->
            val arrayValue = fieldValue[locale] as List<*>? ?: return@forEach
            val ids = arrayValue.mapNotNull { ResourceUtils.getLinkId(it) }
            val resources: List<Any>? = when (resourceType) {
                CDAType.ASSET -> ids.map { FakedResource.asset(it) }
                CDAType.ENTRY -> ids.map { FakedResource.entry(it) }
                else -> null
            }
            fieldValue[locale] = resources ?: return@forEach
        }
    }

    /**
     * Delegates to RichTextFactory, and resolve calls it before resolveRichLink for the same
     * field.
     */
    private fun resolveRichDocument(entryResource: CDAEntry, field: CDAField) {
        RichTextFactory.resolveRichDocument(entryResource, field)
    }

    private fun resolveRichLink(entryResource: CDAEntry, field: CDAField) {
        RichTextFactory.resolveRichLink(entryResource, field)
    }
}
