/*
 * Holds the two navigation arguments for the moments activity screen and converts them to and from
 * a Bundle or a SavedStateHandle, using the keys "activityId" and "qrString" in both directions.
 * The two factory methods follow the same rules: activityId is required and must be non-null, or
 * IllegalArgumentException is thrown, while qrString falls back to null when it is absent. Because
 * the writers and readers share the same keys, a round trip such as toBundle then fromBundle gives
 * back an equal instance.
 */
package com.meltero.ada.destinationgamification.v1.activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyMomentsActivityFragmentArgs(
    val activityId: String,
    val qrString: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        // qrString is written even when it is null, so the key is always present and fromBundle
        // reads it back as null.
        result.putString("qrString", this.qrString)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("activityId", this.activityId)
        result.set("qrString", this.qrString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyMomentsActivityFragmentArgs {
            bundle.setClassLoader(MyMomentsActivityFragmentArgs::class.java.getClassLoader())
            val tmpActivityId : String?
            if (bundle.containsKey("activityId")) {
                tmpActivityId = bundle.getString("activityId")
                // A key that is present but holds null gets its own error, separate from a key
                // that is missing.
                if (tmpActivityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val tmpQrString : String?
            if (bundle.containsKey("qrString")) {
                tmpQrString = bundle.getString("qrString")
            } else {
                tmpQrString = null
            }
            return MyMomentsActivityFragmentArgs(tmpActivityId, tmpQrString)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyMomentsActivityFragmentArgs {
            val tmpActivityId : String?
            if (savedStateHandle.contains("activityId")) {
                tmpActivityId = savedStateHandle["activityId"]
                // This matches the Bundle path, so both sources reject a null activityId in the
                // same way.
                if (tmpActivityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val tmpQrString : String?
            if (savedStateHandle.contains("qrString")) {
                // As with the Bundle path, a missing key and a stored null value both give a null
                // qrString.
                tmpQrString = savedStateHandle["qrString"]
            } else {
                tmpQrString = null
            }
            return MyMomentsActivityFragmentArgs(tmpActivityId, tmpQrString)
        }
    }
}
