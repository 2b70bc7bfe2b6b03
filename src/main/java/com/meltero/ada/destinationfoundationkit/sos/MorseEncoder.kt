/*
 * Turns text into international Morse code, looking each character up in a fixed table.
 */
package com.meltero.ada.destinationfoundationkit.sos

/**
 * International Morse code: letters separated by a space, words by " / "; characters without a
 * code are skipped.
 */
class MorseEncoder {

    /**
     * Text is split on single spaces and empty pieces are dropped. For example, "sos  help" gives
     * "... --- ... / .... . .-.. .--.". A word made only of characters with no code becomes an
     * empty string between the separators.
     */
    fun encode(text: String): String = text.uppercase().split(' ').filter { it.isNotEmpty() }
        .joinToString(" / ") { word -> word.mapNotNull { codes[it] }.joinToString(" ") }

    private val codes = mapOf(
        'A' to ".-", 'B' to "-...", 'C' to "-.-.", 'D' to "-..", 'E' to ".", 'F' to "..-.", 'G' to "--.",
        'H' to "....", 'I' to "..", 'J' to ".---", 'K' to "-.-", 'L' to ".-..", 'M' to "--", 'N' to "-.",
        'O' to "---", 'P' to ".--.", 'Q' to "--.-", 'R' to ".-.", 'S' to "...", 'T' to "-", 'U' to "..-",
        'V' to "...-", 'W' to ".--", 'X' to "-..-", 'Y' to "-.--", 'Z' to "--..",
        '0' to "-----", '1' to ".----", '2' to "..---", '3' to "...--", '4' to "....-",
        '5' to ".....", '6' to "-....", '7' to "--...", '8' to "---..", '9' to "----."
    )
}
