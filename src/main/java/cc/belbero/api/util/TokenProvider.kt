/*
 * Suspending access to an optional token, looked up by an optional user id, plus a way to clear
 * it.
 */
package cc.belbero.api.util

interface TokenProvider {
    suspend fun getToken(userId: String? = null): String?

    suspend fun clearToken()
}
