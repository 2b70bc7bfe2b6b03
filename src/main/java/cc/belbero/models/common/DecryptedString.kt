/*
 * Wraps a String in a distinct type; the value is exposed unchanged.
 */
package cc.belbero.models.common

class DecryptedString(
    val value: String,
)
