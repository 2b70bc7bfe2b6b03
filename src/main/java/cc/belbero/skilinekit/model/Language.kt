/*
 * Lists languages with string values and converts both ways. fromValue matches a string exactly
 * and returns null for null or no match. fromLocale reads only the locale's language code, sends
 * all three Norwegian codes to Norwegian and anything unlisted to English. Austrian and
 * GermanFormal come only from fromValue, since every "de" locale maps to German.
 */
package cc.belbero.skilinekit.model

import java.util.Locale

enum class Language(val value: String) {
    Austrian("AUSTRIAN"),
    German("GERMAN"),
    GermanFormal("GERMAN_FORMAL"),
    English("ENGLISH"),
    Italian("ITALIAN"),
    French("FRENCH"),
    Czech("CZECH"),
    Russian("RUSSIAN"),
    Spanish("SPANISH"),
    Norwegian("NORWEGIAN"),
    Japanese("JAPANESE"),
    Catalan("CATALAN"),
    Swedish("SWEDISH"),
    Dutch("DUTCH"),
    Polish("POLISH");

    companion object {
        private val map = Language.values().associateBy(Language::value)
        fun fromValue(value: String?) = value?.let { map[it] }

        /**
         * The language of the locale, English for a language the API has no value for.
         */
        fun fromLocale(locale: Locale): Language = when (locale.language) {
            "de" -> German
            "it" -> Italian
            "fr" -> French
            "cs" -> Czech
            "ru" -> Russian
            "es" -> Spanish
            "nb", "nn", "no" -> Norwegian
            "ja" -> Japanese
            "ca" -> Catalan
            "sv" -> Swedish
            "nl" -> Dutch
            "pl" -> Polish
            else -> English
        }
    }
}
