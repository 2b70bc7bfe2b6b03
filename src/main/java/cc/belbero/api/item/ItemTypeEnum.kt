/*
 * Maps stored type strings to enum constants and groups constants into category lists; each
 * constant's string equals its own name.
 */
package cc.belbero.api.item

enum class ItemTypeEnum(val value: String) {
    SkiingDay("SkiingDay"),
    Photo("Photo"),
    Media("Media"),
    GlacierExperience("GlacierExperience"),
    Document("Document"),
    Ticket("Ticket"),

    Race("Race"),
    Cross("Cross"),
    Photostart("Photostart"),
    GiantSlalom("GiantSlalom"),
    Speed("Speed"),
    Slalom("Slalom"),
    Carving("Carving"),
    Moguls("Moguls"),
    Freeride("Freeride"),
    MixRace("MixRace"),
    Sledding("Sledding"),

    Downhill("Downhill"),
    Flight("Flight"),
    WinterHiking("WinterHiking"),
    PhotoRallye("PhotoRallye"),
    Video("Video"),

    RankingItem("RankingItem"),
    Challenge("Challenge"),
    Photobook("Photobook");

    companion object {
        val SKI_MOVIE_RACE_TYPES: List<ItemTypeEnum> = listOf(
            Race, Cross, GiantSlalom, Slalom, Carving, Moguls, Freeride, MixRace
        )
        val TIME_MEASUREMENT_TYPES: List<ItemTypeEnum> = listOf(
            WinterHiking, Sledding, Downhill
        )
        private val BASIC_TYPES: List<ItemTypeEnum> = listOf(
            SkiingDay, Media, Speed, Photostart, Photobook
        )

        /**
         * Concatenation keeps list order and leaves out Photo, GlacierExperience, Document,
         * Ticket, Flight, PhotoRallye, Video, RankingItem and Challenge.
         */
        val SUPPORTED_TYPES = BASIC_TYPES + SKI_MOVIE_RACE_TYPES + TIME_MEASUREMENT_TYPES

        /**
         * Keys are the value strings, so renaming a value changes what fromValue accepts.
         */
        private val map = entries.associateBy(ItemTypeEnum::value)

        /**
         * Returns null for null or unmatched input; matching is case-sensitive, so "race" yields
         * null.
         */
        fun fromValue(value: String?) = value?.let { map[value] }
    }
}
