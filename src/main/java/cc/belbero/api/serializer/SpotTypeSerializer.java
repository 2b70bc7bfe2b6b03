/*
 * Gson adapter that converts SpotTypeEnum to and from a JSON string. It writes the enum's value()
 * text rather than its constant name and maps incoming text back with fromValue.
 */
package cc.belbero.api.serializer;

import cc.belbero.api.skimovie.SpotTypeEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A Serializer used by Gson to serialize/deserialize the SpotTypeEnum.
 * 
 *
 */
public class SpotTypeSerializer implements JsonSerializer<SpotTypeEnum>, JsonDeserializer<SpotTypeEnum> {

	@Override
	public SpotTypeEnum deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		// Non-string elements fail in getAsString; unknown text is left entirely to fromValue.
		return SpotTypeEnum.fromValue(json.getAsString());
	}

	@Override
	public JsonElement serialize(final SpotTypeEnum src, final Type typeOfSrc, final JsonSerializationContext context) {
		// Emits value() text, matching what deserialize reads.
		return new JsonPrimitive(src.value());
	}

}
