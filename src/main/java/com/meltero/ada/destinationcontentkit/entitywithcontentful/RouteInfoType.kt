/*
 * Maps a Contentful "routeInfoType" entry into a data class with a localized title, an icon asset
 * whose id is copied into iconId, and raw rendering-format strings that formats turns into enum
 * values.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(RouteInfoType.contentTypeId)
data class RouteInfoType(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @field:TransformQuery.ContentfulField
    var title: LocalizedString?,

    @field:TransformQuery.ContentfulField
    internal var icon: CDAAsset?,

    var iconId: String?,

    @field:TransformQuery.ContentfulField
    var renderingFormat: List<String>?,

    ) {
    /**
     * Sets iconId to the linked asset's id, or to null when no icon is linked. Call it after icon
     * is filled.
     */
    fun updateIconId() {
        iconId = icon?.id()
    }

    companion object {
        const val TABLE_NAME = "route_info_type"
        const val ID = "id"
        const val contentTypeId = "routeInfoType"
    }

    constructor() : this("", LocalizedString(), null, null, null)

    /**
     * Turns each raw string into its enum constant and drops unknown ones, so ["stars", "bars",
     * "time"] gives [STARS, TIME]. A null list gives an empty list.
     */
    val formats: List<RenderingFormat>
        get() {
            return renderingFormat?.mapNotNull { RenderingFormat.fromIdentifier(it) } ?: listOf()
        }

    enum class RenderingFormat(internal val identifier: String) {
        STARS("stars"),
        TEXT("text"),
        TIME("time"),
        DISTANCE("distance"),
        VERTICAL_DISTANCE("vertical_distance"),
        DOTS("dots"),
        DIFFICULTY("difficulty");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Stars" returns null.
             */
            internal fun fromIdentifier(identifier: String): RenderingFormat? {
                return values().firstOrNull { it.identifier == identifier }
            }
        }
    }
}
