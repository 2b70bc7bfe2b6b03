/*
 * Wallet entry with a required url and an optional icon.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.Icon

data class WalletV3(
	val url: String,
	val icon: Icon?
)
