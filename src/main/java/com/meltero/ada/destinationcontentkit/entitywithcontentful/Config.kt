/*
 * Maps Contentful entries of content type config onto a data class holding an id, a title and an
 * Android build version.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("config")
data class Config (

        @TransformQuery.ContentfulSystemField("id")
        var id: String,

        @TransformQuery.ContentfulField
        var title: String?,

        @TransformQuery.ContentfulField
        var androidBuildVersion: Double?,

        var generalConfig: String?) {

    /**
     * Empty id and title, and null version and general config.
     */
    constructor(): this("", "", null, null)

    /**
     * TABLE_NAME and contentTypeId hold the same value, config.
     */
    companion object {
        const val TABLE_NAME = "config"
        const val contentTypeId = "config"
    }
}
