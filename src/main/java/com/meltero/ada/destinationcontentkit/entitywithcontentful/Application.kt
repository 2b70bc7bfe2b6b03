/*
 * Models an entry of the "application" content type, which the Contentful SDK fills through its
 * field annotations. Linked menu entries are kept as raw internal entries, and updateIds flattens
 * them into the public id fields. Nothing else shown sets those id fields, so they keep their
 * constructor values until updateIds is called after the entry is filled.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * The annotation argument must be a compile-time constant, which is why contentTypeId is declared
 * const.
 */
@TransformQuery.ContentfulEntryModel(Application.contentTypeId)
data class Application(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: LocalizedString?,
    @ContentfulField var type: String?,
    @ContentfulField internal var mainMenu: List<CDAEntry>?,
    var mainMenuIds: List<String>?,
    @ContentfulField internal var defaultUIMenu: CDAEntry?,
    var defaultUIMenuId: String?,
    @ContentfulField internal var burgerMenu: CDAEntry?,
    var burgerMenuId: String?,
    var burgerMenuContentType: String?,
    @ContentfulField var showSos: Boolean?,
    @ContentfulField var showInterestSelectionAfterLogin: Boolean?,
    @ContentfulField var channels: List<String>? = null,
    @ContentfulField var thirdPartyLogins: List<String>? = null
) {
    /**
     * Starts with an empty id, an empty title, and mainMenu and mainMenuIds as empty lists; every
     * other field is null.
     */
    constructor() : this(
        "",
        LocalizedString(),
        "",
        emptyList(),
        emptyList(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null)

    // Copies the ids of the linked entries into the plain id fields
    fun updateIds() {
        // Keeps menu order, but a null mainMenu sets null here rather than an empty list.
        mainMenuIds = mainMenu?.map { it.id() }
        defaultUIMenuId = defaultUIMenu?.id()
        burgerMenuId = burgerMenu?.id()
        // Null if either burgerMenu or its content type is missing.
        burgerMenuContentType = burgerMenu?.contentType()?.id()
    }

    companion object {
        const val contentTypeId = "application"
    }
}
