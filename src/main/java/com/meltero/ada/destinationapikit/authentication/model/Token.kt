/*
 * Holds a token response whose fields Gson maps from snake_case JSON names, and derives the access
 * token's expiry from its own JWT payload. The expiry is read again on every access to
 * accessTokenExpiresSoon, which treats an unreadable expiry as expiring.
 * safeCheckingTokenExpiration wraps that check, logging and reporting decoding or parsing failures
 * and returning null.
 */
package com.meltero.ada.destinationapikit.authentication.model

import android.util.Base64
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

data class Token(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Long,
    @SerializedName("token_type") private val _tokenType: String,
    @SerializedName("not-before-policy") val notBeforePolicy: Long,
    @SerializedName("session_state") val sessionState: String,
    val scope: String
) {

    /**
     * Milliseconds since epoch, or null when the token has no payload segment or no "exp" field.
     */
    private val accessTokenExpiration: Long?
        get() {
            return getPayloadFieldLong("exp", accessToken)
        }

    // True when the expiration is unknown or less than a minute away
    val accessTokenExpiresSoon: Boolean
        get() {
            val expiration = accessTokenExpiration ?: return true
            // A payload exp of 1700000000 becomes 1700000000000 ms, so the token counts as
            // expiring from 1699999940000 ms onward.
            val expirationDate = Date(expiration).addTimeUnit(Calendar.MINUTE, -1)
            val now = Date()

            return now >= expirationDate
        }

    val tokenType: String
        get() {
            val input = _tokenType
            // Uppercases only the first character, so "bearer" becomes "Bearer"; an empty value
            // stays empty.
            return input.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }

    /**
     * Returns null only for invalid base64, a non-numeric exp or malformed JSON; other exceptions
     * still propagate.
     */
    fun safeCheckingTokenExpiration(): Boolean? {
        return try {
            accessTokenExpiresSoon
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    companion object {
        /**
         * Reads a numeric field from the URL-safe base64 encoded JWT payload
         * and returns it multiplied by 1000.
         */
        fun getPayloadFieldLong(field: String, token: String?): Long? {
            // A null token or one without a second dot-separated segment returns null before any
            // parsing.
            val jsonString = token?.split('.')?.getOrNull(1)?.let {
                String(Base64.decode(it, Base64.URL_SAFE), Charsets.UTF_8)
            } ?: return null

            val jsonElement = JsonParser.parseString(jsonString)
            var fieldValue: Long? = null

            // A payload that is not a JSON object gives null, like a missing field.
            if (jsonElement is JsonObject) {
                if (jsonElement.has(field)) {
                    fieldValue = jsonElement[field].asLong * 1000 // UNIX timestamp in seconds to date in milliseconds
                }
            }

            return fieldValue
        }
    }
}
