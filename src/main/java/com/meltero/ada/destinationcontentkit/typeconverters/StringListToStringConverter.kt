/*
 * Room converter for List<String> built on GenericListConverter, which passes each stored string
 * through unchanged.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter

@ProvidedTypeConverter
class StringListToStringConverter : GenericListConverter<String>() {

    override fun fromString(value: String): String {
        return value
    }
}
