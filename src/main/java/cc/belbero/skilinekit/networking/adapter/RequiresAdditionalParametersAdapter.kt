/*
 * Reads a JSON string into RequiresAdditionalParameters through jsonToEnum and writes its json
 * property back. Unlike the sibling adapters, it logs read failures and turns them into null.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.networking.data.RequiresAdditionalParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber

class RequiresAdditionalParametersAdapter: JsonAdapter<RequiresAdditionalParameters>() {
    override fun fromJson(reader: JsonReader): RequiresAdditionalParameters? {
        // A JSON null is consumed and returned as null before any conversion is tried.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            // Any exception from nextString or jsonToEnum is logged through Timber and gives null,
            // so one bad value does not fail the surrounding parse.
            try {
                RequiresAdditionalParameters.jsonToEnum(reader.nextString())
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: RequiresAdditionalParameters?) {
        writer.value(value?.json)
    }
}
