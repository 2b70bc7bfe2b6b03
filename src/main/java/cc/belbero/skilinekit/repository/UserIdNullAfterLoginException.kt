package cc.belbero.skilinekit.repository

/**
 * Thrown when the user is null after performing a login.
 */
internal class UserIdNullAfterLoginException : Exception("User is null after logging in.")
