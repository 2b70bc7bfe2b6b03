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
        // Matches on the locale's country code, not its language, so only these exact country
        // values pick a translation.
        val string = when(locale.country) {
            "CZ" -> cz
            "DE" -> de
            "EN" -> en
            "FR" -> fr
            "IT" -> it
            "JA" -> ja
            "NO" -> no
            "RU" -> ru
            else -> null
        }
        // Falls back to the generic text when the country has no case or its field is null.
        return string ?: text
    }
}
