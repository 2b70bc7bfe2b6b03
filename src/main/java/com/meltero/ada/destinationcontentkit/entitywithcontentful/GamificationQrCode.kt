/*
 * Maps a Contentful gamificationQrCode entry onto a mutable data class filled by the Contentful
 * transform. It holds the entry's system id, its title and its link.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("gamificationQrCode")
data class GamificationQrCode(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: String?,
    @ContentfulField
    var link: String?
) {

    companion object {
        const val TABLE_NAME = "gamification_qr_code"
        const val contentTypeId = "gamificationQrCode"
    }

    /**
     * The no-arg default gives empty strings, not nulls, for id, title and link.
     */
    constructor() : this("", "", "")
}
