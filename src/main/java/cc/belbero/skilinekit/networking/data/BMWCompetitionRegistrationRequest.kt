/*
 * Immutable value holding a competition registration's car, competition, user, information and
 * marketing fields.
 */
package cc.belbero.skilinekit.networking.data

data class BMWCompetitionRegistrationRequest(
    val car: String,
    val competitionId: String,
    val information: List<String>,
    val marketing: String,
    val userId: String
)
