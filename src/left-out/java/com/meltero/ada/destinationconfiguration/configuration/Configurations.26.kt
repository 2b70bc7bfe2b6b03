/*
 * Models a configuration payload whose wish-list section holds an enabled flag and optional
 * category switches, serialized with kotlinx.serialization. List turns its true switches into a
 * set of string ids. VersionDeserializer is a Gson deserializer that maps a version string onto
 * Configurations.Configuration.Shop.Version.
 */
package com.meltero.ada.destinationconfiguration.configuration

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import kotlinx.serialization.Serializable
import java.lang.reflect.Type

@Serializable
data class Configurations(
    val configuration: Configuration,
) {

    @Serializable
    data class Configuration(
        val wishList: WishList,
    ) {

        @Serializable
        data class WishList(
            val enabled: Boolean,
            val list: List? = null,
        ) {
            @Serializable
            data class List(
                val allItems: Boolean = false,
                val stories: Boolean = false,
                val serviceProvider: Boolean = false,
                val events: Boolean = false,
                val tours: Boolean = false,
            ) {

                /**
                 * Returns the ids of the true switches in declaration order, because mutableSetOf
                 * keeps insertion order. With stories and tours true the result is {"story",
                 * "tour"}, and all false gives an empty set.
                 */
                fun selection(): Set<String> {
                    val selection = mutableSetOf<String>()
                    // allItems adds its own id without clearing the others, so it can appear
                    // beside specific categories.
                    if (allItems) selection.add(ALL_ITEMS_ID)
                    if (stories) selection.add(STORIES_ID)
                    if (serviceProvider) selection.add(SERVICE_PROVIDERS_ID)
                    if (events) selection.add(EVENTS_ID)
                    if (tours) selection.add(TOURS_ID)
                    return selection
                }

                companion object {

                    const val ALL_ITEMS_ID = "ALL_ITEMS_ID"

                    const val STORIES_ID = "story"

                    const val SERVICE_PROVIDERS_ID = "SERVICE_PROVIDERS_ID"

                    const val EVENTS_ID = "EVENT_ITEMS_ID"

                    const val TOURS_ID = "tour"

                }
            }
        }

    }

    class VersionDeserializer : JsonDeserializer<Configurations.Configuration.Shop.Version> {

        // Unknown or missing versions fall back to V_2.
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Configurations.Configuration.Shop.Version {
            // Matching is on the exact string, so "3" does not equal "3.0" and lands in the else
            // branch.
            return when (json?.asJsonPrimitive?.asString) {
                "2" -> Configurations.Configuration.Shop.Version.V_2
                "3.0" -> Configurations.Configuration.Shop.Version.V_3_0
                "5.0" -> Configurations.Configuration.Shop.Version.V_5_0
                else -> Configurations.Configuration.Shop.Version.V_2
            }
        }
    }

}
