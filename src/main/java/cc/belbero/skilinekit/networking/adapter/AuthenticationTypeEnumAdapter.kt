/*
 * Moshi adapter that maps an authentication type to and from its JSON string value, passing JSON
 * null through as null.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.models.user.AuthenticationTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException

class AuthenticationTypeEnumAdapter : JsonAdapter<AuthenticationTypeEnum?>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AuthenticationTypeEnum? {
        // A null token has to be consumed with nextNull, since nextString throws on it.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return AuthenticationTypeEnum.fromValue(reader.nextString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AuthenticationTypeEnum?) {
        writer.value(value?.value())
    }
}
