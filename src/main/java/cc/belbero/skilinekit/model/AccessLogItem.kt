/*
 * fromValue matches stored strings exactly, so "skimovie" yields SKIMOVIE while "SKIMOVIE" or null
 * yields null.
 */
package cc.belbero.skilinekit.model

enum class AccessLogItem(val value: String) {
    BELBERO("belbero"), SKIMOVIE("skimovie");

    companion object {
        private val map = AccessLogItem.values().associateBy(AccessLogItem::value)
        fun fromValue(value: String?): AccessLogItem? = value?.let { map[it] }
    }
}
