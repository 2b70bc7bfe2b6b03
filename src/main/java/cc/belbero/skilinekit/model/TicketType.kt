/*
 * Ticket kinds, each paired with a string value that fromValue maps back to its constant.
 */
package cc.belbero.skilinekit.model

enum class TicketType(val value: String) {
    SKIDATA("Skidata"),
    CHIP_NUMBER("ChipNumber"),
    OCC("OCC"),
    WTP("WTP"),
    POS_SERIAL("PosSerial"),
    PROJECT_POS_SERIAL("ProjectPosSerial"),
    AUTOMATIC("Automatic"),
    BELBERO_TOKEN("BelberoToken"),
    PASS_MEDIA_NUMBER("PassMediaNumber"),
    ACCESS_CODE("AccessCode"),
    TICKETCORNER("Ticketcorner"),
    BARCODE("Barcode"),
    SWISSPASS("Swisspass"),
    FERATEL("Feratel"),
    WTP_WIFI("WtpWifi"),
    GENERIC_NUMBER("GenericNumber");

    companion object {
        /**
         * Built once from values(), and the lookup is exact and case-sensitive: "Skidata" gives
         * SKIDATA, while "skidata" gives null.
         */
        private val map = TicketType.values().associateBy(TicketType::value)
        /**
         * Null or unknown strings return null instead of throwing.
         */
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
