/*
 * Contract for string encryption with explicit key loading and reset.
 */
package cc.belbero.skilinekit.security

interface Encrypter {
    val identifier: String
    fun reloadKeys()
    fun resetKeys()
    fun encrypt(payload: String): String?
    fun decrypt(payload: String): String?
}
