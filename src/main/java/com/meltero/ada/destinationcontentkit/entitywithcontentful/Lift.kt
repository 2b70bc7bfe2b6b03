/*
 * Represents a Contentful "lift" entry filled through TransformQuery annotations, with its
 * category and status kept as linked entries. Call updateAndMapIds after those entries are set,
 * because the two id strings are only copied from them there.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("lift")
data class Lift(
    @TransformQuery.ContentfulSystemField("id") var id: String,
    @TransformQuery.ContentfulField var title: String?,
    @TransformQuery.ContentfulField var externalId: String?,
    @TransformQuery.ContentfulField internal var liftCategory: CDAEntry?,
    @TransformQuery.ContentfulField internal var liftStatus: CDAEntry?,
    var location: Location?,
    var liftCategoryId: String?,
    var liftStatusId: String?
) {
    constructor() : this("", "", "", null, null, null, null, null)

    /**
     * When a link is null, its id field is set back to null, replacing any earlier value.
     */
    fun updateAndMapIds() {
        liftCategoryId = liftCategory?.id()
        liftStatusId = liftStatus?.id()
    }

    companion object {
        const val TABLE_NAME = "lift"
        const val ID = "id"
        const val STATUS = "liftStatusId"
    }
}
