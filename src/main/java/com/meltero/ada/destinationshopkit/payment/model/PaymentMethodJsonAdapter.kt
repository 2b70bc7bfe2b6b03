/*
 * Converts Method values to and from Gson JSON, using a methodType property as the discriminator.
 * On serialization, Gson writes the data-class fields and the tag is added afterwards, while the
 * singletons become objects that hold only the tag. On deserialization, the tag is read back to
 * pick the subtype.
 */
package com.meltero.ada.destinationshopkit.payment.model

import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class PaymentMethodJsonAdapter : JsonDeserializer<Method>, JsonSerializer<Method> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Method {
        val obj = json.asJsonObject

        // JSON without a methodType is read as a credit card, so untagged card objects still
        // parse.
        return if (obj.has(methodTypeKey)) {
            when (obj.getStringOrNull(methodTypeKey)) {
                PaymentOptionConstants.twint.lowercase() -> Method.Twint
                // The credit card tag is compared as stored ("creditCard"), while the other tags
                // are lowercased, such as "twint" or "google_pay". Any value that matches none of
                // them throws.
                PaymentOptionConstants.creditCard -> context.deserialize(json, Method.CreditCard::class.java) as Method.CreditCard
                PaymentOptionConstants.googlePay.lowercase() -> context.deserialize(json, object : TypeToken<Method.GooglePay>() {}.type) as Method.GooglePay
                PaymentOptionConstants.paypal.lowercase() -> context.deserialize(json, object : TypeToken<Method.PayPal>() {}.type) as Method.PayPal
                else -> throw IllegalArgumentException("Failed to find payment method")
            }
        } else {
            context.deserialize<Method.CreditCard>(json, object : TypeToken<Method.CreditCard>() {}.type)!!
        }
    }

    override fun serialize(src: Method?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return when (src) {
            is Method.CreditCard -> context.serialize(src, object : TypeToken<Method.CreditCard>() {}.type).also {
                it.asJsonObject.addProperty(methodTypeKey, PaymentOptionConstants.creditCard)
            }
            is Method.GooglePay -> JsonObject().also {
                it.addProperty(methodTypeKey, PaymentOptionConstants.googlePay.lowercase())
            }
            is Method.PayPal -> context.serialize(src, object : TypeToken<Method.PayPal>() {}.type).also {
                it.asJsonObject.addProperty(methodTypeKey, PaymentOptionConstants.paypal.lowercase())
            }
            is Method.Twint -> JsonObject().also {
                it.addProperty(methodTypeKey, PaymentOptionConstants.twint.lowercase())
            }
            else -> JsonNull.INSTANCE
        }
    }

    companion object {
        private const val methodTypeKey = "methodType"
    }
}
