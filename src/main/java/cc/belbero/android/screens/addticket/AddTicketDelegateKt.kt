/*
 * Title-cases a leading lowercase 's' in the default locale and returns every other string
 * unchanged.
 */
package cc.belbero.android.screens.addticket

import java.util.Locale

fun String.uppercaseSwisspass(): String {
    return if (
        firstOrNull()?.equals(
            other = 's',
            ignoreCase = true
        ) == true &&
        isNotEmpty()
    ) {
        val first = first().takeIf { char ->
            char.isLowerCase()
        }?.titlecase(Locale.getDefault()) ?: first().toString()
        // For example, "s12" yields "S12".
        first.plus(substring(1))
    } else this
}
