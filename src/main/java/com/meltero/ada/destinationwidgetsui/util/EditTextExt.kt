package com.meltero.ada.destinationwidgetsui.util

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Callback on clicked done button of the keyboard.
 */
fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionCode, _ ->
        if (actionCode == EditorInfo.IME_ACTION_DONE)
            callback.invoke()
        // False leaves the action unconsumed, so the default handling (such as hiding the
        // keyboard) still runs.
        return@setOnEditorActionListener false
    }
}
