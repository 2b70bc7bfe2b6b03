/*
 * Point-of-interest kinds, each mapped to a camel-case wire string that differs from its constant
 * name.
 */
package cc.belbero.api.location;

public enum PoiTypeEnum {

    PHOTOPOINT("Photopoint"),
    TERMINAL("Terminal"),
    SKIMOVIE_TRACK("SkimovieTrack"),
    SPEED_CHECK("SpeedCheck"),
    CHECK_POINT("CheckPoint"),
    LIFT("Lift");
    private final String value;

    PoiTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match; for example "Lift" yields LIFT,
     * while "LIFT" or null throws IllegalArgumentException.
     */
    public static PoiTypeEnum fromValue(String v) {
        for (PoiTypeEnum c: PoiTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
