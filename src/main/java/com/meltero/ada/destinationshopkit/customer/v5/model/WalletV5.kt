/*
 * Wallet link with a required url and an optional icon.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.Icon

data class WalletV5(
    val url: String,
    val icon: Icon?
)
