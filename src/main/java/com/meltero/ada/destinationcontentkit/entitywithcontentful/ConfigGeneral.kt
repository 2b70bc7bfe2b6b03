/*
 * Maps Contentful entries of content type configGeneral onto a mutable data class whose country
 * and language dropdown fields hold localized values. The nested Country and Language types
 * describe lists of items with codes and names, and every one of their fields may be null.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedAny
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("configGeneral")
data class ConfigGeneral (
    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: String?,

    @ContentfulField
    var countryDropdown: LocalizedAny? = null,

    @ContentfulField
    var languageDropdown: LocalizedAny? = null
) {
    companion object {
        /**
         * Holds the same string as the ContentfulEntryModel annotation, so the two must be changed
         * together.
         */
        const val contentTypeId = "configGeneral"
    }

    /**
     * A no-argument constructor that leaves id and title empty and starts both dropdowns as empty
     * LocalizedAny objects instead of the primary constructor's null defaults.
     */
    constructor() : this("", "", LocalizedAny(), LocalizedAny())

    data class Country(
        val items: List<Item>?
    ) {
        data class Item(
            val code: String?,
            val name: String?
        )
    }

    data class Language(
        val items: List<Item>?
    ) {
        data class Item(
            val code: String?,
            val name: String?,
            val nativeName: String?
        )
    }
}
