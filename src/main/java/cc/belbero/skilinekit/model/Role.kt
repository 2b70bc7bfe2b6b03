/*
 * Maps user role wire strings to enum constants and back through the value field.
 */
package cc.belbero.skilinekit.model

public enum class Role(public val value: String) {
    Admin("ADMIN"),
    KioskAdmin("KIOSK_ADMIN"),
    SkimovieAdmin("SKIMOVIE_ADMIN"),
    User("USER"),
    B2B("B2B"),
    Translator("TRANSLATOR"),
    Developer("DEVELOPER"),
    Support("SUPPORT");

    public companion object {
        /**
         * Lookup is by exact, case-sensitive string, so unknown or null input gives null.
         */
        private val map = Role.entries.associateBy(Role::value)
        public fun fromValue(value: String?): Role? = map[value]
    }
}
