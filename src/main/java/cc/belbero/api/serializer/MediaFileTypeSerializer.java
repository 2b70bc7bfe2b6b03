/*
 * Gson adapter that converts MediaFileTypeEnum to and from a JSON string. It uses the enum's
 * value() text rather than the constant name, and reads that text back with fromValue.
 */
package cc.belbero.api.serializer;

import cc.belbero.api.skimovie.MediaFileTypeEnum;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A Serializer used by Gson to serialize/deserialize the MediaFileTypeEnum.
 * 
 */

public class MediaFileTypeSerializer implements JsonSerializer<MediaFileTypeEnum>, JsonDeserializer<MediaFileTypeEnum> {

	@Override
	public MediaFileTypeEnum deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			throws JsonParseException {
		// The element must be readable as a string; getAsString fails on objects and arrays, and
		// that failure reaches Gson unchanged.
		return MediaFileTypeEnum.fromValue(json.getAsString());
	}

	@Override
	public JsonElement serialize(final MediaFileTypeEnum src, final Type typeOfSrc, final JsonSerializationContext context) {
		// Emits value() text so the output matches what deserialize accepts.
		return new JsonPrimitive(src.value());
	}

}
