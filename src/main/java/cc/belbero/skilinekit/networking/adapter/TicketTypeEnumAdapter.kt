/*
 * Reads a JSON string into a TicketTypeEnum with fromValue and writes it back through the enum's
 * value() method.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.models.common.TicketTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class TicketTypeEnumAdapter : JsonAdapter<TicketTypeEnum>() {
    override fun fromJson(reader: JsonReader): TicketTypeEnum? {
        // A null token is consumed with nextNull, so the field reads as null.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            TicketTypeEnum.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketTypeEnum?) {
        // A null ticket type writes a JSON null, because value?.value() is null.
        writer.value(value?.value())
    }
}
