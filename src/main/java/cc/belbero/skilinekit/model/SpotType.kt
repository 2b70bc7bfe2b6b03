/*
 * Spot types, each tied to a string value; fromValue maps such a string back to its constant.
 */
package cc.belbero.skilinekit.model

enum class SpotType(val value: String) {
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
    GLACIER_EXPERIENCE("GlacierExperience");

    companion object {
        private val map = values().associateBy(SpotType::value)
        /**
         * Exact, case-sensitive match: "GiantSlalom" gives GIANT_SLALOM, while "giantslalom", an
         * unknown value or null gives null.
         */
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
