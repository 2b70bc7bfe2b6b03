/*
 * Keeps the cursor steady while subclasses reformat card number text. beforeTextChanged stores the
 * old text, and onTextChanged counts the real symbols to the right of the edit, as judged by
 * notSkippedSymbolsCondition. A subclass's afterTextChanged then rebuilds the text, maps that
 * count back to a position with getNewCursorPosition and passes text and cursor to the registered
 * receivers.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import com.meltero.ada.destinationbaseui.util.JamesParcelableTextWatcher

abstract class KeyCardNumberTextWatcher : JamesParcelableTextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousStr = s?.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // start + before is where the replaced range ended in the old text, so only the untouched
        // tail is counted.
        initialCursorPosition = start + before
        previousStr?.substring(initialCursorPosition)?.let { substring -> numberOfSymbolsToRightOfCursor = getNumberOfSymbols(substring) }
    }

    protected var cursorPosition: Int = 0
    protected var previousStr: String? = null
    private var initialCursorPosition: Int = 0
    protected var numberOfSymbolsToRightOfCursor: Int = 0
    protected var ignore: Boolean = false
    private val textWatchers: MutableSet<TextWatcherReceiver> = mutableSetOf()

    fun addTextWatcher(textWatcher: TextWatcherReceiver) {
        textWatchers.add(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcherReceiver) {
        textWatchers.remove(textWatcher)
    }

    fun enable() {
        ignore = false
    }

    fun disable() {
        ignore = true
    }

    abstract fun notSkippedSymbolsCondition(char: Char): Boolean

    abstract fun includeSpecialSymbolsForCursorPosition(reversed: String, position: Int): Boolean

    // Walks the text from its end until the given number of real symbols has been passed
    protected fun getNewCursorPosition(symbolCountToRightOfCursor: Int, text: String): Int {
        var symbolCount = symbolCountToRightOfCursor
        var index = 0

        // Take the dash subclass with "1234-5678" and four symbols to the right: the walk passes
        // 8, 7, 6 and 5 to reach index 4. The '-' there bumps it to 5, so the cursor lands at 4,
        // before the dash rather than after it.
        for (char in text.reversed())
            if (symbolCount == 0) break
            else if (notSkippedSymbolsCondition(char)) {
                symbolCount--
                index++
            } else index++

        if (includeSpecialSymbolsForCursorPosition(text.reversed(), index)) index++

        return text.length - index
    }

    protected fun notifyListeners(text: String?, cursorPosition: Int) {
        // disable() only silences notification; text and cursor are still computed.
        if (ignore) return

        textWatchers.forEach { textWatcher ->
            textWatcher.changedText(text, cursorPosition)
        }
    }

    private fun getNumberOfSymbols(substring: String): Int {
        var numberOfSymbols = 0

        substring.forEach {
            if (notSkippedSymbolsCondition(it)) numberOfSymbols++
        }

        return numberOfSymbols
    }

    interface TextWatcherReceiver {
        fun changedText(text: String?, cursorPosition: Int)
    }

}
