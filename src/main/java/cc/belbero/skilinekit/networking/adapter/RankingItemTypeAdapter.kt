/*
 * Reads a JSON string into a RankingItemType through RankingItemType.fromValue and writes the
 * value property back as a string.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.model.RankingItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class RankingItemTypeAdapter : JsonAdapter<RankingItemType>() {
    override fun fromJson(reader: JsonReader): RankingItemType? {
        // A JSON null is consumed and becomes null without a lookup.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            RankingItemType.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: RankingItemType?) {
        writer.value(value?.value)
    }
}
