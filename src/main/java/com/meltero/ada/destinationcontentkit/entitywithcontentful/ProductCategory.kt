/*
 * Models a Contentful entry of type productCategory, which the CDA SDK's TransformQuery fills
 * field by field: localized title and slug, a linked icon asset, and linked sub-category and
 * ticket-information entries. No annotation fills iconId, so updateIds must run after the
 * transform to copy the icon's id into it.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("productCategory")
data class ProductCategory(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString(),

    @TransformQuery.ContentfulField
    internal var icon: CDAAsset? = null,
    var iconId: String? = null,

    @TransformQuery.ContentfulField
    var seoSlug: LocalizedString? = LocalizedString(),

    @TransformQuery.ContentfulField
    var type: String? = "",

    @TransformQuery.ContentfulField
    var ticketType: String? = null,

    @TransformQuery.ContentfulField
    var mainCategory: Boolean? = null,

    @TransformQuery.ContentfulField
    var subProductCategories: List<CDAEntry>? = null,

    @TransformQuery.ContentfulField
    internal var ticketInformation: List<CDAEntry>? = null,

    @TransformQuery.ContentfulField
    var category: String? = null

) {
    // Stores the linked asset's id so it can be persisted without the asset itself
    fun updateIds() {
        // If icon is null, iconId becomes null as well and any earlier id is overwritten; calling
        // this again gives the same result because it only reads icon.
        this.iconId = icon?.id()
    }

    companion object {
        const val ID = "id"
        const val TABLE_NAME = "product_category"
        /**
         * Must match the literal in ContentfulEntryModel above, which is written separately, so
         * renaming the content type means changing both.
         */
        const val contentTypeId = "productCategory"
    }
}
