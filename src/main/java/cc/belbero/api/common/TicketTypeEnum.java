package cc.belbero.api.common;

/**
 * 
 * A set of possible types for tickets.
 * 
 *
 * <p>Java class for TicketTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TicketTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Skidata"/>
 *     &lt;enumeration value="ChipNumber"/>
 *     &lt;enumeration value="OCC"/>
 *     &lt;enumeration value="WTP"/>
 *     &lt;enumeration value="PosSerial"/>
 *     &lt;enumeration value="ProjectPosSerial"/>
 *     &lt;enumeration value="Automatic"/>
 *     &lt;enumeration value="BelberoToken"/>
 *     &lt;enumeration value="PassMediaNumber"/>
 *     &lt;enumeration value="AccessCode"/>
 *     &lt;enumeration value="Ticketcorner"/>
 *     &lt;enumeration value="Barcode"/>
 *     &lt;enumeration value="Swisspass"/>
 *     &lt;enumeration value="Feratel"/>
 *     &lt;enumeration value="WtpWifi"/>
 *     &lt;enumeration value="GenericNumber"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum TicketTypeEnum {

    /**
     * Schema strings differ from constant names in case and word breaks, e.g. CHIP_NUMBER is
     * "ChipNumber" and TICKETCORNER is "Ticketcorner"; keep each pair in step when adding types.
     */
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

    /**
     * Linear search over all constants comparing the exact string; "chipnumber", an unknown type
     * or null throws IllegalArgumentException carrying the rejected input.
     */
    public static TicketTypeEnum fromValue(String v) {
        for (TicketTypeEnum c: TicketTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
