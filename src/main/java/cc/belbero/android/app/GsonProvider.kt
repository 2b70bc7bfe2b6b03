/*
 * Builds a Gson that can read the shop kit's order items, payment info, purchase and consumption
 * states, guestcard services, consumption dates, local-events model types, transport reservations
 * and V5 personalization attribute maps, using the custom adapters registered below. Every
 * invocation starts a new GsonBuilder and returns a new Gson, so nothing is cached and callers
 * wanting reuse must keep the result. Gson applies registerTypeAdapter only to the exact type
 * given, so subclasses of these classes fall back to default reflection. The attribute map is the
 * one entry keyed by a parameterized type rather than a class.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardService
import com.meltero.ada.destinationshopkit.localEvents.adapter.LocalEventsPersonalizationModelTypeAdapter
import com.meltero.ada.destinationshopkit.localEvents.adapter.LocalEventsPersonalizationParameterModelTypeAdapter
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalization
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsPersonalizationParameter
import com.meltero.ada.destinationshopkit.model.ConsumptionDate
import com.meltero.ada.destinationshopkit.model.ConsumptionState
import com.meltero.ada.destinationshopkit.model.PurchaseState
import com.meltero.ada.destinationshopkit.personalization.v5.models.attribute.RemoteAttributeV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.attribute.RemoteAttributesV5Deserializer
import com.meltero.ada.destinationshopkit.serializer.ConsumptionDateDeserializer
import com.meltero.ada.destinationshopkit.serializer.ConsumptionStateDeserializer
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV2
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV3
import com.meltero.ada.destinationshopkit.serializer.OrderItemDeserializerV5
import com.meltero.ada.destinationshopkit.serializer.PaymentInfoDeserializer
import com.meltero.ada.destinationshopkit.serializer.PurchaseStateDeserializer
import com.meltero.ada.destinationshopkit.serializer.RemoteGuestcardServiceDeserializer
import com.meltero.ada.destinationshopkit.transport.adapter.TransportSegmentReservationJsonAdapter
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Each call repeats the whole registration, so every call pays the builder cost and gets its own
 * Gson.
 */
internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        // Gson matches adapters by the full generic type, so the attribute map is keyed by
        // Map<String, RemoteAttributeV5> built with TypeToken; a raw Map::class.java key would not
        // match fields declared with those type arguments.
        val localEventsPersonalizationV5AttributeType =
            TypeToken.getParameterized(
                Map::class.java, String::class.java, RemoteAttributeV5::class.java
            ).type

        // Every key registered here is distinct, so their order has no effect; if one type were
        // registered twice, Gson would use the later adapter. The Gson that create() returns is
        // thread-safe, so one instance can be shared.
        return GsonBuilder()
                .registerTypeAdapter(OrderItemV2::class.java, OrderItemDeserializerV2())
                .registerTypeAdapter(OrderItemV3::class.java, OrderItemDeserializerV3())
                .registerTypeAdapter(OrderItemV5::class.java, OrderItemDeserializerV5())
                .registerTypeAdapter(PaymentInfo::class.java, PaymentInfoDeserializer())
                .registerTypeAdapter(PurchaseState::class.java, PurchaseStateDeserializer())
                .registerTypeAdapter(ConsumptionState::class.java, ConsumptionStateDeserializer())
                .registerTypeAdapter(
                    RemoteGuestcardService::class.java,
                    RemoteGuestcardServiceDeserializer()
                )
                .registerTypeAdapter(ConsumptionDate::class.java, ConsumptionDateDeserializer())
                .registerTypeAdapter(
                    LocalEventsPersonalization.ModelType::class.java,
                    LocalEventsPersonalizationModelTypeAdapter()
                )
                .registerTypeAdapter(
                    LocalEventsPersonalizationParameter.ModelType::class.java,
                    LocalEventsPersonalizationParameterModelTypeAdapter()
                )
                .registerTypeAdapter(
                    TransportSegment.Reservation::class.java,
                    TransportSegmentReservationJsonAdapter()
                )
                .registerTypeAdapter(
                    localEventsPersonalizationV5AttributeType,
                    RemoteAttributesV5Deserializer()
                )
                .create()
    }
}
