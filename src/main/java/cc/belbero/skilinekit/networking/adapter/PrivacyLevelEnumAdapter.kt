/*
 * Reads a JSON string into a PrivacyLevelEnum with fromValue and writes it back through the enum's
 * value() method.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.models.common.PrivacyLevelEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PrivacyLevelEnumAdapter: JsonAdapter<PrivacyLevelEnum>() {
    override fun fromJson(reader: JsonReader): PrivacyLevelEnum? {
        // A null token is consumed with nextNull, which gives back null for the field.
        return if(reader.peek() == JsonReader.Token.NULL) {
           reader.nextNull()
        } else{
            PrivacyLevelEnum.fromValue(reader.nextString())
        }
    }

    override fun toJson(writer: JsonWriter, value: PrivacyLevelEnum?) {
        // A null level writes a JSON null, because value?.value() is then null.
        writer.value(value?.value())
    }
}
