/*
 * Holds one ranking entry: nullable user profile fields plus a required rank, numeric value and
 * difference, with data-class equality and copying.
 */
package cc.belbero.api.competition

import java.time.LocalDate

data class Top100RankingItem(
    val userId: String?,
    val username: String?,
    val userPhotoUrl: String?,
    val userCountryCode: String?,
    val userBirthDate: LocalDate?,
    val displayName: String?,
    val gender: GenderEnum?,
    val skiingDayDate: LocalDate?,
    val rank: Int,
    val value: Double,
    val difference: Double
)
