/*
 * Contentful category model filled through TransformQuery. The icon arrives as a raw asset, and
 * updateIds copies its id into iconId.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("category")
data class Category(
    @TransformQuery.ContentfulSystemField(value = "id") var id: String,
    @TransformQuery.ContentfulField var title: LocalizedString?,
    @TransformQuery.ContentfulField var externalId: String?,
    @TransformQuery.ContentfulField var type: String?,
    @TransformQuery.ContentfulField internal var icon: CDAAsset?,
    var iconId: String?,
    @TransformQuery.ContentfulField var iconUrl: String?
) {
  companion object {
      const val contentTypeId = "category"
  }

  /**
   * The default type is an empty string rather than null, unlike the other optional fields.
   */
  constructor() : this(
      "",
      LocalizedString(),
      null,
      "",
      null,
      null,
      null
  )

    /**
     * If icon is null, this clears iconId.
     */
    fun updateIds() {
        iconId = icon?.id()
    }
}
