/*
 * Maps the gender strings the services use to enum values; null or unknown strings give null.
 */
package cc.belbero.skilinekit.model

enum class Gender(val value: String) {
    Unknown("UNKNOWN"),
    Female("FEMALE"),
    Male("MALE");

    companion object {
        private val map = Gender.values().associateBy(Gender::value)
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
