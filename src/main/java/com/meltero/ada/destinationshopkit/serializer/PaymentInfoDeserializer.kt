/*
 * Turns a payment JSON object into a PaymentInfo. The "type" field is decoded first because it
 * decides whether "providerSpecific" is read at all: only the datatrans type decodes it, as
 * Datatrans, and every other type drops it. orderId is required, while amount and currency are
 * optional.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationfoundationkit.extensions.getJsonElementOrNull
import com.meltero.ada.destinationfoundationkit.extensions.getLongOrNull
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentProviderSpecific
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PaymentInfoDeserializer : JsonDeserializer<PaymentInfo> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PaymentInfo {
        if (json == null) throw IllegalStateException("Required value was null.")
        if (typeOfT == null) throw IllegalStateException("Required value was null.")
        if (context == null) throw IllegalStateException("Required value was null.")

        val jo = json.asJsonObject
        jo["type"].asString ?: throw IllegalStateException("Required value was null.")
        // Not wrapped in try, so an exception from decoding the enum propagates and fails the
        // whole payment.
        val modelType = context.deserialize<PaymentInfo.ModelType>(jo["type"], PaymentInfo.ModelType::class.java)

        // A missing orderId throws, and so does a value that cannot be read as a long.
        val orderId = jo["orderId"].asLong
        val amount = jo.getLongOrNull("amount")
        val currency = jo.getStringOrNull("currency")
        val providerSpecificElement = jo.getJsonElementOrNull("providerSpecific")
        // A datatrans payment without providerSpecific gets null, and other types get null even
        // when the element is present.
        val providerSpecific: PaymentProviderSpecific? = when (modelType) {
            PaymentInfo.ModelType.datatrans -> providerSpecificElement?.let { context.deserialize<Datatrans>(it, Datatrans::class.java) }
            else -> null
        }

        return PaymentInfo(
            type = modelType,
            orderId = orderId,
            amount = amount,
            currency = currency,
            providerSpecific = providerSpecific
        )
    }
}
