/*
 * Maps an entry of the "ticket" content type onto a mutable data class through the Contentful
 * SDK's transform annotations, and builds a navigation link from it. productId has no field
 * annotation, so it stays null until updateIds copies the linked product's id.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("ticket")
data class Ticket (
        @ContentfulSystemField("id")
        var id: String,

        @ContentfulField
        var title: LocalizedString?,

        @ContentfulField
        var frontendTitle: LocalizedString?,

        @ContentfulField
        var ticketType: String?,

        @ContentfulField
        var productImages: List<CDAAsset>?,

        @ContentfulField
        var configurationQueryString: String?,

        @ContentfulField
        var deepLink: String?,

        @ContentfulField
        internal var product: CDAEntry?,

        var productId: String?,

        @ContentfulField
        var showProductInfoLink: Boolean?,

        @ContentfulField
        var cSegments: List<CDAEntry>?,

        @ContentfulField
        var ticketAcquisitionInformation: List<CDAEntry>? = null
) {

      /**
       * Passes twelve arguments, so ticketAcquisitionInformation keeps its null default.
       */
      constructor() : this(
      "",
      LocalizedString(),
      LocalizedString(),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null)

    companion object {
        const val contentTypeId = "ticket"
    }

    /**
     * A non-null deepLink wins even if it trims to "". Otherwise ticketType "day" with query
     * "zone=1" gives "//tickets/day/zone=1", and an empty query gives "//tickets/day". Null
     * deepLink and ticketType give null.
     */
    fun getTicketDeepLink(): String? {
        return deepLink?.trim()
                ?: ticketType?.let { ticketType ->
                    buildString {
                        append("//tickets/$ticketType")
                        configurationQueryString?.takeIf { it.isNotEmpty() }?.let {
                            append("/$it")
                        }
                    }
                }
    }

    /**
     * Call after product is filled in; otherwise productId is left null.
     */
    fun updateIds() {
        productId = product?.id()
    }

}
