package cc.belbero.skilinekit.networking.adapter

import cc.belbero.models.common.Country
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException

class CountryAdapter : JsonAdapter<Country?>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Country? {
        // Only the code is read. All other Country fields keep their defaults.
        val country = Country()
        country.code = reader.nextString()
        return country
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Country?) {
        // Writes the code alone, or JSON null when the value or its code is null.
        writer.value(value?.code)
    }
}
