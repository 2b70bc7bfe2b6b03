/*
 * Stores debug-only boolean switches in their own private preferences file. Each switch is a
 * read/write property that is false until it is set. Every read goes straight to
 * SharedPreferences, and every write goes through applyBoolean, so this class keeps no cached copy
 * that could drift. The file is opened on the first property access.
 */
package com.meltero.ada.destinationfoundationkit.debug

import android.content.Context
import android.content.SharedPreferences
import com.meltero.ada.destinationfoundationkit.extensions.applyBoolean

/**
 * Changing this name leaves flags that are already stored in the old file unread.
 */
private const val PREF_NAME = "DebugSettingPreferences"

/**
 * These keys are stored on the device, so renaming one quietly resets that flag to false.
 */
private const val FORCE_RATING_UI = "forceRatingUi"
private const val FORCE_TODAY_VIEW = "forceTodayView"
private const val FORCE_LOGIN_TERMS = "forceLoginTerms"
private const val FORCE_DATA_COMPLETION = "forceDataCompletion"
private const val FORCE_SWISSPASS_TERMS = "forceSwissPassTerms"
private const val FORCE_TOKEN_LOGIN = "forceTokenLogin"

class DebugSettings(context: Context) {

    /**
     * Lazy, so the constructor does no disk work; the context is kept until the first access.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    var forceRatingUI: Boolean
        get() = sharedPreferences.getBoolean(FORCE_RATING_UI, false)
        set(value) {
            sharedPreferences.applyBoolean(FORCE_RATING_UI, value)
        }
    var forceTodayView: Boolean
        get() = sharedPreferences.getBoolean(FORCE_TODAY_VIEW, false)
        set(value) {
            sharedPreferences.applyBoolean(FORCE_TODAY_VIEW, value)
        }
    var forceLoginTerms: Boolean
        get() = sharedPreferences.getBoolean(FORCE_LOGIN_TERMS, false)
        set(value) {
            sharedPreferences.applyBoolean(FORCE_LOGIN_TERMS, value)
        }

    var forceSwissPassTerms: Boolean
        get() = sharedPreferences.getBoolean(FORCE_SWISSPASS_TERMS, false)
        set(value) {
            sharedPreferences.applyBoolean(FORCE_SWISSPASS_TERMS, value)
        }

    var forceDataCompletion: Boolean
        get() = sharedPreferences.getBoolean(FORCE_DATA_COMPLETION, false)
        set(value) {
            sharedPreferences.applyBoolean(FORCE_DATA_COMPLETION, value)
        }

    var forceTokenLogin: Boolean
        get() = sharedPreferences.getBoolean(FORCE_TOKEN_LOGIN, false)
        set(value) {
            sharedPreferences.applyBoolean(FORCE_TOKEN_LOGIN, value)
        }

}
