/*
 * Holds a wallet's URL string together with an optional icon.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.Icon

data class WalletV2(
    val url: String,
    val icon: Icon?
)
