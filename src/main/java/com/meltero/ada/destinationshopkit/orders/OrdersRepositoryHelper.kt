/*
 * Reads and writes values in the nested "james" map of order item data. Each setter copies the
 * top-level map and the nested map, changes one or two keys, and returns a new HashMap, so the
 * caller's maps are not modified. Only the product id is stored as Base64 text and decoded when
 * read.
 */
package com.meltero.ada.destinationshopkit.orders

import android.util.Base64
import timber.log.Timber

private const val ORDER_ITEM_DATA_PRODUCT_ID = "productId"

// The product id is stored Base64-encoded inside the nested "james" map of the order item data.
internal fun getProductIdFromOrderItemData(data: HashMap<String, Any>): String? {
    // A missing "james" entry, or one that is not a map, gives null here and the function returns
    // null.
    val primaryData = (data["james"] as? Map<*, *>)
    val productIdBase64DerEncodet = primaryData?.get(ORDER_ITEM_DATA_PRODUCT_ID) as? String

    return try {
        // The decoded bytes become a String with the platform's default charset.
        productIdBase64DerEncodet?.let { String(Base64.decode(it, Base64.NO_WRAP)) }
    }
    catch (e: IllegalArgumentException) {
        Timber.e(e)
        null
    }
}

internal fun setProductIdToOrderItemData(currentData: HashMap<String, Any>, productId: String): HashMap<String, Any> =
    currentData.toMutableMap().apply {
        val productIdBase64DerEncodet = Base64.encodeToString(productId.toByteArray(), Base64.NO_WRAP)

        if (containsKey("james")) {
            (get("james") as Map<String, Any>).toMutableMap().let {
                it[ORDER_ITEM_DATA_PRODUCT_ID] = productIdBase64DerEncodet
                set("james", it)
            }
        } else {
            set("james", mapOf(ORDER_ITEM_DATA_PRODUCT_ID to productIdBase64DerEncodet))
        }
    }.let {
        // toMutableMap returns a LinkedHashMap, so the result is copied into a HashMap to match
        // the return type.
        HashMap(it)
    }

/**
 * The flag is stored as a plain Boolean under "enabledBelberoMedia", with no encoding, and other
 * "james" keys are kept.
 */
internal fun setIsEnabledToOrderItemData(currentData: HashMap<String, Any>, isEnabled: Boolean): HashMap<String, Any> =
    currentData.toMutableMap().apply {
        if (containsKey("james")) {
            (get("james") as Map<String, Any>).toMutableMap().let {
                it["enabledBelberoMedia"] = isEnabled
                set("james", it)
            }
        } else {
            set("james", mapOf("enabledBelberoMedia" to isEnabled))
        }
    }.let {
        HashMap(it)
    }

/**
 * The ticket id is stored as a raw Long under "belberoTicketId".
 */
internal fun setTicketIdToOrderItemData(currentData: HashMap<String, Any>, ticketId: Long): HashMap<String, Any> =
    currentData.toMutableMap().apply {
        if (containsKey("james")) {
            (get("james") as Map<String, Any>).toMutableMap().let {
                it["belberoTicketId"] = ticketId
                // Storing a ticket id into an existing "james" map also resets enabledBelberoMedia
                // to false. A new "james" map gets only the ticket id.
                it["enabledBelberoMedia"] = false
                set("james", it)
            }
        } else {
            set("james", mapOf("belberoTicketId" to ticketId))
        }
    }.let {
        HashMap(it)
    }
