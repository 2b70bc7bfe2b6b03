/*
 * Reads a JSON string into a SkiingEventTypeEnum with fromValue and writes it back through the
 * enum's value() method.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.api.ticket.SkiingEventTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class SkiingEventTypeEnumAdapter : JsonAdapter<SkiingEventTypeEnum>() {
    override fun fromJson(reader: JsonReader): SkiingEventTypeEnum? {
        // A null token is consumed with nextNull, and the result is null instead of a lookup.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            SkiingEventTypeEnum.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: SkiingEventTypeEnum?) {
        writer.value(value?.value())
    }
}
