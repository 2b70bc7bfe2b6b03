/*
 * Groups identifiers and attachments for a permission: only mediaType is non-null, while the media
 * and external IDs, pickup code, ticket file, barcode and wallet may each be null.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.DownloadFile
import com.meltero.ada.destinationshopkit.common.model.MediaType

data class PermissionInfoV5(
    val mediaType: MediaType.Value,
    val mediaId: String?,
    val externalPermissionId: String?,
    val externalOrderId: String?,
    val pickupCode: String?,
    val externalTicketUrl: DownloadFile?,
    val barcode: Barcode?,
    val wallet: WalletV5?
)
