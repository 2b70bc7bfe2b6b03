/*
 * Item types, each paired with a camel-case wire string that differs from the constant name,
 * converted both ways through value and fromValue.
 */
package cc.belbero.api.competition;

public enum ItemTypeEnum {

    PHOTO("Photo"),
    MEDIA("Media"),
    GLACIER_EXPERIENCE("GlacierExperience"),
    DOCUMENT("Document"),
    TICKET("Ticket"),
    SKIING_DAY("SkiingDay"),
    RACE("Race"),
    CROSS("Cross"),
    PHOTOSTART("Photostart"),
    GIANT_SLALOM("GiantSlalom"),
    SPEED("Speed"),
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
    VIDEO("Video"),
    RANKING_ITEM("RankingItem"),
    CHALLENGE("Challenge");
    /**
     * Wire form returned by value() and matched by fromValue; for example GIANT_SLALOM maps to
     * "GiantSlalom".
     */
    private final String value;

    ItemTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan comparing v exactly and case-sensitively; "giantslalom" or null matches nothing
     * and throws IllegalArgumentException with v as its message.
     */
    public static ItemTypeEnum fromValue(String v) {
        for (ItemTypeEnum c: ItemTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
