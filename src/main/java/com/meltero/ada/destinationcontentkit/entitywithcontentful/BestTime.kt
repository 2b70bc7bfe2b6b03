/*
 * Maps a Contentful entry of content type "bestTime" onto an id and two localized titles. The
 * month flags in content are not read through a Contentful field annotation. Their JSON keys are
 * the three-letter names in SerializedName.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery
import com.google.gson.annotations.SerializedName

@TransformQuery.ContentfulEntryModel(BestTime.contentTypeId)
data class BestTime(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: LocalizedString?,
    @TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,

    var content: Content?

) {

    companion object {
        /**
         * The constant lets the entry model annotation above reuse this exact id.
         */
        const val contentTypeId = "bestTime"
    }

    /**
     * Builds an instance with an empty id, empty localized titles and no content.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), null)

    // Every month not given defaults to false.
    data class Content(
        @SerializedName("jan")
        val january: Boolean = false,
        @SerializedName("feb")
        val february: Boolean = false,
        @SerializedName("mar")
        val march: Boolean = false,
        @SerializedName("apr")
        val april: Boolean = false,
        @SerializedName("may")
        val may: Boolean = false,
        @SerializedName("jun")
        val june: Boolean = false,
        @SerializedName("jul")
        val july: Boolean = false,
        @SerializedName("aug")
        val august: Boolean = false,
        @SerializedName("sep")
        val september: Boolean = false,
        @SerializedName("oct")
        val october: Boolean = false,
        @SerializedName("nov")
        val november: Boolean = false,
        @SerializedName("dec")
        val december: Boolean = false
    ) {
        // Keeps calendar order, so index 0 is January and index 11 is December. If only mar is
        // true, element 2 is the only true value.
        fun asList() = listOf(
            january, february, march, april, may, june, july, august, september, october, november, december
        )
    }
}
