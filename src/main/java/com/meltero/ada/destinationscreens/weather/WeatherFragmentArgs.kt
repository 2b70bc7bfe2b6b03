/*
 * Holds the weather fragment's arguments: a required group id and a back button flag that defaults
 * to true. The group id is stored under the key "KEY_GROUP_ID" even though the property is named
 * KEYGROUPID. The writers put both values into a Bundle or a SavedStateHandle. The companion
 * readers rebuild the object, throwing IllegalArgumentException when the group id is missing or
 * null and falling back to true when the flag is absent. The group id key matches the extra that
 * the weather routes put on their intents.
 */
package com.meltero.ada.destinationscreens.weather

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments for [WeatherFragment]
 */
data class WeatherFragmentArgs(
    val KEYGROUPID: String,
    val showWeatherBackButton: Boolean = true,
) : NavArgs {

    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("KEY_GROUP_ID", this.KEYGROUPID)
        result.putBoolean("showWeatherBackButton", this.showWeatherBackButton)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["KEY_GROUP_ID"] = this.KEYGROUPID
        result["showWeatherBackButton"] = this.showWeatherBackButton
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): WeatherFragmentArgs {
            bundle.classLoader = WeatherFragmentArgs::class.java.classLoader
            val __KEY_GROUP_ID : String?
            if (bundle.containsKey("KEY_GROUP_ID")) {
                __KEY_GROUP_ID = bundle.getString("KEY_GROUP_ID")
                if (__KEY_GROUP_ID == null) {
                    throw IllegalArgumentException("Argument \"KEY_GROUP_ID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_GROUP_ID\" is missing and does not have an android:defaultValue")
            }
            // A missing flag becomes true, matching the constructor default. getBoolean returns
            // false when the key holds null or a value that is not a boolean.
            val __showWeatherBackButton : Boolean
            if (bundle.containsKey("showWeatherBackButton")) {
                __showWeatherBackButton = bundle.getBoolean("showWeatherBackButton")
            } else {
                __showWeatherBackButton = true
            }
            // For example, a bundle holding only KEY_GROUP_ID = "g1" yields
            // WeatherFragmentArgs("g1", true).
            return WeatherFragmentArgs(__KEY_GROUP_ID, __showWeatherBackButton
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeatherFragmentArgs {
            val __KEY_GROUP_ID : String?
            if (savedStateHandle.contains("KEY_GROUP_ID")) {
                __KEY_GROUP_ID = savedStateHandle["KEY_GROUP_ID"]
                if (__KEY_GROUP_ID == null) {
                    throw IllegalArgumentException("Argument \"KEY_GROUP_ID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_GROUP_ID\" is missing and does not have an android:defaultValue")
            }
            // This is nullable so that a key stored with a null value is caught and rejected,
            // which fromBundle cannot detect through getBoolean.
            val __showWeatherBackButton : Boolean?
            if (savedStateHandle.contains("showWeatherBackButton")) {
                __showWeatherBackButton = savedStateHandle["showWeatherBackButton"]
                if (__showWeatherBackButton == null) {
                    throw IllegalArgumentException("Argument \"showWeatherBackButton\" of type boolean does not support null values")
                }
            } else {
                __showWeatherBackButton = true
            }
            return WeatherFragmentArgs(__KEY_GROUP_ID, __showWeatherBackButton
            )
        }
    }
}
