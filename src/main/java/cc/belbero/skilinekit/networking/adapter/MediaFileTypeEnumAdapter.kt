/*
 * Reads a JSON string into a MediaFileTypeEnum with fromValue and writes it back using the enum's
 * value() method rather than a property.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.api.skimovie.MediaFileTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MediaFileTypeEnumAdapter : JsonAdapter<MediaFileTypeEnum>() {
    override fun fromJson(reader: JsonReader): MediaFileTypeEnum? {
        // A JSON null is consumed with nextNull, and the result is null.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            MediaFileTypeEnum.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaFileTypeEnum?) {
        // A null enum gives a null string, so a JSON null is written.
        writer.value(value?.value())
    }
}
