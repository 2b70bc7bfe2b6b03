/*
 * Holds the order, item, route, run-time and station values for editing a wallet order, and turns
 * them into and back from a Base64 string of their Gson JSON. toBase64 writes the JSON bytes
 * (Kotlin's default UTF-8) without line wrapping, and fromBase64 reverses those steps.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import android.util.Base64
import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import java.util.Date
import timber.log.Timber

data class WalletEditConfiguration(
    val walletOrderId: String,
    val outwardOrderItemId: String,
    val returnOrderItemId: String,
    val outward: String,
    val `return`: String,
    val outwardRunTime: Date,
    val returnRunTime: Date,
    val returnToStation: Int,
    val outwardFromStation: Int
) {

    companion object {
        fun fromBase64(base64: String): WalletEditConfiguration? {
            try {
                val bytes = Base64.decode(base64, Base64.NO_WRAP)
                val json = String(bytes, StandardCharsets.UTF_8)
                return Gson().fromJson(json, WalletEditConfiguration::class.java)
            } catch (error: Exception) {
                Timber.e(error, "Parse WalletEditConfiguration base64 to object")
            }
            return null
        }

        fun toBase64(config: WalletEditConfiguration): String {
            val json = Gson().toJson(config)
            return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        }
    }
}
