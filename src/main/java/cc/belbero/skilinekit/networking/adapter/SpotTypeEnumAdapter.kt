/*
 * Reads a JSON string into a SpotTypeEnum with fromValue and writes it back through the enum's
 * value() method as a string.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.api.skimovie.SpotTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class SpotTypeEnumAdapter : JsonAdapter<SpotTypeEnum>() {
    override fun fromJson(reader: JsonReader): SpotTypeEnum? {
        // A JSON null is consumed and returned as null.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            SpotTypeEnum.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: SpotTypeEnum?) {
        writer.value(value?.value())
    }
}
