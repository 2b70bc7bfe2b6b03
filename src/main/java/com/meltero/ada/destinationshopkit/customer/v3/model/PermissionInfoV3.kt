/*
 * Describes the media and identifiers tied to a permission, with optional barcodes and wallets;
 * only mediaType and consumptionDate are non-null.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.MediaType

data class PermissionInfoV3(
    val mediaType: MediaType.Value,
    val mediaId: String?,
    val externalPermissionId: String?,
    val externalOrderId: String?,
    val pickupCode: String?,
    val barcodes: List<Barcode>?,
    val wallets: List<WalletV3>?,
    val consumptionDate: TicketValidityV3
)
