/*
 * Builds a Vacation from JSON by hand because its items are polymorphic. The three string fields
 * are read directly. Then each entry of the items array has its type read, is mapped to the
 * matching VacationItem subclass and is deserialized through the Gson context. Empty item objects
 * and items whose type fails to parse are left out, so the list can be shorter than the JSON
 * array, though it keeps the array's order.
 */
package com.meltero.ada.destinationshopkit.belbero.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import timber.log.Timber

public class VacationDeserializer : JsonDeserializer<Vacation> {
    public override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Vacation {
        // Gson passes nullable parameters, and each one is required here; a null one throws
        // IllegalStateException.
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)

        val jsonObject = json.asJsonObject
        // The type, date and endDate fields must be present; a missing one is null here, and the
        // asString call then throws.
        val type = jsonObject.get("type").asString
        val date = jsonObject.get("date").asString
        val endDate = jsonObject.get("endDate").asString

        val itemsArray = jsonObject.getAsJsonArray("items")

        val items = mutableListOf<VacationItem>()

        itemsArray.forEach {
            var item: VacationItem? = null

            if (it.asJsonObject.size() != 0) {
                // Items whose type cannot be read are skipped
                val itemType: VacationItemType = try {
                    context.deserialize(
                        it.asJsonObject.get("type"),
                        VacationItemType::class.java
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    // This returns from the lambda only, so the loop goes on with the next item.
                    return@forEach
                }

                // The when covers every enum constant. For example, "type": "SkiMovie" gives
                // SKI_MOVIE, and the whole object is then read as SkiMovieVacationItem.
                item = when (itemType) {
                    VacationItemType.SKIING_DAY ->
                        context.deserialize(it, SkiingDayVacationItem::class.java)
                    VacationItemType.PHOTOPOINT_PHOTO ->
                        context.deserialize(it, PhotopointPhotoVacationItem::class.java)
                    VacationItemType.SKI_MOVIE ->
                        context.deserialize(it, SkiMovieVacationItem::class.java)
                    VacationItemType.SPEED_PHOTO ->
                        context.deserialize(it, SpeedPhotoVacationItem::class.java)
                    VacationItemType.TIMEMEASUREMENT_PHOTO ->
                        context.deserialize(it, TimemeasurementPhotoVacationItem::class.java)
                    VacationItemType.PHOTOSTART_PHOTO ->
                        context.deserialize(it, PhotostartPhotoVacationItem::class.java)
                }
            }

            item?.let { witem ->
                items.add(witem)
            }
        }

        return Vacation(
            type = type,
            date = date,
            endDate = endDate,
            items = items
        )
    }
}
