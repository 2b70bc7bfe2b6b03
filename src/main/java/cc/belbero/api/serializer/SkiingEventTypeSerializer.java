/*
 * Gson adapter that reads and writes SkiingEventTypeEnum as a bare JSON string. It uses the enum's
 * value() text instead of the constant name, pairing value() on output with fromValue on input.
 */
package cc.belbero.api.serializer;

import cc.belbero.api.ticket.SkiingEventTypeEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A Serializer used by Gson to serialize/deserialize the SkiingEventTypeEnum.
 * 
 *
 */
@SuppressWarnings("WeakerAccess")
public class SkiingEventTypeSerializer implements JsonSerializer<SkiingEventTypeEnum>, JsonDeserializer<SkiingEventTypeEnum> {

    @Override
    public SkiingEventTypeEnum deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context)
            throws JsonParseException {
        // Only string-like elements are handled; getAsString fails on objects or arrays, and
        // anything fromValue returns or throws comes back unwrapped.
        return SkiingEventTypeEnum.fromValue(json.getAsString());
    }

    @Override
    public JsonElement serialize(final SkiingEventTypeEnum src, final Type typeOfSrc,
            final JsonSerializationContext context) {
        // Writes the value() text, the form deserialize turns back into a constant.
        return new JsonPrimitive(src.value());
    }
}
