/*
 * Produces minimal CDAAsset and CDAEntry objects holding only an id, a type and empty field maps.
 * ResourceResolver puts them where link fields pointed, so linked items are known by id alone.
 */
package com.meltero.ada.destinationcontentfulapi

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAContentType
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.attrs
import com.contentful.java.cda.fields
import com.contentful.java.cda.setContentType

object FakedResource {

    /**
     * Content type id given to entries when the caller passes none, as ResourceResolver always
     * does.
     */
    private const val CONTENT_TYPE_ID_UNKNOWN = "unknown_embedded"

    /**
     * The maps are assigned first because attrs is written right after, and fields stays empty.
     */
    fun asset(id: String) = CDAAsset()
        .apply {
            fields = hashMapOf()
            attrs = hashMapOf()
            attrs["id"] = id
            attrs["type"] = "ASSET"
        }

    /**
     * The entry also gets a content type with the given id and an empty field list, so
     * contentType() is never null on it.
     */
    fun entry(id: String, contentTypeId: String = CONTENT_TYPE_ID_UNKNOWN) = CDAEntry()
        .apply {
            fields = hashMapOf()
            attrs = hashMapOf()
            attrs["type"] = "ENTRY"
            attrs["id"] = id
            val mockContentType = CDAContentType().apply {
                fields = mutableListOf()
                attrs = hashMapOf()
                attrs["id"] = contentTypeId
            }
            setContentType(mockContentType)
        }
}
