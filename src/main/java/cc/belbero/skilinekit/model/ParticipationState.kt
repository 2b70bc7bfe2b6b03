/*
 * Participation states, each with its wire string and a sort rank.
 */
package cc.belbero.skilinekit.model

/**
 * A lower order ranks first, which reverses the declaration order: PARTICIPATES is 0, RECOMMENDED
 * is 1 and NONE is 2.
 */
enum class ParticipationState(val value: String, val order: Int) {
    NONE("None", 2),
    RECOMMENDED("Recommended", 1),
    PARTICIPATES("Participates", 0);

    companion object {
        private val map = ParticipationState.values().associateBy(ParticipationState::value)
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
