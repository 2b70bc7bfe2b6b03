/*
 * Turns a JSON object of named attribute schemas into a map of typed RemoteAttributeV5 values. For
 * each entry it reads the type string, resolves it to AttributeType, and has a plain Gson build
 * the matching subclass from the entry's object. Entries whose type is missing or unknown are
 * dropped. A null input gives an empty map.
 */
package com.meltero.ada.destinationshopkit.personalization.v5.models.attribute

import com.meltero.ada.destinationfoundationkit.extensions.getStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class RemoteAttributesV5Deserializer : JsonDeserializer<Map<String, RemoteAttributeV5>> {

    /**
     * A separate plain Gson instance. The context argument is never used, so adapters registered
     * on the calling Gson do not apply to attribute bodies.
     */
    private val gson = Gson()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<String, RemoteAttributeV5> {
        // asJsonObject throws if json is not an object. The same holds for each entry's value
        // below.
        val jsonObject = json?.asJsonObject
        // An entry whose type lookup gives null falls to the else branch and yields null. The
        // filterValues step then removes those nulls, and that is what makes the cast to
        // RemoteAttributeV5 hold.
        return jsonObject?.entrySet()
            ?.associateBy(
                keySelector = { it.key },
                valueTransform = { entry ->
                    val type = entry.value.asJsonObject
                        .getStringOrNull("type")
                        ?.let {
                            runCatching {
                                // valueOf matches constant names, not SerializedName values, so
                                // "integer" becomes INTEGER. An unknown string such as "decimal"
                                // throws here.
                                RemoteAttributeV5.AttributeType.valueOf(it.uppercase())
                            }.onFailure {
                                // The failure is only logged. getOrNull then turns it into a null
                                // type, so one bad entry is skipped instead of failing the whole
                                // map.
                                Timber.e(it)
                            }.getOrNull()
                        }

                    when (type) {
                        RemoteAttributeV5.AttributeType.STRING -> gson.fromJson(
                            entry.value.asJsonObject,
                            RemoteAttributeV5.StringAttribute::class.java
                        )
                        RemoteAttributeV5.AttributeType.INTEGER -> gson.fromJson(
                            entry.value.asJsonObject,
                            RemoteAttributeV5.IntegerAttribute::class.java
                        )
                        RemoteAttributeV5.AttributeType.NUMBER -> gson.fromJson(
                            entry.value.asJsonObject,
                            RemoteAttributeV5.NumberAttribute::class.java
                        )
                        RemoteAttributeV5.AttributeType.BOOLEAN -> gson.fromJson(
                            entry.value.asJsonObject,
                            RemoteAttributeV5.BooleanAttribute::class.java
                        )
                        RemoteAttributeV5.AttributeType.ARRAY -> gson.fromJson(
                            entry.value.asJsonObject,
                            RemoteAttributeV5.ArrayAttribute::class.java
                        )
                        RemoteAttributeV5.AttributeType.OBJECT -> gson.fromJson(
                            entry.value.asJsonObject,
                            RemoteAttributeV5.ObjectAttribute::class.java
                        )
                        else -> null
                    }
                }
            )
            ?.filterValues { it != null }
            ?.mapValues { it.value as RemoteAttributeV5 }
            .orEmpty()
    }
}
