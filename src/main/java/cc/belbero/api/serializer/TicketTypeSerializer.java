/*
 * Gson adapter that stores TicketTypeEnum as a JSON string. It uses the enum's value() text
 * instead of the constant name, so value() on output and fromValue on input must agree for values
 * to survive a round trip.
 */
package cc.belbero.api.serializer;

import cc.belbero.models.common.TicketTypeEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A Serializer used by Gson to serialize/deserialize the TicketTypeEnum.
 */
@SuppressWarnings("WeakerAccess")
public class TicketTypeSerializer implements JsonSerializer<TicketTypeEnum>, JsonDeserializer<TicketTypeEnum> {

    @Override
    public TicketTypeEnum deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context)
            throws JsonParseException {
        // Any failure from getAsString or fromValue is passed to Gson unwrapped, without becoming
        // a JsonParseException.
        return TicketTypeEnum.fromValue(json.getAsString());
    }

    @Override
    public JsonElement serialize(final TicketTypeEnum src, final Type typeOfSrc,
            final JsonSerializationContext context) {
        // The value() text written here is the form deserialize expects to read back.
        return new JsonPrimitive(src.value());
    }
}
