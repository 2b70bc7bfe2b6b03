/*
 * Models an interestCard entry. The image asset stays private and only its id is exposed through
 * imageId, which has no @ContentfulField annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("interestCard")
data class InterestCard(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: LocalizedString?,
    @ContentfulField var subTitle: LocalizedString?,
    @ContentfulField private var image: CDAAsset? = null,
    var imageId: String? = null,
    @ContentfulField var description: String?
) {
    /**
     * imageId and description start as empty strings here, not null.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), null, "", "")

    /**
     * imageId keeps whatever it was constructed with until this runs. With no image it becomes
     * null, replacing the empty default.
     */
    fun updateIds() {
        imageId = image?.id()
    }
}
