/*
 * Maps a Contentful entry of content type "uiMenu" onto this data class through the TransformQuery
 * annotations, which fill only the fields marked ContentfulField or ContentfulSystemField. iconId,
 * validFrom and validTo carry no annotation, so the mapping leaves them unset and other code must
 * fill them. updateIds derives iconId from the icon asset, so call it after icon has been
 * populated.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.UiMenuBase
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.util.Date

@TransformQuery.ContentfulEntryModel(UiMenu.contentTypeId)
data class UiMenu(
    @TransformQuery.ContentfulSystemField("id")
    override var id: String,
    @TransformQuery.ContentfulField
    override var title: LocalizedString?,
    @TransformQuery.ContentfulField
    internal var icon: CDAAsset?,
    override var iconId: String?,
    @TransformQuery.ContentfulField
    var menuItems: List<CDAEntry>?,
    @TransformQuery.ContentfulField
    var menuType: String?,
    var validFrom: Date?,
    var validTo: Date?,
    @TransformQuery.ContentfulField
    var customerSegments: List<CDAEntry>?,
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>?
) : UiMenuBase {

    /**
     * Supplies a no-argument constructor: empty strings and lists, the current date for validFrom,
     * and null for icon, validTo and cSegments.
     */
    constructor() : this(
        "",
        LocalizedString(),
        null,
        "",
        listOf(),
        "",
        Date(),
        null,
        listOf(),
        null
    )

    companion object {
        const val contentTypeId = "uiMenu"
    }

    fun updateIds() {
        // A null icon sets iconId to null, overwriting any id it held before.
        iconId = icon?.id()
    }
}
