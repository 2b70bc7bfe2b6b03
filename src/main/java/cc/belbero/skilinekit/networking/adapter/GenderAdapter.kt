/*
 * Reads a JSON string into a Gender through Gender.fromValue and writes the enum's value property
 * back as a string.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.model.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class GenderAdapter: JsonAdapter<Gender>() {
    override fun fromJson(reader: JsonReader): Gender? {
        // A JSON null is consumed and returned as null instead of going to fromValue.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            Gender.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: Gender?) {
        writer.value(value?.value)
    }
}
