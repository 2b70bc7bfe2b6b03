/*
 * Internal Room converter that turns a RichTextDocument into JSON and back, returning null for
 * null in both directions.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.annotation.WorkerThread
import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
internal class JsonToRichTextDocumentConverter {

    @TypeConverter
    @WorkerThread
    fun fromJson(strJson: String?): RichTextDocument? {
        if (strJson == null) return null
        // The anonymous TypeToken keeps the full type for Gson. Both directions use
        // Serializer.getGson(), so written and read forms match.
        return Serializer.getGson().fromJson(
            strJson,
            object : TypeToken<RichTextDocument>() {}.type
        )
    }

    @TypeConverter
    fun toJson(richTextDocument: RichTextDocument?): String? {
        // This explicit null check returns null, so Gson never writes the text "null" into the
        // column.
        if (richTextDocument == null) return null
        return Serializer.getGson().toJson(richTextDocument)
    }
}
