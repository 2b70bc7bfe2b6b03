/*
 * Persists two Datatrans test-mode debug flags in the private SharedPreferences file
 * "DebugSetting". The getters read the preferences on every call. The setters write through
 * androidx edit, which applies the change without committing synchronously. The bypass flag only
 * reads as true while the disable flag is false.
 */
package com.meltero.ada.destinationpaymentimpl

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit

class DebugSettingStore(
    private val context: Context,
) {
    /**
     * The property initializers below read this lazy value while the object is constructed, so the
     * preferences file is opened at construction.
     */
    private val sharedPreferences by lazy { context.getSharedPreferences("DebugSetting", MODE_PRIVATE) }

    /**
     * Example: bypass stored true and disable stored true gives false; bypass true and disable
     * false gives true.
     */
    fun getBypassDatatransClearingInTestMode(): Boolean =
        sharedPreferences.getBoolean(KEY_BYPASS_DT_CLEARING, false)
            && !getDisableDatatransPaymentInTestMode()

    fun setBypassDatatransClearingInTestMode(value: Boolean) {
        bypassDatatransClearingInTestMode = value
        sharedPreferences.edit {
            putBoolean(KEY_BYPASS_DT_CLEARING, value)
        }
    }

    private var bypassDatatransClearingInTestMode = sharedPreferences.getBoolean(KEY_BYPASS_DT_CLEARING, false)

    fun getDisableDatatransPaymentInTestMode(): Boolean =
        sharedPreferences.getBoolean(KEY_DISABLE_DT, false)

    fun setDisableDatatransPaymentInTestMode(value: Boolean) {
        disableDatatransPaymentInTestMode = value
        sharedPreferences.edit {
            putBoolean(KEY_DISABLE_DT, value)
        }
    }

    private var disableDatatransPaymentInTestMode = sharedPreferences.getBoolean(KEY_DISABLE_DT, false)

    /**
     * Removes every key in the file, so both getters return false afterwards.
     */
    fun clear() {
        sharedPreferences.edit {
            clear()
        }
    }

    companion object {
        private const val KEY_BYPASS_DT_CLEARING = "bypassDatatransClearingInTestMode"
        private const val KEY_DISABLE_DT = "disableDatatransPaymentInTestMode"
    }
}
