/*
 * Gson adapter that stores PrivacyLevelEnum as a JSON string. It uses the enum's value() text
 * rather than its constant name, so outgoing JSON carries that text and incoming text is turned
 * back into a constant by fromValue.
 */
package cc.belbero.api.serializer;

import cc.belbero.models.common.PrivacyLevelEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A Serializer used by Gson to serialize/deserialize the PrivacyLevelEnum.
 * 
 */
@SuppressWarnings("WeakerAccess")
public class PrivacyLevelSerializer implements JsonSerializer<PrivacyLevelEnum>, JsonDeserializer<PrivacyLevelEnum> {

    @Override
    public PrivacyLevelEnum deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context)
            throws JsonParseException {
        // Whatever fromValue does with text it does not recognise is passed to the caller
        // unwrapped.
        return PrivacyLevelEnum.fromValue(json.getAsString());
    }

    @Override
    public JsonElement serialize(final PrivacyLevelEnum src, final Type typeOfSrc,
            final JsonSerializationContext context) {
        // The value() form written here is the one deserialize expects to read back.
        return new JsonPrimitive(src.value());
    }
}
