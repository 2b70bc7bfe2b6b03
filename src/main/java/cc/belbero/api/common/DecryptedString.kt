package cc.belbero.api.common

/**
 * A wrapper for a decrypted [String] value.
 */
class DecryptedString (wrappedString: String?) {
    /**
     * Stores the value exactly as passed, null included.
     */
    val value: String? = wrappedString
}
