/*
 * Tells shipping and billing addresses apart. The constant names are lowercase.
 */
package com.meltero.ada.destinationshopkit.common.model

enum class AddressType {
    shipping,
    billing
}
