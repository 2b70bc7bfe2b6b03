/*
 * Groups media type and id, an external order id, barcodes, wallets and a consumption date; only
 * mediaType and consumptionDate are non-nullable.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.MediaType

data class PermissionInfoV2(
    val mediaType: MediaType.Value,
    val mediaId: String?,
    val externalOrderId: String?,
    val barcodes: List<Barcode>?,
    val wallets: List<WalletV2>?,
    val consumptionDate: TicketValidityV2
)
