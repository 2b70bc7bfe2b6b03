/*
 * Reads a JSON string into a ParticipationType through ParticipationType.fromValue and writes the
 * value property back, so the type appears as a string in JSON.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.model.ParticipationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ParticipationTypeAdapter : JsonAdapter<ParticipationType>() {
    override fun fromJson(reader: JsonReader): ParticipationType? {
        // A JSON null is consumed and returned as null, and fromValue is not called.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            ParticipationType.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: ParticipationType?) {
        writer.value(value?.value)
    }
}
