/*
 * Lists the ways of participating, each keyed by a wire string equal to the constant's name.
 */
package cc.belbero.skilinekit.model

enum class ParticipationType(val value: String) {
    AUTO("AUTO"),
    REGISTRATION("REGISTRATION"),
    VERIFICATION("VERIFICATION"),
    INVITATION("INVITATION"),
    WEB_REGISTRATION("WEB_REGISTRATION");

    companion object {
        private val map = ParticipationType.values().associateBy(ParticipationType::value)
        /**
         * Both a null argument and a string outside the five values give null.
         */
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
