/*
 * Converts WebShopCategory values to and from Gson JSON trees shaped as {"type": tag, "data":
 * {...}}, so a category can be stored as JSON and rebuilt later. serialize takes the tag from the
 * type extension property and writes a data object for each subtype. deserialize reads the tag
 * back and picks the subtype by matching it against the string constants in the companion object.
 * The strings returned by type and the cases matched in deserialize must stay identical, or a
 * written category can no longer be read. The adapter holds no state between calls.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop

import com.meltero.ada.destinationrouting.ContentIdentifier
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.net.URL

internal class WebShopCategoryAdapter :
    JsonDeserializer<WebShopCategory>,
    JsonSerializer<WebShopCategory> {

    /**
     * The tag values written as "type" and the field names used inside "data"; renaming any of
     * them changes the JSON format, so data written earlier stops deserializing.
     */
    companion object {
        const val TYPE = "type"
        const val DATA = "data"
        const val ACCOMMODATION = "Accommodation"
        const val ACCOMMODATION_CONTENT_IDENTIFIER = "contentIdentifier"
        const val ACCOMMODATION_CATID = "catId"
        const val ACCOMMODATION_QUERY_ITEMS = "queryItems"
        const val ACCOMMODATION_DETAIL = "AccommodationDetail"
        const val ACCOMMODATION_DETAIL_URL = "url"
        const val SPORT_EQUIPMENT_RENTAL = "SportEquipmentRental"
        const val SPORT_EQUIPMENT_RENTAL_LOCATION_ID = "rentalLocationId"
        const val SKI_PASS = "SkiPass"
        const val PACKAGE_TRAVEL = "PackageTravel"
        const val PACKAGE_TRAVEL_SKU = "packageTravelSku"
        const val SNOW_SPORT_COURSE = "SnowSportCourse"
        const val SNOW_SPORT_COURSE_SKI_SCHOOL_ID = "skiSchoolId"
        const val VVT_TICKET = "VvtTicket"
        const val VVT_TICKET_ORDER_ITEM_ID = "orderItemId"
    }

    override fun serialize(
        src: WebShopCategory?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {

        // A null category becomes JSON null instead of an object.
        if (src == null) {
            return JsonNull.INSTANCE
        }

        val jsonObject = JsonObject()
        // The tag is written for every subtype, including SkiPass, which gets no "data" member at
        // all.
        jsonObject.addProperty(TYPE, src.type)

        when (src) {
            is WebShopCategory.Accommodation -> {

                // Every Accommodation field is optional. Only an IdOrSlug content identifier is
                // written; any other ContentIdentifier kind is dropped and reads back as null.
                // catId and queryItems are left out when null. For example, IdOrSlug("hotel") with
                // catId 5 gives data {"contentIdentifier":"hotel","catId":5}.
                val data = JsonObject().apply {
                    (src.contentIdentifier as? ContentIdentifier.IdOrSlug)?.let {
                        addProperty(ACCOMMODATION_CONTENT_IDENTIFIER, it.id)
                    }
                    src.catId?.let {
                        addProperty(ACCOMMODATION_CATID, it)
                    }
                    src.queryItems?.let { items ->
                        add(ACCOMMODATION_QUERY_ITEMS, JsonObject().apply { items.forEach { addProperty(it.key, it.value) } })
                    }
                }
                jsonObject.add(DATA, data)
            }

            is WebShopCategory.AccommodationDetail -> {
                val data = JsonObject().apply {
                    addProperty(ACCOMMODATION_DETAIL_URL, src.url.toString())
                }
                jsonObject.add(DATA, data)
            }

            is WebShopCategory.SportEquipmentRental -> {
                val data = JsonObject().apply {
                    addProperty(SPORT_EQUIPMENT_RENTAL_LOCATION_ID, src.rentalLocationId)
                }
                jsonObject.add(DATA, data)
            }

            is WebShopCategory.SnowSportCourse -> {
                val data = JsonObject().apply {
                    addProperty(SNOW_SPORT_COURSE_SKI_SCHOOL_ID, src.skiSchoolId)
                }
                jsonObject.add(DATA, data)
            }

            is WebShopCategory.VvtTicket -> {
                val data = JsonObject().apply {
                    addProperty(VVT_TICKET_ORDER_ITEM_ID, src.orderItemId)
                }
                jsonObject.add(DATA, data)
            }

            is WebShopCategory.PackageTravel -> {
                val data = JsonObject().apply {
                    addProperty(PACKAGE_TRAVEL_SKU, src.sku)
                }
                jsonObject.add(DATA, data)
            }

            is WebShopCategory.SkiPass -> {
                // Nothing to add
            }
        }

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): WebShopCategory {

        // A null element fails here, and a non-object element fails inside asJsonObject, which
        // throws for anything that is not an object.
        val jsonObject = json?.asJsonObject ?: throw Exception("Cannot deserialize WebShopCategory")
        // A missing "type" member makes get return null, so this call throws; no default subtype
        // is assumed.
        val type = jsonObject.get(TYPE).asString


        when (type) {
            ACCOMMODATION -> {
                // Unlike the other subtypes that carry data, each field here is checked with has
                // plus a shape test, so a missing or wrongly shaped field becomes null rather than
                // an error.
                jsonObject[DATA].asJsonObject.let {

                    val contentIdentifier =
                        if (it.has(ACCOMMODATION_CONTENT_IDENTIFIER) && it[ACCOMMODATION_CONTENT_IDENTIFIER].isJsonPrimitive) {
                            ContentIdentifier.IdOrSlug(it[ACCOMMODATION_CONTENT_IDENTIFIER].asString)
                        } else null

                    val catId =
                        if (it.has(ACCOMMODATION_CATID) && it[ACCOMMODATION_CATID].isJsonPrimitive) {
                            // asInt on a string primitive that is not numeric still throws
                            // NumberFormatException.
                            it[ACCOMMODATION_CATID].asInt
                        } else null

                    // Optional object of string values, in the order they were written.
                    val queryItems =
                        if (it.has(ACCOMMODATION_QUERY_ITEMS) && it[ACCOMMODATION_QUERY_ITEMS].isJsonObject) {
                            // Each value must be a primitive, since asString throws for nested
                            // objects or arrays.
                            it[ACCOMMODATION_QUERY_ITEMS].asJsonObject.entrySet().associate { item -> item.key to item.value.asString }
                        } else null

                    return WebShopCategory.Accommodation(
                        contentIdentifier = contentIdentifier,
                        catId = catId,
                        queryItems = queryItems,
                    )
                }
            }

            ACCOMMODATION_DETAIL -> {
                // The url field is required: a missing one throws, and a malformed one makes the
                // URL constructor throw MalformedURLException.
                jsonObject[DATA].asJsonObject.let {
                    return WebShopCategory.AccommodationDetail(URL(it[ACCOMMODATION_DETAIL_URL].asString))
                }
            }

            SPORT_EQUIPMENT_RENTAL -> {
                // A missing "data" or a missing rentalLocationId throws; the same holds for the
                // single-field subtypes below.
                jsonObject[DATA].asJsonObject.let {
                    return WebShopCategory.SportEquipmentRental(it[SPORT_EQUIPMENT_RENTAL_LOCATION_ID].asString)
                }
            }

            SKI_PASS -> {
                // SkiPass carries no data, so "data" is not read and may be absent.
                return WebShopCategory.SkiPass
            }

            SNOW_SPORT_COURSE -> {
                jsonObject[DATA].asJsonObject.let {
                    return WebShopCategory.SnowSportCourse(it[SNOW_SPORT_COURSE_SKI_SCHOOL_ID].asString)
                }
            }

            VVT_TICKET -> {
                jsonObject[DATA].asJsonObject.let {
                    return WebShopCategory.VvtTicket(it[VVT_TICKET_ORDER_ITEM_ID].asString)
                }
            }

            PACKAGE_TRAVEL -> {
                jsonObject[DATA].asJsonObject.let {
                    return WebShopCategory.PackageTravel(it[PACKAGE_TRAVEL_SKU].asString)
                }
            }

            else -> throw Exception("Unknown WebShopCategory")
        }
    }
}
