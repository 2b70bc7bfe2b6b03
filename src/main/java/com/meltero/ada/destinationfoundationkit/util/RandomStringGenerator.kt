/*
 * Builds strings of uniformly chosen letters and digits. characters holds 26+26+10=62 entries, so
 * nextInt(62) yields an index from 0 to 61.
 */
package com.meltero.ada.destinationfoundationkit.util

import java.security.SecureRandom

class RandomStringGenerator {

    private val random = SecureRandom()
    private val characters = ('A'..'Z') + ('a'..'z') + ('0'..'9')

    /**
     * Letters and digits, drawn from a SecureRandom.
     */
    fun randomString(length: Int): String = (1..length).map { characters[random.nextInt(characters.size)] }.joinToString("")
}
