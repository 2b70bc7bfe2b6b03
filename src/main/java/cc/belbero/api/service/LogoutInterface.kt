/*
 * Declares a single suspend operation that performs a logout.
 */
package cc.belbero.api.service

interface LogoutInterface {
    suspend operator fun invoke()
}
