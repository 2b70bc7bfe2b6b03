/*
 * Packs a list of ContactInfo into one string column and unpacks it again. Each info is written as
 * its type value, optionally followed by infoDelimiter and the address. The entries are then
 * joined with infosDelimiter. Both delimiters are stripped from the text they wrap so that
 * splitting can recover the parts. Reading splits on infosDelimiter, then cuts each piece at the
 * first infoDelimiter.
 */
package cc.belbero.skilinekit.persistence.converter

import androidx.room.TypeConverter
import cc.belbero.skilinekit.model.ContactInfo
import cc.belbero.skilinekit.model.ContactType

class ContactInfosConverter {
    @TypeConverter
    fun toContactInfos(value: String?): MutableList<ContactInfo>? {
        val converter = ContactInfoConverter()
        // An empty list is written as "", so "" must read back as an empty list. Splitting ""
        // would instead yield one blank entry.
        if (value?.isEmpty() == true) {
            return mutableListOf()
        }
        // toContactInfo returns null only for null input, so every piece yields one ContactInfo,
        // even if its type does not resolve. For example, "t\|x\0u" gives an info (t, x) and an
        // info (u, null).
        return value?.split(infosDelimiter)
            ?.mapNotNull { converter.toContactInfo(it) }
            ?.toMutableList()
    }

    @TypeConverter
    fun toString(value: MutableList<ContactInfo>?): String? {
        val converter = ContactInfoConverter()
        return value
            ?.mapNotNull { converter.toString(it) }
            ?.let { joinedReplacingDelimiters(it, infosDelimiter) }
    }

    class ContactInfoConverter {
        @TypeConverter
        fun toContactInfo(value: String?): ContactInfo? {
            if (value == null) {
                return null
            }

            val typeValue = value.substringBefore(infoDelimiter)
            // Without the delimiter the whole piece is the type and the address is null. The piece
            // "t\|" gives an empty address instead.
            val addressValue = if (value.contains(infoDelimiter)) value.substringAfter(infoDelimiter) else null

            return ContactInfo().apply {
                type = ContactType.fromValue(typeValue)
                this.value = addressValue
            }
        }

        @TypeConverter
        fun toString(value: ContactInfo?): String? {
            if (value == null) {
                return null
            }
            // An info with no type, or whose type has no value, cannot be written and is dropped
            // from the list by the mapNotNull in the outer toString.
            val type = value.type ?: return null
            val typeValue = type.value ?: return null
            val address = value.value
            // A null address writes only the type value with no delimiter, and that reads back
            // with a null address.
            return if (address == null) {
                typeValue
            } else {
                "$typeValue$infoDelimiter${address.replace(infoDelimiter, "")}"
            }
        }
    }

    companion object {
        /**
         * Both delimiters are two-character literals, a backslash followed by another character.
         * Kotlin's split and replace with a String argument match text literally, not as a regex.
         */
        const val infoDelimiter = "\\|"
        const val infosDelimiter = "\\0"

        /**
         * Removes every occurrence of the delimiter from each entry before joining, so no entry
         * can add a split point. For example, ["a", "b"] with "\0" gives "a\0b".
         */
        fun joinedReplacingDelimiters(list: List<String>, delimiter: String): String {
            return list.map { it.replace(delimiter, "") }.joinToString(separator = delimiter)
        }
    }
}
