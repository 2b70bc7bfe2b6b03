/*
 * Holds the Top 100 screen's navigation arguments, a resort id and a competition instance id. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys resortId and
 * competitionInstanceId. The to-methods write both keys. The from-methods require both keys and
 * throw IllegalArgumentException when one is missing or holds null, so a round trip through either
 * container yields an equal instance.
 */
package cc.belbero.skilineuikit.screens.scoreboard

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class Top100FragmentArgs(
    val resortId: Int,
    val competitionInstanceId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("resortId", this.resortId)
        result.putString("competitionInstanceId", this.competitionInstanceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resortId", this.resortId)
        result.set("competitionInstanceId", this.competitionInstanceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Top100FragmentArgs {
            bundle.classLoader = Top100FragmentArgs::class.java.classLoader
            val resortId : Int
            if (bundle.containsKey("resortId")) {
                // Bundle.getInt returns 0 rather than throwing when the key holds a value of
                // another type.
                resortId = bundle.getInt("resortId")
            } else {
                throw IllegalArgumentException("Required argument \"resortId\" is missing and does not have an android:defaultValue")
            }
            val competitionInstanceId : String?
            if (bundle.containsKey("competitionInstanceId")) {
                // getString returns null both for a stored null and for a non-string value. Both
                // cases reach the null check below.
                competitionInstanceId = bundle.getString("competitionInstanceId")
                if (competitionInstanceId == null) {
                    throw IllegalArgumentException("Argument \"competitionInstanceId\" is marked as non-null but was passed a null value.")}
            } else {
                throw IllegalArgumentException("Required argument \"competitionInstanceId\" is missing and does not have an android:defaultValue")
            }
            return Top100FragmentArgs(resortId, competitionInstanceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Top100FragmentArgs {
            // Read as nullable because a SavedStateHandle can hold null under a present key. Past
            // the checks, the smart cast lets it be passed as Int.
            val resortId : Int?
            if (savedStateHandle.contains("resortId")) {
                resortId = savedStateHandle["resortId"]
                if (resortId == null) {
                    throw IllegalArgumentException("Argument \"resortId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resortId\" is missing and does not have an android:defaultValue")
            }
            val competitionInstanceId : String?
            if (savedStateHandle.contains("competitionInstanceId")) {
                competitionInstanceId = savedStateHandle["competitionInstanceId"]
                if (competitionInstanceId == null) {
                    throw IllegalArgumentException("Argument \"competitionInstanceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"competitionInstanceId\" is missing and does not have an android:defaultValue")
            }
            return Top100FragmentArgs(resortId, competitionInstanceId)
        }
    }
}
