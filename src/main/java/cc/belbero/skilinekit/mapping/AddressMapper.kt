/*
 * Copies an external address into the local Address in place, storing only the country's code.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.skilinekit.model.Address

internal fun Address.mapFrom(address: cc.belbero.models.common.Address) {
    id = address.id
    street = address.street
    streetNumber = address.streetNumber
    zipCode = address.zipCode
    city = address.city
    country = address.country?.code
}
