/*
 * Reads a JSON string into a FeedItemType through FeedItemType.fromValue and writes the enum's
 * value string back, so Moshi sees this type as a plain JSON string.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.networking.model.FeedItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class FeedItemTypeAdapter: JsonAdapter<FeedItemType>() {
    override fun fromJson(reader: JsonReader): FeedItemType? {
        // A JSON null token is consumed with nextNull, which returns null, so the reader moves
        // past it.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else if(reader.peek() == JsonReader.Token.NAME) {
            reader.nextNull()
        } else {
            FeedItemType.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedItemType?) {
        // A null value gives value?.value as null, and the writer emits a JSON null.
        writer.value(value?.value)
    }
}
