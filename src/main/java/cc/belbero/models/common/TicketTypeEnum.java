/*
 * Ticket identifier types, each tied to a string value that often differs from its constant name
 * in case or underscores, e.g. CHIP_NUMBER has "ChipNumber"; value and fromValue convert between
 * the two.
 */
package cc.belbero.models.common;

public enum TicketTypeEnum {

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
    private final String value;

    TicketTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TicketTypeEnum fromValue(String v) {
        // Linear scan over all sixteen constants with an exact match, so "CHIP_NUMBER" does not
        // resolve and falls through to the throw below, as does null.
        for (TicketTypeEnum c: TicketTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
