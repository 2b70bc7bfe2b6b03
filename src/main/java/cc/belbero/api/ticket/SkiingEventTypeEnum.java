/*
 * Maps each event type constant to its string form and back.
 */
package cc.belbero.api.ticket;

public enum SkiingEventTypeEnum {

    SKIMOVIE("Skimovie"),
    SPEED("Speed"),
    CROSS("Cross"),
    PHOTOPOINT("Photopoint"),
    PHOTOSTART("Photostart"),
    RADAR("Radar"),
    BADGE("Badge"),
    PHOTO("Photo"),
    PANORAMA("Panorama"),
    PHOTOBOOK("Photobook");
    private final String value;

    SkiingEventTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and matches case-sensitively, so "Speed" yields SPEED, while "speed" or
     * null falls through to the IllegalArgumentException.
     */
    public static SkiingEventTypeEnum fromValue(String v) {
        for (SkiingEventTypeEnum c: SkiingEventTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
