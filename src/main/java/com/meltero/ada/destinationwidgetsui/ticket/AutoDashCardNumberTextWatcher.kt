/*
 * Reformats key card input by stripping every dash and reinserting one after each character count
 * listed in dashPositions, then restores the cursor and notifies listeners.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import android.text.Editable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class AutoDashCardNumberTextWatcher(
        private val dashPositions: IntArray
) : KeyCardNumberTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val str = s?.toString()?.replace(SKIPPED_SYMBOL, "")?.let { input ->
            val result = StringBuilder()
            input.forEachIndexed { index, char ->
                result.append(char)
                // With positions 8 and 11, twelve characters become eight, a dash, three, a dash
                // and one; no dash follows the final character.
                if (dashPositions.contains(index + 1) && index != input.length - 1) {
                    result.append(SKIPPED_SYMBOL)
                }
            }
            result.toString()
        }

        cursorPosition = getNewCursorPosition(numberOfSymbolsToRightOfCursor, str.orEmpty())
        notifyListeners(str, cursorPosition)
    }

    override fun includeSpecialSymbolsForCursorPosition(reversed: String, position: Int) = reversed.length != position && reversed[position].toString() == SKIPPED_SYMBOL

    override fun notSkippedSymbolsCondition(char: Char) = char.toString() != SKIPPED_SYMBOL

}
