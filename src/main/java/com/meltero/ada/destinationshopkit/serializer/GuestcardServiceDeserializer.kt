/*
 * Builds a GuestcardServiceV2 from a Gson JSON object by hand, and picks the typeSpecific subtype
 * from the category field. Nested values such as the category, images, media types and permissions
 * are passed back to the Gson context, so any adapters registered there apply. Required fields
 * throw when missing, and optional fields become null, except media types, which become an empty
 * list.
 */
package com.meltero.ada.destinationshopkit.serializer

import com.meltero.ada.destinationshopkit.common.model.Image
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestcardServiceV2
import com.meltero.ada.destinationshopkit.model.GuestcardServicePermission
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GuestcardServiceDeserializer : JsonDeserializer<GuestcardServiceV2> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GuestcardServiceV2 {
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        val jsonObject = json.asJsonObject
        // A missing category key fails here, before the enum is deserialized; the non-null
        // assertion below then rejects a category that Gson could not map to a constant.
        checkNotNull(jsonObject["category"].asString)
        val categoryElement = jsonObject.get("category")
        val category = context.deserialize<GuestcardServiceV2.Category>(categoryElement, GuestcardServiceV2.Category::class.java)!!
        // The category picks the concrete class for typeSpecific; for example, SKIPASS reads it as
        // SkipassTypeSpecific, while EVENT ignores any typeSpecific in the JSON and stores null.
        val typeSpecific = when (category) {
            GuestcardServiceV2.Category.SKIPASS -> {
                val element = jsonObject.get("typeSpecific")
                context.deserialize<GuestcardServiceV2.TypeSpecific>(element, GuestcardServiceV2.SkipassTypeSpecific::class.java)!!
            }
            GuestcardServiceV2.Category.EVENT -> {
                null
            }
            GuestcardServiceV2.Category.SIMPLE -> {
                val element = jsonObject.get("typeSpecific")
                context.deserialize<GuestcardServiceV2.TypeSpecific>(element, GuestcardServiceV2.SimpleTypeSpecific::class.java)!!
            }
            GuestcardServiceV2.Category.TRANSPORT -> {
                val element = jsonObject.get("typeSpecific")
                context.deserialize<GuestcardServiceV2.TypeSpecific>(element, GuestcardServiceV2.TransportTypeSpecific::class.java)!!
            }
        }
        // productId and name are required; an absent key throws here.
        val productId = jsonObject["productId"].asInt
        val name = jsonObject["name"].asString!!
        // The safe call covers only an absent key, which yields null.
        val description = jsonObject["description"]?.asString
        val imagesArray = jsonObject["images"]
        // Images are read only when the value is a JSON array; absent, null or non-array values
        // leave images null.
        val images = if (imagesArray != null && !imagesArray.isJsonNull && imagesArray.isJsonArray)
            jsonObject.getAsJsonArray("images").map { jsonElement -> context.deserialize<Image>(jsonElement, Image::class.java) }
        else
            null
        val marketingText = jsonObject["marketingText"]?.asString
        val hasReduction = jsonObject["hasReduction"]?.asBoolean
        val reductionRate = jsonObject["reductionRate"]?.asString
        val mediaTypesArray = jsonObject["mediaTypes"]
        val tmpMediaTypes = if (mediaTypesArray != null && !mediaTypesArray.isJsonNull && mediaTypesArray.isJsonArray)
            jsonObject.getAsJsonArray("mediaTypes").map { jsonElement -> context.deserialize<MediaType>(jsonElement, MediaType::class.java) }
        else
            null
        // Unlike images and permissions, a missing media type list becomes an empty list instead
        // of null.
        val mediaTypes = tmpMediaTypes.orEmpty()
        val permissionsArray = jsonObject["permissions"]
        val permissions = if (permissionsArray != null && !permissionsArray.isJsonNull && permissionsArray.isJsonArray)
            // Each permission goes through the context, so GuestcardServicePermission uses Gson's
            // configured mapping for that type.
            jsonObject.getAsJsonArray("permissions").map { jsonElement -> context.deserialize<GuestcardServicePermission>(jsonElement, GuestcardServicePermission::class.java) }
        else
            null
        val contentId = jsonObject["contentId"]?.asString
        return GuestcardServiceV2(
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
            typeSpecific = typeSpecific,
        )
    }
}
