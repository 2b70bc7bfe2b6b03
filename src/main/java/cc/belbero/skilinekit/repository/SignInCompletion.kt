/*
 * Value-compared result of a sign-in: user id, nullable email and isSignUp flag.
 */
package cc.belbero.skilinekit.repository

public data class SignInCompletion(val userId: String, val userEmail: String?, val isSignUp: Boolean)
