/*
 * Gson serializer that writes a CountryModel as an object holding only its code and drops every
 * other field. No deserializing side is defined here.
 */
package cc.belbero.api.serializer;

import cc.belbero.api.dto.CountryModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * This serializer serializes only the country code.
 */
@SuppressWarnings("unused")
public class CountrySerializer implements JsonSerializer<CountryModel> {

    @Override
    public JsonElement serialize(final CountryModel country, final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        JsonObject countryObject = new JsonObject();
        // addProperty stores a null code as a JSON null, so the key is still present.
        countryObject.addProperty("code", country.getCode());
        return countryObject;
    }
}
