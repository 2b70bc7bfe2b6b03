/*
 * Models a YouTube video entry with title, url, timestamps and revision; the class annotation ties
 * it to the content type id declared in its companion.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(Youtube.contentTypeId)
data class Youtube(
        val id: String,
        val title: String?,
        val url: String?,

        // Internal Objects
        val createdAt: String,
        val updatedAt: String,
        val revision: Double
)  {
    companion object {
        /**
         * Must stay a compile-time constant because the annotation on the class reads it.
         */
        const val contentTypeId = "youtubeVideo"
    }
}
