/*
 * Holds the permission and ticket details of an order and builds them from the V2, V3 and V5
 * remote models. The factories fill in what each version supplies and set the other fields to
 * null. isMobileFlow reads the fields after they are built to decide on the mobile flow case.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.PermissionInfoV2
import com.meltero.ada.destinationshopkit.customer.v3.model.PermissionInfoV3
import com.meltero.ada.destinationshopkit.customer.v5.model.PermissionInfoV5
import kotlin.collections.listOf

data class PermissionInfo(
    val mediaType: MediaType.Value,
    val mediaId: String?,
    val externalPermissionId: String?,
    val externalOrderId: String?,
    val barcodes: List<Barcode>?,
    val consumptionDate: TicketValidity?,
    val externalTicketUrl: DownloadFile?
) {

    /**
     * Needs both the MOBILE_FLOW media type and a non-null ticket URL. V2 and V3 always leave
     * externalTicketUrl null, so only V5 data can make this true.
     */
    val isMobileFlow: Boolean
        get() = mediaType == MediaType.Value.MOBILE_FLOW && externalTicketUrl?.url != null

    companion object {

        /**
         * V2 carries no external permission id, and neither V2 nor V3 supplies a ticket URL, so
         * both are set to null.
         */
        fun fromRemote(remote: PermissionInfoV2) = PermissionInfo(
            mediaType = remote.mediaType,
            mediaId = remote.mediaId,
            externalPermissionId = null,
            externalOrderId = remote.externalOrderId,
            barcodes = remote.barcodes,
            consumptionDate = TicketValidity.fromRemote(remote.consumptionDate),
            externalTicketUrl = null
        )

        fun fromRemote(remote: PermissionInfoV3) = PermissionInfo(
            mediaType = remote.mediaType,
            mediaId = remote.mediaId,
            externalPermissionId = remote.externalPermissionId,
            externalOrderId = remote.externalOrderId,
            barcodes = remote.barcodes,
            consumptionDate = TicketValidity.fromRemote(remote.consumptionDate),
            externalTicketUrl = null
        )

        /**
         * V5 has a single barcode, which is wrapped in a one-element list or left null. Its
         * consumption date is always null, and it is the only version that fills
         * externalTicketUrl.
         */
        fun fromRemote(remote: PermissionInfoV5) = PermissionInfo(
            mediaType = remote.mediaType,
            mediaId = remote.mediaId,
            externalPermissionId = remote.externalPermissionId,
            externalOrderId = remote.externalOrderId,
            barcodes = remote.barcode?.let { listOf(it) },
            consumptionDate = null,
            externalTicketUrl = remote.externalTicketUrl
        )
    }
}
