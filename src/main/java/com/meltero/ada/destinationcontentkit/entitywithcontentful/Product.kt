/*
 * Maps a Contentful entry of content type "product" onto a mutable data class through the SDK's
 * TransformQuery annotations. Each linked entry is held as a raw CDAEntry next to a flat String id
 * field, and updateIds copies those ids across once the entries are set. Rich text appears twice:
 * as the annotated LocalizedCDARichDocument and as an unannotated LocalizedRichTextDocument.
 * Unannotated properties such as location and startAdvertisingDate are not filled by the
 * transform.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Described
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.OfferButton
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField
import java.time.ZonedDateTime

/**
 * The annotation reads contentTypeId from the companion, so changing that constant changes which
 * entries map to this class.
 */
@TransformQuery.ContentfulEntryModel(Product.contentTypeId)
data class Product(

    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    override var title: LocalizedString?,

    @ContentfulField
    var subTitle: LocalizedString?,

    @Deprecated("images field is deprecated in contentful. Use heroAssets instead.")
    @ContentfulField
    var images: List<CDAAsset>?,

    @ContentfulField
    var heroAssets: List<CDAEntry>? = null,

    @ContentfulField
    internal var longDescription: LocalizedCDARichDocument?,

    override var longDescriptionRichTextDocument: LocalizedRichTextDocument?,

    @ContentfulField
    var averageDurationOfStayInMinutes: Double?,

    @ContentfulField
    internal var importantInformation: LocalizedCDARichDocument?,

    var importantInformationRichTextDocument: LocalizedRichTextDocument?,

    @ContentfulField
    var businessHours: List<CDAEntry>?,

    @ContentfulField
    override var shortDescription: LocalizedString?,

    @ContentfulField
    var seoSlug: LocalizedString?,

    @ContentfulField
    internal var serviceProvider: CDAEntry?,

    var serviceProviderId: String?,

    @ContentfulField
    internal var faqGroup: CDAEntry?,

    var faqGroupId: String?,

    @Deprecated("Region is deprecated in contentful. Use regions instead.")
    @ContentfulField
    internal var region: CDAEntry?,

    @Deprecated("Use region join instead")
    var regionId: String?,

    @ContentfulField
    var regions: List<CDAEntry>?,

    @ContentfulField
    var contactInfoGroups: List<CDAEntry>?,

    var location: Location?,

    @ContentfulField
    var productTags: List<CDAEntry>?,

    @ContentfulField
    var topProduct: Boolean?,

    @ContentfulField
    var freeProduct: Boolean?,

    @ContentfulField
    var productCategories: List<CDAEntry>?,

    @ContentfulField
    var customerSegments: List<CDAEntry>?,

    @ContentfulField
    internal var leadTime: CDAEntry?,

    var leadTimeId: String?,

    @ContentfulField
    var productAvailabilities: List<CDAEntry>?,

    var startAdvertisingDate: ZonedDateTime?,

    @ContentfulField
    var specialOffers: List<CDAEntry>?,

    @ContentfulField
    var fromPrice: Double?,

    @ContentfulField
    var specialPrice: Double?,

    @ContentfulField
    var priceLists: List<CDAEntry>?,

    @ContentfulField
    override var buttonTitle: LocalizedString?,

    @ContentfulField
    override var buttonLink: String?,

    @ContentfulField
    internal var ticket: CDAEntry?,

    override var ticketId: String?,

    @ContentfulField
    internal var offerMenu: CDAEntry?,

    override var offerMenuId: String?,

    @Deprecated("Deprecated in contentful.")
    @ContentfulField
    override var deepLink: String?,

    @ContentfulField
    internal var link: CDAEntry?,

    override var linkId: String?,

    @ContentfulField
    var filterTags: List<CDAEntry>?,

    @ContentfulField("storyCategory")
    var storyCategories: List<CDAEntry>?,

    @ContentfulField
    internal var extendedWallet: CDAEntry?,

    var extendedWalletId: String?,

    @ContentfulField
    var channels: List<String>? = null,

    @ContentfulField
    var cSegments: List<CDAEntry>?,

    ) : OfferButton(), Described {

    // Declared in the body rather than the constructor, so data class equals, hashCode, copy and
    // toString ignore it.
    override var productId: String? = null

    // Call this after the linked entries are set. Otherwise the id fields keep stale values or
    // stay null. A null link writes null, so an earlier id is cleared and not kept. Only the eight
    // single-entry links are mirrored. List links such as regions or businessHours get no id
    // field.
    fun updateIds() {
        faqGroupId = faqGroup?.id()

        // The deprecated single region is still mirrored, so regionId is filled only when an
        // old-style region link is present.
        regionId = region?.id()

        leadTimeId = leadTime?.id()
        ticketId = ticket?.id()
        serviceProviderId = serviceProvider?.id()
        offerMenuId = offerMenu?.id()

        extendedWalletId = extendedWallet?.id()
        linkId = link?.id()
    }
    // After the named id, the arguments bind by position in declaration order. title, subTitle,
    // shortDescription, seoSlug and buttonTitle get empty LocalizedString values. Both rich text
    // pairs get empty documents. serviceProvider gets an empty CDAEntry, and every other argument
    // is null. channels and heroAssets are passed null explicitly, so their defaults are not used
    // here.
    constructor() : this(
        id = "",
        LocalizedString(),
        LocalizedString(),
        null,
        null,
        LocalizedCDARichDocument(),
        LocalizedRichTextDocument(),
        null,
        LocalizedCDARichDocument(),
        LocalizedRichTextDocument(),
        null,
        LocalizedString(),
        LocalizedString(),
        CDAEntry(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        LocalizedString(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    companion object {
        const val ID = "id"
        const val SLUG_PREFIX: String = "seoSlug_"
        // TABLE_NAME reuses this value, so the two always hold the same string.
        const val contentTypeId = "product"
        const val TABLE_NAME = contentTypeId
    }
}
