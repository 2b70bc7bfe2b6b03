/*
 * Models a Contentful "mapMenuItem" entry filled through TransformQuery annotations, keeping the
 * linked icon asset and filter-menu entry next to plain id fields that updateIds copies from them.
 * The style strings are mapped to Styles on each read, and each flag checks the mapped list for
 * one value.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("mapMenuItem")
data class MapMenuItem(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    private var icon: CDAAsset? = CDAAsset(),
    var iconId: String? = "",
    @TransformQuery.ContentfulField
    var references: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField
    internal var filterMenu: CDAEntry? = null,
    var filterMenuId: String? = null,
    @TransformQuery.ContentfulField
    var typeOfContent: List<String>? = null,
    @TransformQuery.ContentfulField
    var style: List<String>? = null
) {
    /**
     * False when style is null; e.g. style ["Tour", "Other"] maps to [TOUR, null], so isTour is
     * true and isGeneric false.
     */
    val isGeneric: Boolean
        get() {
            val values = styles ?: return false
            return values.contains(Styles.GENERIC)
        }

    val isTour: Boolean
        get() {
            val values = styles ?: return false
            return values.contains(Styles.TOUR)
        }

    val isEvent: Boolean
        get() {
            val values = styles ?: return false
            return values.contains(Styles.EVENT)
        }


    // Unknown identifiers map to null entries.
    private val styles: List<Styles?>?
        get() = style?.map { Styles.fromIdentifier(it) }

    /**
     * iconId and filterMenuId carry no field annotation, so only this call sets them from the
     * linked objects; a null icon or filter menu sets its id to null.
     */
    fun updateIds() {
        this.iconId = this.icon?.id()
        this.filterMenuId = this.filterMenu?.id()
    }

    enum class Styles(val identifier: String) {
        GENERIC("Generic"), EVENT("Event"), TOUR("Tour");

        companion object {
            /**
             * Matching is exact and case-sensitive: "tour" or null yields null.
             */
            fun fromIdentifier(identifier: String?): Styles? {
                return entries.firstOrNull { it.identifier == identifier }
            }
        }
    }
}
