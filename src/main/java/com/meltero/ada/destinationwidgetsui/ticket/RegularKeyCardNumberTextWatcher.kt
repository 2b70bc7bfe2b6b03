/*
 * Formats key card numbers that must start with prefix. An edit that breaks the prefix is reverted
 * to the previous text; otherwise the part after the prefix is stripped of spaces and dashes and
 * regrouped. Cursor handling comes from the base class, with spaces and dashes treated as skipped
 * symbols.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import android.text.Editable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class RegularKeyCardNumberTextWatcher(private val prefix: String) : KeyCardNumberTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        var text = s?.toString()

        // A null editable leaves text null, since the check then yields null rather than false.
        if (s?.toString()?.startsWith(prefix) == false) text = previousStr

        // Digits after the prefix are grouped in blocks of four; anything beyond the limit follows a dash
        if ((text?.length ?: 0) > prefix.length) text = text?.substring(0, prefix.length)?.let { prefix ->
            val middleTextBuilder = StringBuilder(prefix).apply {
                val middleString = text?.substring(prefix.length)?.replace(SKIPPED_SYMBOLS, "")
                        ?: ""
                val length = if (middleString.length > MIDDLE_NUMBER_SYMBOLS_COUNT) MIDDLE_NUMBER_SYMBOLS_COUNT else middleString.length

                repeat(length) { index ->
                    append(middleString[index])

                    // Ten digits become "1234 5678 90"; no space follows the last digit even when
                    // it closes a group.
                    if ((index + 1) % SPACE_THRESHOLD == 0 && index != length - 1) append(" ")
                }

                // Beyond twenty digits the rest follows a dash, so twenty-two digits end with
                // "7890-12".
                if (middleString.length > MIDDLE_NUMBER_SYMBOLS_COUNT) {
                    if (middleString[MIDDLE_NUMBER_SYMBOLS_COUNT] != '-') append("-")

                    append(middleString.substring(MIDDLE_NUMBER_SYMBOLS_COUNT))
                }
            }

            middleTextBuilder.toString()
        }

        cursorPosition = getNewCursorPosition(numberOfSymbolsToRightOfCursor, text.orEmpty())
        notifyListeners(text, cursorPosition)
    }

    override fun includeSpecialSymbolsForCursorPosition(reversed: String, position: Int) = reversed.length > prefix.length && reversed.length != position && (reversed[position] == ' ' || reversed[position] == '-')

    override fun notSkippedSymbolsCondition(char: Char) = char != ' ' && char != '-'

}
