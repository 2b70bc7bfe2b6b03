/*
 * Gson adapter for visualizations. Reading maps the object's "type" string to a concrete subclass
 * parsed by the injected Gson, and unknown strings fall back to Text. Writing delegates to the
 * context's serialize extension with the local types map.
 */
package com.meltero.ada.destinationshopkit.model.deserializers

import com.meltero.ada.destinationapikit.serialize
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.model.Personalization.Visualization
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class VisualizationAdapter(private val gson: Gson)
    : JsonSerializer<Visualization>, JsonDeserializer<Visualization> {

    /**
     * Empty map passed to the serialize extension; this class never adds entries to it.
     */
    private val types = mutableMapOf<Class<out Visualization>, Type>()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Visualization? {
        // A non-object element makes asJsonObject throw, while a null element gives a null type.
        val jsonObject = json?.asJsonObject
        val type = if (jsonObject != null) jsonObject.getStringOrNull("type") else null
        // The wire value "birthdate" maps to the Birthday class, so the JSON string and the class
        // name differ.
        return when (type) {
            "autocomplete"  -> gson.fromJson(jsonObject, Visualization.Autocomplete::class.java)
            "country"       -> gson.fromJson(jsonObject, Visualization.Country::class.java)
            "date"          -> gson.fromJson(jsonObject, Visualization.Date::class.java)
            "birthdate"     -> gson.fromJson(jsonObject, Visualization.Birthday::class.java)
            "datetime"      -> gson.fromJson(jsonObject, Visualization.DateTime::class.java)
            "hidden"        -> gson.fromJson(jsonObject, Visualization.Hidden::class.java)
            "gender"        -> gson.fromJson(jsonObject, Visualization.Gender::class.java)
            "entity"        -> gson.fromJson(jsonObject, Visualization.Entity::class.java)
            "list"          -> gson.fromJson(jsonObject, Visualization.ListVisualization::class.java)
            "multiselect"   -> gson.fromJson(jsonObject, Visualization.Multiselect::class.java)
            "select"        -> gson.fromJson(jsonObject, Visualization.Select::class.java)
            "switch"        -> gson.fromJson(jsonObject, Visualization.Switch::class.java)
            "text"          -> gson.fromJson(jsonObject, Visualization.Text::class.java)
            "textarea"      -> gson.fromJson(jsonObject, Visualization.Textarea::class.java)
            // A missing type gives null, whereas a present but unknown one such as "slider" still
            // yields a default Text().
            null            -> null
            else            -> Visualization.Text()
        }
    }

    override fun serialize(src: Visualization?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            // Falls back to JSON null when the extension returns null.
            context.serialize(src, types) ?: JsonNull.INSTANCE
        }
    }
}
