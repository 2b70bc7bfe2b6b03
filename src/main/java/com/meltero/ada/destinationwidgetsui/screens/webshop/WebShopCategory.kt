/*
 * Names which web shop section to open, with each variant carrying its own identifier, and
 * converts it to and from a JSON string so it can travel as an intent extra. One Gson instance
 * routes the base type and every subclass through WebShopCategoryAdapter, so serialize and
 * deserialize share that adapter's format.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop

import com.meltero.ada.destinationrouting.ContentIdentifier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.URL

sealed class WebShopCategory {
    companion object {
        /**
         * Each subclass must be registered because toJson picks the adapter by the runtime class
         * of the value, not by the declared base type.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(WebShopCategory::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(Accommodation::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(AccommodationDetail::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(SportEquipmentRental::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(SnowSportCourse::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(SkiPass::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(VvtTicket::class.java, WebShopCategoryAdapter())
            .registerTypeAdapter(PackageTravel::class.java, WebShopCategoryAdapter())
            .create()

        fun serialize(category: WebShopCategory): String = gson.toJson(category)
        /**
         * Requests the base type, so choosing the concrete variant is left to the adapter.
         */
        fun deserialize(string: String): WebShopCategory = gson.fromJson(string, WebShopCategory::class.java)
    }

    data class Accommodation(
        val contentIdentifier: ContentIdentifier? = null,
        val catId: Int? = null,
        val queryItems: Map<String, String>? = null
    ) : WebShopCategory()

    data class AccommodationDetail(val url: URL) : WebShopCategory()

    data class SportEquipmentRental(val rentalLocationId: String) : WebShopCategory()

    data class SnowSportCourse(val skiSchoolId: String) : WebShopCategory()

    object SkiPass : WebShopCategory()

    data class VvtTicket(val orderItemId: String) : WebShopCategory()

    data class PackageTravel(val sku: String) : WebShopCategory()
}
