/*
 * Maps a Contentful contactInfoType entry and classifies it as one of five contact kinds. The kind
 * comes from the type field or, if that is null, the title. updateIconId copies the private icon
 * asset's id into iconId.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(ContactInfoType.contentTypeId)
data class ContactInfoType(

    @field:ContentfulSystemField("id")
    var id: String,

    @field:ContentfulField
    var title: String?,

    @field:ContentfulField
    private var icon: CDAAsset?,

    var iconId: String?,

    @field:ContentfulField("type")
    var _type: String?
) {

    /**
     * Recomputed on each read. For example, a null _type with title "Phone" gives PHONE. A
     * non-null but unknown _type gives null, because title is then never tried.
     */
    val type: ContactInfoType.Type?; get() {
        val param = _type ?: title
        return Type.fromIdentifier(param)
    }

    /**
     * Overwrites iconId each call, setting it to null when no icon is set.
     */
    fun updateIconId() {
        iconId = icon?.id();
    }

    companion object {
        const val contentTypeId = "contactInfoType"
    }

    enum class Type(val identifiers: List<String>) {
        NAME(listOf("name")),
        ADDRESS(listOf("address")),
        PHONE(listOf("phone")),
        EMAIL(listOf("e-mail", "email")),
        WEBSITE(listOf("website"));

        companion object {
            /**
             * Lowercases before matching against each constant's identifiers, so "E-Mail" and
             * "EMAIL" both yield EMAIL. A null identifier or no match yields null.
             */
            fun fromIdentifier(identifier: String?): Type? {
                identifier?.lowercase()?.let { strVal ->
                    return values().firstOrNull { it.identifiers.contains(strVal) }
                } ?: return null
            }
        }
    }

    constructor() : this("", "", null, null, null)
}
