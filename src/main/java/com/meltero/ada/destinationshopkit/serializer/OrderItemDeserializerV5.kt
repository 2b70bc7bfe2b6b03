/*
 * Converts one order item JSON object into an OrderItemV5 through Gson's deserialization context.
 * The "type" field is decoded first because it chooses the concrete class for the "typeSpecific"
 * object. The other fields are read on their own terms: strict reads throw when a key is missing,
 * and lenient reads turn a missing or mistyped value into null. Nested models such as prices,
 * messages and permissions are passed back to the context, so any adapters registered for them
 * apply. All values are collected into locals and handed to the OrderItemV5 constructor in a
 * single call.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationfoundationkit.extensions.getJsonElementOrNull
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.common.model.Icon
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.customer.v5.model.AcommodationSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.CouponSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.DayTripSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.DepotSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.EventSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.MessageV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OptionsV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemPersonDataV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemTypeSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5
import com.meltero.ada.destinationshopkit.customer.v5.model.ParkingSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.PermissionInfoV5
import com.meltero.ada.destinationshopkit.customer.v5.model.QuantitiesV5
import com.meltero.ada.destinationshopkit.customer.v5.model.SkiRentalSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.SkiSchoolSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.SkipassSpecificV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TicketValidityV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TransportSpecificV5
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Has no fields, so one instance can be shared across any number of deserialize calls.
 */
class OrderItemDeserializerV5 : JsonDeserializer<OrderItemV5> {
    /**
     * All three arguments must be non-null, and a null one throws IllegalStateException before any
     * JSON is read. A json value that is not an object then fails at asJsonObject.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OrderItemV5 {
        if (json == null) throw IllegalStateException("Required value was null.")
        if (typeOfT == null) throw IllegalStateException("Required value was null.")
        if (context == null) throw IllegalStateException("Required value was null.")

        val jo = json.asJsonObject
        // Fails fast unless "type" is present and readable as a string. The string itself is
        // discarded; the enum is decoded from the raw element below.
        jo["type"].asString ?: throw IllegalStateException("Required value was null.")
        // Any exception from decoding the enum becomes the unknown type instead of failing the
        // whole item. An unknown type in turn makes typeSpecific null through the else branch
        // below.
        val modelType: OrderItemV5.ModelTypeV5 = try {
            context.deserialize(jo["type"], OrderItemV5.ModelTypeV5::class.java)
        } catch (exception: Exception) {
            OrderItemV5.ModelTypeV5.unknown
        }

        // itemId and name are read strictly, so a missing key or a non-primitive value throws and
        // aborts the item.
        val itemId = jo["itemId"].asString
        val name = jo["name"].asString
        val details = jo.getStringOrNull("details")

        // Stays null when the key is absent, JSON null or not an array. An empty array gives an
        // empty list, and each element goes through the context separately.
        val messages = jo["messages"]?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray
            ?.map { context.deserialize<MessageV5>(it, MessageV5::class.java) }

        // Unlike image and icon, price, tax and quantities are passed to the context unguarded,
        // whatever shape the element has.
        val price = context.deserialize<Price>(jo["price"], Price::class.java)
        val tax = context.deserialize<Price>(jo["tax"], Price::class.java)
        val quantities = context.deserialize<QuantitiesV5>(jo["quantities"], QuantitiesV5::class.java)
        // Only a JSON object is decoded. An absent key, a JSON null or another shape, such as a
        // string, yields null instead of an error.
        val image =
            if (jo.has("image")) jo["image"]?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
                ?.let { context.deserialize<Image>(it, Image::class.java) } else null
        val icon =
            if (jo.has("icon")) jo["icon"]?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
                ?.let { context.deserialize<Icon>(it, Icon::class.java) } else null

        // Read from the "state" key and later passed as the state argument. It uses the same
        // object-only guard as image.
        val status =
            if (jo.has("state")) jo["state"]?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
                ?.let { context.deserialize<OrderItemV5.StateV5>(it, OrderItemV5.StateV5::class.java) } else null
        val options = context.deserialize<OptionsV5>(jo["options"], OptionsV5::class.java)
        // Treated like messages: null unless the value is an array.
        val permissions =
            jo["permissions"]?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray
                ?.map { context.deserialize<PermissionInfoV5>(it, PermissionInfoV5::class.java) }
        val validity =
            if (jo.has("validity"))
                jo["validity"]?.takeIf { !it.isJsonNull && it.isJsonObject }?.asJsonObject
                    ?.let { context.deserialize<TicketValidityV5>(it, TicketValidityV5::class.java) } else null
        val personData =
            jo["personData"]?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray
                ?.map { context.deserialize<OrderItemPersonDataV5>(it, OrderItemPersonDataV5::class.java) }

        // A typeSpecific of {} counts as absent, so it gives null and not an empty model. A
        // present value that is not an object throws at asJsonObject.
        val typeSpecificElement = jo.getJsonElementOrNull("typeSpecific")
        val typeSpecific = if (typeSpecificElement != null && typeSpecificElement.asJsonObject.size() > 0) {
            // Example: type "hotel" with typeSpecific {"rooms":1} is decoded as
            // AcommodationSpecificV5. The same object under an unlisted type falls to else and is
            // dropped. Several types share one class, so adding a type needs its own branch here.
            when (modelType) {
                OrderItemV5.ModelTypeV5.skipass -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    SkipassSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.event -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    EventSpecificV5::class.java
                )
                // apartment and hotel both map to AcommodationSpecificV5.
                OrderItemV5.ModelTypeV5.apartment -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    AcommodationSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.hotel -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    AcommodationSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.skirental -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    SkiRentalSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.skischool -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    SkiSchoolSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.parking -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    ParkingSpecificV5::class.java
                )
                // parkingPayment reuses ParkingSpecificV5, like parking.
                OrderItemV5.ModelTypeV5.parkingPayment -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    ParkingSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.daytrip -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    DayTripSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.depot -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    DepotSpecificV5::class.java
                )
                // mountainRailway and reservation both use TransportSpecificV5.
                OrderItemV5.ModelTypeV5.mountainRailway -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    TransportSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.reservation -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    TransportSpecificV5::class.java
                )
                OrderItemV5.ModelTypeV5.coupon -> context.deserialize<OrderItemTypeSpecificV5>(
                    typeSpecificElement,
                    CouponSpecificV5::class.java
                )
                else -> null
            }
        } else null
        val contentId = jo.getStringOrNull("contentId")

        // Named arguments keep the mapping explicit: the local status feeds state, and
        // typeSpecific is null whenever the branch above did not run.
        return OrderItemV5(
            itemId = itemId,
            type = modelType,
            name = name,
            details = details,
            messages = messages,
            price = price,
            tax = tax,
            quantities = quantities,
            image = image,
            icon = icon,
            state = status,
            options = options,
            permissions = permissions,
            validity = validity,
            personData = personData,
            typeSpecific = typeSpecific,
            contentId = contentId
        )
    }
}
