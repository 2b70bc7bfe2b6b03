/*
 * Maps each extra parameter a request may need to its JSON key, and jsonToEnum maps a key back to
 * its constant.
 */
package cc.belbero.skilinekit.networking.data

enum class RequiresAdditionalParameters(val json: String) {
    RESORT_ID("resortId"),
    DATE("date"),
    TICKET_TYPE("ticketType"),
    ZIP("zip"),
    TERMS("terms"),
    CONTRACT_IDS("contractIds"),
    WIFI_CODE("wifiCode");

    companion object {
        /**
         * Scans all seven constants in order and matches by exact, case-sensitive equality, so
         * "Zip" throws IllegalArgumentException instead of returning null.
         */
        fun jsonToEnum(json: String): RequiresAdditionalParameters {
            return values().find { it.json == json }
                ?: throw IllegalArgumentException("No enum for $json")
        }
    }
}
