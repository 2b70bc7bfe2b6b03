/*
 * Reads and writes single preference values; each write opens its own editor and commits it
 * asynchronously with apply, and dates are kept as epoch-millisecond longs.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import android.content.SharedPreferences
import java.util.Date

fun SharedPreferences.getDate(key: String): Date? {
    // -1 marks a missing key, so a date stored as exactly -1 ms also reads back as null.
    val timestamp = getLong(key, -1)
    return if (timestamp != -1L) {
        Date(timestamp)
    } else {
        null
    }
}

fun SharedPreferences.applyOrRemoveDate(key: String, date: Date?) {
    val editor = edit()
    // A null date removes the key instead of storing a value.
    date?.let {
        editor.putLong(key, it.time)
    } ?: editor.remove(key)
    editor.apply()
}

fun SharedPreferences.applyBoolean(key: String, value: Boolean) {
    val editor = edit()
    editor.putBoolean(key, value)
    editor.apply()
}

fun SharedPreferences.applyString(key: String, value: String?) {
    val editor = edit()
    editor.putString(key, value)
    editor.apply()
}

fun SharedPreferences.applySet(key: String, value: MutableSet<String>?) {
    val editor = edit()
    editor.putStringSet(key, value)
    editor.apply()
}
