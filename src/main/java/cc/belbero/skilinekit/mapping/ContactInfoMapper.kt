/*
 * Overwrites a ContactInfo in place, turning the external contact type into a ContactType through
 * its value.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.skilinekit.model.ContactInfo
import cc.belbero.skilinekit.model.ContactType

internal fun ContactInfo.mapFrom(contactInfo: cc.belbero.models.user.ContactInfo) {
    type = ContactType.fromValue(contactInfo.contactType.value())
    value = contactInfo.contactValue
}
