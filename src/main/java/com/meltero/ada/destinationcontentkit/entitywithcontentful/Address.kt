/*
 * Maps a Contentful "address" entry onto a mutable data class. Its nullable localized parts can be
 * read back as ordered lists that skip the missing parts.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(Address.contentTypeId)
data class Address(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: LocalizedString?,
    @ContentfulField
    var streetAddress: LocalizedString?,
    @ContentfulField
    var zipCode: LocalizedString?,
    @ContentfulField
    var city: LocalizedString?,
    @ContentfulField
    var country: LocalizedString?
) {
    /**
     * Orders the parts as street, zip, city, country and drops nulls, so an address with only city
     * and country set yields two items. Parts filled by the no-arg constructor are non-null and
     * stay in the list.
     */
    val joinedAddress: List<LocalizedString>
        get() {
            return listOfNotNull(streetAddress, zipCode, city, country)
        }

    /**
     * City comes before street here, the reverse of joinedAddress, and null parts are skipped.
     */
    val cityAndStreet: List<LocalizedString>
        get() {
            return listOfNotNull(city, streetAddress)
        }

    // Default constructor for contentful instance creation
    constructor() : this(
        "",
        LocalizedString(),
        LocalizedString(),
        LocalizedString(),
        LocalizedString(),
        LocalizedString()
    )

    companion object {
        const val contentTypeId = "address"
    }
}
