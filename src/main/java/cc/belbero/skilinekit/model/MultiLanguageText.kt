package cc.belbero.skilinekit.model

import java.util.Locale

class MultiLanguageText {
    var text: String? = null
    var cz: String? = null
    var de: String? = null
    var en: String? = null
    var fr: String? = null
    var it: String? = null
    var ja: String? = null
    var no: String? = null
    var ru: String? = null

    fun resolve(locale: Locale): String? {
        // Matches on the locale's language code to pick a translation.
        val string = when(locale.language) {
            "cs" -> cz
            "de" -> de
            "en" -> en
            "fr" -> fr
            "it" -> it
            "ja" -> ja
            "no", "nb", "nn" -> no
            "ru" -> ru
            else -> null
        }
        // Falls back to the generic text when the language has no case or its field is null.
        return string ?: text
    }
}
