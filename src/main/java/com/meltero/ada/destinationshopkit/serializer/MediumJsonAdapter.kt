/*
 * Converts Medium values to and from JSON for Gson, keyed on the "identifier" string.
 * Deserialization reads the optional "id" once, then switches on the identifier to choose the
 * Medium subtype, using requireNotNull (IllegalArgumentException) for each field that subtype
 * needs, and rejects unknown identifiers the same way. Serialization starts every branch from the
 * subtype's idJsonObject and adds only the extra fields that deserialize reads back for that
 * subtype.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.common.model.Address
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class MediumJsonAdapter : JsonDeserializer<Medium>, JsonSerializer<Medium> {

    companion object {
        private const val IDENTIFIER = "identifier"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Medium {
        checkNotNull(json)
        checkNotNull(typeOfT)
        val jsonObject = json.asJsonObject
        val id = jsonObject.getStringOrNull("id")
        // A missing "identifier" key throws before matching. Example:
        // {"identifier":"keycard","id":"K1"} has no "type", so it gives Keycard(id = "K1") with
        // ModelType.from(null).
        when (val identifier = jsonObject[IDENTIFIER].asString) {
            "mobileFlow" -> return Medium.MobileFlow
            "jsrCard" -> return Medium.JSRCard(
                id = requireNotNull(id) { "jsrCard id type was null" }
            )
            "pickup" -> return Medium.Pickup
            "keycard" -> {
                val keycardType = jsonObject.getStringOrNull("type")
                return Medium.Keycard(
                    id = requireNotNull(id) { "keycard id type was null" },
                    type = Medium.Keycard.ModelType.from(keycardType)
                )
            }
            "voucher" -> {
                // Voucher does not keep the id, yet input without "id" is still rejected here.
                requireNotNull(id) { "voucher id type was null" }
                return Medium.Voucher(
                    value = requireNotNull(jsonObject.getStringOrNull("value")) { "voucher value type was null" },
                    label = requireNotNull(jsonObject.getStringOrNull("label")) { "voucher label type was null" }
                )
            }
            "mailing" -> {
                // Mailing also demands an id it does not store; the address is handed to the
                // context, and a null result fails at !!.
                requireNotNull(id) { "keycard id type was null" }
                return Medium.Mailing(
                    address = context.deserialize<Address>(jsonObject["address"], Address::class.java)!!
                )
            }
            "swissPass" -> {
                return Medium.SwissPass(
                    id = requireNotNull(id) { "keycard id type was null" },
                    postcode = requireNotNull(jsonObject.getStringOrNull("postcode")) { "swisspass postcode type was null" }
                )
            }
            "ticketCorner" -> return Medium.TicketCorner(id = requireNotNull(id) { "ticketCorner id type was null" })
            else -> throw IllegalArgumentException("identifier `$identifier` is invalid")
        }
    }

    override fun serialize(
        src: Medium?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        checkNotNull(src)
        // Used as an expression with no else branch, this when must cover every Medium subtype, so
        // a new subtype needs a branch here before it compiles.
        val jsonObject = when (src) {
            is Medium.TicketCorner, is Medium.JSRCard,
            is Medium.MobileFlow, is Medium.Pickup -> src.idJsonObject
            is Medium.Keycard -> src.idJsonObject.apply {
                // A null keycard type is added as a JSON null element in the tree.
                addProperty("type", src.type?.identifier)
            }
            is Medium.SwissPass -> src.idJsonObject.apply {
                addProperty("postcode", src.postcode)
            }
            is Medium.Mailing -> src.idJsonObject.apply {
                add("address", context.serialize(src.address))
            }
            is Medium.Voucher -> src.idJsonObject.apply {
                addProperty("value", src.value)
                addProperty("label", src.label)
            }
        }

        // The cast throws if idJsonObject is not a JSON object.
        return jsonObject.asJsonObject
    }

}
