/*
 * Models a service provider entry fetched from Contentful and the ids of the entries it links to.
 * Contentful's TransformQuery creates the class through the no-argument constructor and fills each
 * annotated field from the entry's field of the same name. Linked entries arrive as raw CDAEntry
 * objects, and updateIds then copies their ids into the plain string fields. Callers should run
 * updateIds after the transform, or the id fields keep their constructor values. The fields
 * without annotations, such as location and the rich-text document fields, are not set by the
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

/**
 * The model name must equal the Contentful content type id, which contentTypeId repeats below. The
 * storyCategories field reads the Contentful field "storyCategory", so renaming the Kotlin
 * property does not change what it reads. The linked-entry fields are internal, while their id
 * strings stay public.
 */
@TransformQuery.ContentfulEntryModel("serviceProvider")
data class ServiceProvider(
    @TransformQuery.ContentfulSystemField("id") var id: String,
    @TransformQuery.ContentfulField override var title: LocalizedString?,
    @TransformQuery.ContentfulField var subTitle: LocalizedString?,
    @TransformQuery.ContentfulField var seoSlug: LocalizedString?,
    @TransformQuery.ContentfulField internal var logo: CDAEntry?,
    var logoId: String?,
    @TransformQuery.ContentfulField var imageGallery: List<CDAAsset>?,
    @TransformQuery.ContentfulField var heroAssets: List<CDAEntry>? = null,
    @TransformQuery.ContentfulField override var shortDescription: LocalizedString?,
    @TransformQuery.ContentfulField internal var longDescription: LocalizedCDARichDocument?,
    override var longDescriptionRichTextDocument: LocalizedRichTextDocument?,
    @TransformQuery.ContentfulField var averageDurationOfStayInMinutes: Double?,
    @TransformQuery.ContentfulField internal var importantInformation: LocalizedCDARichDocument?,
    var importantInformationRichTextDocument: LocalizedRichTextDocument?,
    @TransformQuery.ContentfulField var productTags: List<CDAEntry>?,
    @TransformQuery.ContentfulField var fromPrice: Double?,
    var location: Location?,
    @TransformQuery.ContentfulField var accountNumber: String?,
    @TransformQuery.ContentfulField var contactInfos: List<CDAEntry>?,
    @TransformQuery.ContentfulField var businessHours: List<CDAEntry>?,
    @TransformQuery.ContentfulField var productCategories: List<CDAEntry>?,
    @TransformQuery.ContentfulField internal var faqGroup: CDAEntry?,
    var faqGroupId: String?,
    @TransformQuery.ContentfulField var regions: List<CDAEntry>?,
    @TransformQuery.ContentfulField var infoGroups: List<CDAEntry>?,
    @TransformQuery.ContentfulField var customerSegments: List<CDAEntry>?,
    @TransformQuery.ContentfulField override var buttonTitle: LocalizedString?,
    @TransformQuery.ContentfulField override var buttonLink: String?,
    @TransformQuery.ContentfulField internal var product: CDAEntry?,
    override var productId: String?,
    @TransformQuery.ContentfulField internal var ticket: CDAEntry?,
    override var ticketId: String?,
    @TransformQuery.ContentfulField internal var offerMenu: CDAEntry?,
    override var offerMenuId: String?,
    @TransformQuery.ContentfulField override var deepLink: String?,
    @TransformQuery.ContentfulField internal var link: CDAEntry?,
    override var linkId: String?,
    @TransformQuery.ContentfulField var filterTags: List<CDAEntry>?,
    @TransformQuery.ContentfulField("storyCategory") var storyCategories: List<CDAEntry>?,
    @TransformQuery.ContentfulField var priceLists: List<CDAEntry>?,
    @TransformQuery.ContentfulField var channels: List<String>? = null,
    @TransformQuery.ContentfulField var cSegments: List<CDAEntry>?,
    @TransformQuery.ContentfulField internal var serviceProviderExtension: CDAEntry?,
    var serviceProviderExtensionId: String?
) : OfferButton(), Described {

    // The arguments are positional and must keep the primary constructor's order. For example, the
    // LocalizedString() in the 27th place sets buttonTitle. Adding or moving a property means
    // updating this list to match.
    constructor() : this(
        "", LocalizedString(), LocalizedString(), LocalizedString(), CDAEntry(), "", null, null,
        LocalizedString(), LocalizedCDARichDocument(), LocalizedRichTextDocument(), null,
        LocalizedCDARichDocument(), LocalizedRichTextDocument(), null, null, Location(0.0, 1.1),
        null, null, null, null, null, null, null, null, null, LocalizedString(),
        null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null
    )

    // contentTypeId has to stay equal to the string in the ContentfulEntryModel annotation above.
    companion object {
        const val ID = "id"
        const val contentTypeId = "serviceProvider"
        const val TABLE_NAME = "service_provider"
        const val SLUG_PREFIX = "seoSlug_"
    }

    // Each id is read from its linked entry, so a missing link sets its id to null and overwrites
    // any earlier value. For example, when faqGroup is null, faqGroupId becomes null even if it
    // was set before.
    fun updateIds() {
        logoId = logo?.id()
        productId = product?.id()
        ticketId = ticket?.id()
        offerMenuId = offerMenu?.id()
        linkId = link?.id()
        faqGroupId = faqGroup?.id()
        serviceProviderExtensionId = serviceProviderExtension?.id()
    }
}
