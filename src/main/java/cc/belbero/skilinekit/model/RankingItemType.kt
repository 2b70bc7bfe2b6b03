/*
 * Kinds of ranking items, each mapped to its string form so fromValue can look it up.
 */
package cc.belbero.skilinekit.model

/**
 * Value strings are camel case, so GIANT_SLALOM maps to "GiantSlalom"; valueOf on constant names
 * cannot parse them.
 */
enum class RankingItemType(val value: String) {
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

    companion object {
        private val map = RankingItemType.values().associateBy(RankingItemType::value)
        /**
         * The lookup is exact and case-sensitive, so "giantslalom" and null both give null.
         */
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
