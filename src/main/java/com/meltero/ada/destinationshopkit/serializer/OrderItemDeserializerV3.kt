/*
 * Builds an OrderItemV3 from one JSON object for Gson, reading the plain top-level strings
 * directly and handing each nested object to the deserialization context. The "type" field is
 * decoded first, because it chooses which concrete class the "typeSpecific" object is read into.
 * Optional nested objects are decoded only when their key is present, not JSON null and holds an
 * object; the other nested fields go to the context without that check. All values are then passed
 * by position to the OrderItemV3 constructor.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationfoundationkit.extensions.getJsonElementOrNull
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.common.model.Icon
import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.customer.v3.model.AcommodationSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.CouponSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.DayTripSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.DepotSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.EventSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.MessageV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OptionsV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemTypeSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3
import com.meltero.ada.destinationshopkit.customer.v3.model.ParkingSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.PermissionInfoV3
import com.meltero.ada.destinationshopkit.customer.v3.model.PersonV3
import com.meltero.ada.destinationshopkit.customer.v3.model.QuantitiesV3
import com.meltero.ada.destinationshopkit.customer.v3.model.SkiRentalSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.SkiSchoolSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.SkipassSpecificV3
import com.meltero.ada.destinationshopkit.customer.v3.model.TransportSpecificV3
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Suppress("UnsafeCallOnNullableType")
class OrderItemDeserializerV3 : JsonDeserializer<OrderItemV3> {
    /**
     * Gson supplies all three arguments; if any is null, checkNotNull throws IllegalStateException
     * before parsing starts. The input must be a JSON object, or asJsonObject throws.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OrderItemV3 {
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        val jsonObject = json.asJsonObject
        // Reading "type" as a string makes a missing or JSON-null "type" key fail here, before the
        // enum lookup below is tried.
        val typeString = jsonObject.get("type").asString
        checkNotNull(typeString)
        // Gson's enum handling returns null for a name it does not know, and the elvis turns that
        // into unknown; any exception is also turned into unknown. So an unrecognised type such as
        // "boat" never fails, it only stops typeSpecific from being read.
        val type = try {
            context.deserialize<OrderItemV3.ModelTypeV3>(jsonObject.get("type"), OrderItemV3.ModelTypeV3::class.java)
                ?: OrderItemV3.ModelTypeV3.unknown
        } catch (e: Exception) {
            OrderItemV3.ModelTypeV3.unknown
        }

        // orderItemId and name are required: if either key is missing, get returns null and the
        // asString call throws.
        val orderItemId = jsonObject.get("orderItemId").asString

        val name = jsonObject.get("name").asString

        val details = jsonObject.getStringOrNull("details")

        // Gives null when "messages" is absent, JSON null or not an array, such as an object. An
        // empty array gives an empty list rather than null, and each element is decoded separately
        // as a MessageV3.
        val messages = jsonObject.get("messages")?.takeIf { !it.isJsonNull }?.takeIf { it.isJsonArray }?.let {
            jsonObject.getAsJsonArray("messages").map { item ->
                context.deserialize<MessageV3>(item, MessageV3::class.java)
            }
        }

        // Unlike image or state below, price, tax, quantities and options have no presence check,
        // so a missing key passes a null element to the context.
        val price = context.deserialize<Price>(jsonObject.get("price"), Price::class.java)

        val tax = context.deserialize<Price>(jsonObject.get("tax"), Price::class.java)

        val quantities = context.deserialize<QuantitiesV3>(jsonObject.get("quantities"), QuantitiesV3::class.java)

        // Null unless "image" exists, is not JSON null and is an object. For example "image":
        // "a.png" gives null here instead of throwing. The blocks for icon, state, permission and
        // person follow the same pattern.
        val image =
            jsonObject
                .takeIf { it.has("image") }
                ?.get("image")
                ?.takeIf { !it.isJsonNull }
                ?.takeIf { it.isJsonObject }
                ?.let {
                    context.deserialize<Image>(it, Image::class.java)
                }

        val icon =
            jsonObject
                .takeIf { it.has("icon") }
                ?.get("icon")
                ?.takeIf { !it.isJsonNull }
                ?.takeIf { it.isJsonObject }
                ?.let {
                    context.deserialize<Icon>(it, Icon::class.java)
                }

        val state =
            jsonObject
                .takeIf { it.has("state") }
                ?.get("state")
                ?.takeIf { !it.isJsonNull }
                ?.takeIf { it.isJsonObject }
                ?.let {
                    context.deserialize<OrderItemV3.StateV3>(
                        it,
                        OrderItemV3.StateV3::class.java
                    )
                }

        val options = context.deserialize<OptionsV3>(jsonObject.get("options"), OptionsV3::class.java)

        val permission =
            jsonObject
                .takeIf { it.has("permission") }
                ?.get("permission")
                ?.takeIf { !it.isJsonNull }
                ?.takeIf { it.isJsonObject }
                ?.let {
                    context.deserialize<PermissionInfoV3>(
                        it,
                        PermissionInfoV3::class.java
                    )
                }

        // The person is read from the "personData" key, not from a key named "person".
        val person =
            jsonObject
                .takeIf { it.has("personData") }
                ?.get("personData")
                ?.takeIf { !it.isJsonNull }
                ?.takeIf { it.isJsonObject }
                ?.let {
                    context.deserialize<PersonV3>(it, PersonV3::class.java)
                }

        val specific = jsonObject.getJsonElementOrNull("typeSpecific")

        // An empty object {} gives null without any class being chosen. asJsonObject requires an
        // object, so a "typeSpecific" value that is an array or a string throws here.
        val typeSpecific: OrderItemTypeSpecificV3? =
            specific
                ?.takeIf { it.asJsonObject.size() != 0 }
                ?.let {
                    // Several types share one class: parking and parkingPayment both map to
                    // ParkingSpecificV3, apartment and hotel to AcommodationSpecificV3, and
                    // mountainRailway and reservation to TransportSpecificV3. unknown, and any
                    // type without a branch, falls to else and gives null, which drops the
                    // type-specific data. A new ModelTypeV3 value therefore needs its own branch
                    // here, or its data is lost.
                    when (type) {
                        OrderItemV3.ModelTypeV3.parking -> context.deserialize<ParkingSpecificV3>(
                            it,
                            ParkingSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.parkingPayment -> context.deserialize<ParkingSpecificV3>(
                            it,
                            ParkingSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.depot -> context.deserialize<DepotSpecificV3>(
                            it,
                            DepotSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.skirental -> context.deserialize<SkiRentalSpecificV3>(
                            it,
                            SkiRentalSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.skipass -> context.deserialize<SkipassSpecificV3>(
                            it,
                            SkipassSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.skischool -> context.deserialize<SkiSchoolSpecificV3>(
                            it,
                            SkiSchoolSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.event -> context.deserialize<EventSpecificV3>(
                            it,
                            EventSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.apartment -> context.deserialize<AcommodationSpecificV3>(
                            it,
                            AcommodationSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.hotel -> context.deserialize<AcommodationSpecificV3>(
                            it,
                            AcommodationSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.daytrip -> context.deserialize<DayTripSpecificV3>(
                            it,
                            DayTripSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.mountainRailway -> context.deserialize<TransportSpecificV3>(
                            it,
                            TransportSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.reservation -> context.deserialize<TransportSpecificV3>(
                            it,
                            TransportSpecificV3::class.java
                        )

                        OrderItemV3.ModelTypeV3.coupon -> context.deserialize<CouponSpecificV3>(
                            it,
                            CouponSpecificV3::class.java
                        )

                        else -> null
                    }
                }

        val contentId = jsonObject.getStringOrNull("contentId")

        // The arguments are positional, so their order must match the OrderItemV3 constructor.
        // Swapping two arguments of the same type, such as price and tax or details and contentId,
        // would still compile but put the values in the wrong fields.
        return OrderItemV3(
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
