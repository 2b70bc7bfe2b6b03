/*
 * Translates spot types to and from the exact strings used on the wire, matching case-sensitively
 * and rejecting any string with no matching constant.
 */
package cc.belbero.api.skimovie;

import timber.log.Timber;

public enum SpotTypeEnum {

    RACE("Race"),
    HALFPIPE("Halfpipe"),
    OTHER("Other"),
    SPEED("Speed"),
    CROSS("Cross"),
    EASY("Easy"),
    PHOTOSTART("Photostart"),
    GIANT_SLALOM("GiantSlalom"),
    SLALOM("Slalom"),
    CARVING("Carving"),
    MOGULS("Moguls"),
    FREERIDE("Freeride"),
    MIX_RACE("MixRace"),
    SLEDDING("Sledding"),
    DOWNHILL("Downhill"),
    FLIGHT("Flight"),
    WINTER_HIKING("WinterHiking"),
    PHOTO_RALLYE("PhotoRallye"),
    PHOTO("Photo"),
    GLACIER_EXPERIENCE("GlacierExperience"),
    PHOTOBOOK("Photobook");
    private final String value;

    private SpotTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares its stored string with equals, so "Race" returns RACE,
     * while "race" or null matches nothing.
     */
    public static SpotTypeEnum fromValue(String v) {
        for (SpotTypeEnum spotTypeEnum : SpotTypeEnum.values()) {
            if (spotTypeEnum.value.equals(v)) {
                return spotTypeEnum;
            }
        }
        // An unmatched input is logged first, then rejected with an IllegalArgumentException whose
        // message is the input string.
        Timber.e("SpotType (%s) can't be mapped", v);
        throw new IllegalArgumentException(v);
    }

}
