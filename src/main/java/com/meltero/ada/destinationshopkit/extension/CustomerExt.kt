/*
 * Picks a customer's billing or shipping address by type, giving null when that address is absent.
 */
package com.meltero.ada.destinationshopkit.extension

import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.common.model.AddressType
import com.meltero.ada.destinationshopkit.common.model.Customer

internal fun Customer.address(type: AddressType): Address? {
    // The when covers every AddressType value, so adding a new value stops this from compiling
    // until it is handled here.
    return when (type) {
        AddressType.billing -> this.billingAddress
        AddressType.shipping -> this.shippingAddress
    }
}
