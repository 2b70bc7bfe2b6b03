/*
 * Value-compared result of a sign-up: user id and nullable email, with no flag.
 */
package cc.belbero.skilinekit.repository

public data class SignUpCompletion(val userId: String, val userEmail: String?)
