/*
 * Reads a JSON string into a ParticipationState through ParticipationState.fromValue and writes
 * the state's value property back as a string.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.model.ParticipationState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ParticipationStateAdapter : JsonAdapter<ParticipationState>() {
    override fun fromJson(reader: JsonReader): ParticipationState? {
        // A null token is consumed before returning null, so the next read starts at the following
        // token.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            ParticipationState.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: ParticipationState?) {
        writer.value(value?.value)
    }
}
