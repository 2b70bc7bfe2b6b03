/*
 * Gson adapter that maps AuthenticationTypeEnum to and from a plain JSON string. It writes the
 * enum's value() text and reads it back through fromValue, so the wire form is that text rather
 * than the constant name. It takes effect only once registered with a Gson builder for this type.
 */
package cc.belbero.api.serializer;

import cc.belbero.models.user.AuthenticationTypeEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A Serializer used by Gson to serialize/deserialize the AuthenticationTypeEnum.
 * 
 */
@SuppressWarnings("WeakerAccess")
public class AuthenticationTypeEnumSerializer implements JsonSerializer<AuthenticationTypeEnum>,
        JsonDeserializer<AuthenticationTypeEnum> {

    @Override
    public AuthenticationTypeEnum deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context)
            throws JsonParseException {
        // Anything fromValue returns or throws for unknown text is passed straight back to Gson
        // unwrapped.
        return AuthenticationTypeEnum.fromValue(json.getAsString());
    }

    @Override
    public JsonElement serialize(final AuthenticationTypeEnum src, final Type typeOfSrc,
            final JsonSerializationContext context) {
        // Writes the value() text, the same form that deserialize reads back through fromValue.
        return new JsonPrimitive(src.value());
    }
}
