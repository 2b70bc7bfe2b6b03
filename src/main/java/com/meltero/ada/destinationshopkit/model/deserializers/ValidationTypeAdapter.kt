/*
 * Gson adapter for validation types. Reading maps the object's "type" string to one of thirteen
 * subclasses parsed by the injected Gson, and anything unrecognised becomes Unspecified. Writing
 * delegates to the context's serialize extension.
 */
package com.meltero.ada.destinationshopkit.model.deserializers

import com.meltero.ada.destinationapikit.serialize
import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.meltero.ada.destinationshopkit.model.Personalization.ValidationType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ValidationTypeAdapter(private val gson: Gson)
    : JsonSerializer<ValidationType>, JsonDeserializer<ValidationType> {

    /**
     * Empty map handed to the serialize extension; nothing in this class adds entries to it.
     */
    private val types = mutableMapOf<Class<out ValidationType>, Type>()

    /**
     * Unlike the other adapters here, this never returns null: a missing type string and an
     * unmatched one both yield a fresh Unspecified.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ValidationType {
        // A non-object element makes asJsonObject throw, while a null element leaves jsonObject
        // null and so the type null.
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.let { it.getStringOrNull("type") }
        // Example: {"type":"email"} parses as ValidationType.Email, while {"type":"regex"} and {}
        // both end in Unspecified.
        return type?.let {
            when (it) {
                "alphanum"   -> gson.fromJson(jsonObject, ValidationType.Alphanum::class.java)
                "byte"       -> gson.fromJson(jsonObject, ValidationType.Byte::class.java)
                "date"       -> gson.fromJson(jsonObject, ValidationType.Date::class.java)
                "datetime"   -> gson.fromJson(jsonObject, ValidationType.DateTime::class.java)
                "digits"     -> gson.fromJson(jsonObject, ValidationType.Digits::class.java)
                "email"      -> gson.fromJson(jsonObject, ValidationType.Email::class.java)
                "options"    -> gson.fromJson(jsonObject, ValidationType.Options::class.java)
                "birthdate"  -> gson.fromJson(jsonObject, ValidationType.Birthdate::class.java)
                "number"     -> gson.fromJson(jsonObject, ValidationType.Number::class.java)
                "password"   -> gson.fromJson(jsonObject, ValidationType.Password::class.java)
                "pattern"    -> gson.fromJson(jsonObject, ValidationType.Pattern::class.java)
                "telephone"  -> gson.fromJson(jsonObject, ValidationType.Telephone::class.java)
                "url"        -> gson.fromJson(jsonObject, ValidationType.Url::class.java)
                else         -> ValidationType.Unspecified()
            }
        } ?: ValidationType.Unspecified()
    }

    override fun serialize(src: ValidationType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            // A null result from the extension is turned into JSON null.
            context.serialize(src, types) ?: JsonNull.INSTANCE
        }
    }
}
