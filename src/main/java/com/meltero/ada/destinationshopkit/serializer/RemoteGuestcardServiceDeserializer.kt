/*
 * Builds a RemoteGuestcardService from a JSON object. The "category" field is decoded first
 * because it picks the class used for "typeSpecific", and EVENT gets none. List fields are decoded
 * element by element through the context. The remaining scalars are read directly, with optional
 * ones left null when their key is absent.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardServiceCategory
import com.meltero.ada.destinationshopkit.guestcard.model.SimpleTypeSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.SkipassTypeSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.TransportTypeSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.TypeSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardService
import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardServicePermission
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RemoteGuestcardServiceDeserializer : JsonDeserializer<RemoteGuestcardService> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RemoteGuestcardService {
        if (json == null) throw IllegalStateException("Required value was null.")
        if (typeOfT == null) throw IllegalStateException("Required value was null.")
        if (context == null) throw IllegalStateException("Required value was null.")

        val jo = json.asJsonObject
        // Throws unless "category" is present and readable as a string. The string is unused, and
        // the enum is decoded from the element itself.
        jo["category"].asString ?: throw IllegalStateException("Required value was null.")
        val category = context.deserialize<GuestcardServiceCategory>(jo["category"], GuestcardServiceCategory::class.java)
        // There is no else branch, so every category value needs its own branch; a newly added
        // value stops this expression from compiling until one is written.
        val typeSpecific: TypeSpecific? = when (category) {
            // typeSpecific is passed to the context unguarded for the three decoded categories.
            GuestcardServiceCategory.SKIPASS -> context.deserialize<SkipassTypeSpecific>(jo["typeSpecific"], SkipassTypeSpecific::class.java)
            GuestcardServiceCategory.TRANSPORT -> context.deserialize<TransportTypeSpecific>(jo["typeSpecific"], TransportTypeSpecific::class.java)
            GuestcardServiceCategory.SIMPLE -> context.deserialize<SimpleTypeSpecific>(jo["typeSpecific"], SimpleTypeSpecific::class.java)
            GuestcardServiceCategory.EVENT -> null
        }

        // productId and name are required, so a missing key or an unconvertible value throws.
        val productId = jo["productId"].asInt
        val name = jo["name"].asString
        // The safe call covers only an absent key, which gives null; the same holds for
        // marketingText, hasReduction, reductionRate and contentId.
        val description = jo["description"]?.asString

        // Null when absent, JSON null or not an array. Each image is decoded through the context.
        val images = jo["images"]?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray
            ?.map { context.deserialize<Image>(it, Image::class.java) }

        val marketingText = jo["marketingText"]?.asString
        val hasReduction = jo["hasReduction"]?.asBoolean
        val reductionRate = jo["reductionRate"]?.asDouble

        // Unlike images and permissions, which stay null, a missing or non-array value here
        // becomes an empty list.
        val mediaTypes = jo["mediaTypes"]?.takeIf { !it.isJsonNull && it.isJsonArray }
            ?.asJsonArray?.map { context.deserialize<MediaType>(it, MediaType::class.java) }
            ?: emptyList()

        // Null unless the value is an array; an empty array gives an empty list.
        val permissions =
            jo["permissions"]?.takeIf { !it.isJsonNull && it.isJsonArray }?.asJsonArray
                ?.map { context.deserialize<RemoteGuestcardServicePermission>(it, RemoteGuestcardServicePermission::class.java) }
        val contentId = jo["contentId"]?.asString

        return RemoteGuestcardService(
            category = category,
            productId = productId,
            name = name,
            description = description,
            images = images,
            marketingText = marketingText,
            hasReduction = hasReduction,
            reductionRate = reductionRate,
            mediaTypes = mediaTypes,
            permissions = permissions,
            contentId = contentId,
            typeSpecific = typeSpecific
        )
    }
}
