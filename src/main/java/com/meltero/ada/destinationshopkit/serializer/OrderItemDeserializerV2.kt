/*
 * Gson deserializer that assembles an OrderItemV2 field by field from a JSON object, delegating
 * nested models to the supplied context. The item type is decoded first, because it decides which
 * class the "typeSpecific" block is read as. Required fields ("type", "orderItemId", "name") throw
 * when missing, while optional blocks (messages, image, icon, state, permission, personData,
 * typeSpecific) become null when absent, JSON null or of the wrong JSON kind. The finished fields
 * go positionally into the OrderItemV2 constructor.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationfoundationkit.extensions.getJsonElementOrNull
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.common.model.Icon
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.customer.v2.model.AcommodationSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.CouponSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.DayTripSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.DepotSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.EventSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.MessageV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OptionsV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.customer.v2.model.ParkingSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.PermissionInfoV2
import com.meltero.ada.destinationshopkit.customer.v2.model.PersonV2
import com.meltero.ada.destinationshopkit.customer.v2.model.QuantitiesV2
import com.meltero.ada.destinationshopkit.customer.v2.model.SkiRentalSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.SkiSchoolSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.SkipassSpecificV2
import com.meltero.ada.destinationshopkit.customer.v2.model.TransportSpecificV2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class OrderItemDeserializerV2 : JsonDeserializer<OrderItemV2> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OrderItemV2 {
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        val jsonObject = json.asJsonObject
        // A missing or JSON-null "type" throws here, so the fallback below only handles values
        // that the context fails to turn into a ModelTypeV2.
        checkNotNull(jsonObject["type"].asString)

        // Unknown or unparsable types fall back to "unknown"
        val type: OrderItemV2.ModelTypeV2 = try {
            // If Gson returns null for an unrecognized name, assigning it to the non-null declared
            // type makes Kotlin throw, and the catch turns that into unknown too.
            context.deserialize(jsonObject["type"], OrderItemV2.ModelTypeV2::class.java)
        } catch (ex: Exception) {
            OrderItemV2.ModelTypeV2.unknown
        }

        // orderItemId and name are mandatory: a missing key or a value that cannot be read as a
        // long or string throws.
        val orderItemId = jsonObject["orderItemId"].asLong
        val name = jsonObject["name"].asString
        val details = jsonObject.getStringOrNull("details")

        // An absent, null or non-array "messages" gives null rather than an empty list; each array
        // element is decoded through the context.
        val messages = jsonObject["messages"]?.let {
            if (it.isJsonNull || !it.isJsonArray) {
                null
            } else {
                jsonObject.getAsJsonArray("messages").map {
                    context.deserialize<MessageV2>(it, MessageV2::class.java)
                }
            }
        }

        // price, tax and quantities are passed to the context without checks, so an absent key
        // hands it a null element and the result is not verified.
        val price = context.deserialize<Price>(jsonObject["price"], Price::class.java)
        val tax = context.deserialize<Price>(jsonObject["tax"], Price::class.java)
        val quantities =
            context.deserialize<QuantitiesV2>(jsonObject["quantities"], QuantitiesV2::class.java)

        // Same pattern as icon, state, permission and personData below: the block is decoded only
        // when it is a JSON object, otherwise the field is null instead of a parse error.
        val image = if (jsonObject.has("image")) {
            jsonObject["image"]?.let {
                if (it.isJsonNull || !it.isJsonObject) {
                    null
                } else {
                    context.deserialize<Image>(it, Image::class.java)
                }
            }
        } else null

        val icon = if (jsonObject.has("icon")) {
            jsonObject["icon"]?.let {
                if (it.isJsonNull || !it.isJsonObject) {
                    null
                } else {
                    context.deserialize<Icon>(it, Icon::class.java)
                }
            }
        } else null

        val state = if (jsonObject.has("state")) {
            jsonObject["state"]?.let {
                if (it.isJsonNull || !it.isJsonObject) {
                    null
                } else {
                    context.deserialize<OrderItemV2.StateV2>(it, OrderItemV2.StateV2::class.java)
                }
            }
        } else null

        // options, like price, goes to the context unchecked.
        val options = context.deserialize<OptionsV2>(jsonObject["options"], OptionsV2::class.java)

        val permission = if (jsonObject.has("permission")) {
            jsonObject["permission"]?.let {
                if (it.isJsonNull || !it.isJsonObject) {
                    null
                } else {
                    context.deserialize<PermissionInfoV2>(it, PermissionInfoV2::class.java)
                }
            }
        } else null

        val person = if (jsonObject.has("personData")) {
            jsonObject["personData"]?.let {
                if (it.isJsonNull || !it.isJsonObject) {
                    null
                } else {
                    context.deserialize<PersonV2>(it, PersonV2::class.java)
                }
            }
        } else null

        // asJsonObject throws if "typeSpecific" is present but not an object; an empty object {}
        // gives null without looking at the type.
        val typeSpecific = jsonObject.getJsonElementOrNull("typeSpecific")?.let {
            if (it.asJsonObject.size() == 0) {
                null
            } else {
                // Several types share a model: apartment and hotel both read
                // AcommodationSpecificV2, parking and parkingPayment read ParkingSpecificV2, and
                // mountainRailwayV2 and reservationV2 read TransportSpecificV2. For example, type
                // hotel with {"rooms":…} decodes as AcommodationSpecificV2, while unknown or any
                // unlisted type drops the block as null.
                when (type) {
                    OrderItemV2.ModelTypeV2.skipass -> context.deserialize<SkipassSpecificV2>(
                        it, SkipassSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.event -> context.deserialize<EventSpecificV2>(
                        it, EventSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.apartment -> context.deserialize<AcommodationSpecificV2>(
                        it, AcommodationSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.hotel -> context.deserialize<AcommodationSpecificV2>(
                        it, AcommodationSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.skirental -> context.deserialize<SkiRentalSpecificV2>(
                        it, SkiRentalSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.skischool -> context.deserialize<SkiSchoolSpecificV2>(
                        it, SkiSchoolSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.depot -> context.deserialize<DepotSpecificV2>(
                        it, DepotSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.parking -> context.deserialize<ParkingSpecificV2>(
                        it, ParkingSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.parkingPayment -> context.deserialize<ParkingSpecificV2>(
                        it,
                        ParkingSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.daytripV2 -> context.deserialize<DayTripSpecificV2>(
                        it, DayTripSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.mountainRailwayV2,
                    OrderItemV2.ModelTypeV2.reservationV2 -> context.deserialize<TransportSpecificV2>(
                        it, TransportSpecificV2::class.java
                    )
                    OrderItemV2.ModelTypeV2.coupon -> context.deserialize<CouponSpecificV2>(
                        it, CouponSpecificV2::class.java
                    )
                    else -> null
                }
            }
        }
        // contentId is optional and stays null when absent.
        val contentId = jsonObject.getStringOrNull("contentId")

        // Arguments are positional, so their order must match the OrderItemV2 constructor
        // parameters exactly; swapping two fields of the same type, such as price and tax, would
        // still compile.
        return OrderItemV2(
            orderItemId,
            type,
            name,
            details,
            messages,
            price,
            tax,
            quantities,
            image,
            icon,
            state,
            options,
            permission,
            person,
            typeSpecific,
            contentId
        )
    }

}
