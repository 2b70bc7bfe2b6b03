/*
 * Filter by gender, age category and country; each defaults to null.
 */
package cc.belbero.api.competition

data class Top100RankingFilter(
    val gender: GenderEnum? = null,
    val ageCategory: AgeCategoryEnum? = null,
    val countryCode: String? = null
)
