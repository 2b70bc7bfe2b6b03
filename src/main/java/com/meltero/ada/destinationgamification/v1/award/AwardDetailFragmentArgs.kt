/*
 * Holds the four navigation arguments of the award detail screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same string keys. The two writers always put the two
 * booleans and awardId, and put collectedUiItems only when its type implements Parcelable or
 * Serializable. The two readers take each key if present and otherwise fall back to the
 * constructor defaults (null, false, false, null), so a missing key and a default value read back
 * alike. Any key renamed in one method must be renamed in all four.
 */
package com.meltero.ada.destinationgamification.v1.award

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import java.io.Serializable

data class AwardDetailFragmentArgs(
    val awardId: String? = null,
    val showAnimation: Boolean = false,
    val displayNavigateToAdventure: Boolean = false,
    val collectedUiItems: CollectedItemsUiModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("awardId", awardId)
        result.putBoolean("showAnimation", showAnimation)
        result.putBoolean("displayNavigateToAdventure", displayNavigateToAdventure)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, the key is skipped and fromBundle later yields
        // null for it.
        if (Parcelable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
            // A null collectedUiItems is still written under its key, so on read containsKey is
            // true and the value comes back as null.
            result.putParcelable("collectedUiItems", collectedUiItems as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
            result.putSerializable("collectedUiItems", collectedUiItems as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("awardId", awardId)
        set("showAnimation", showAnimation)
        set("displayNavigateToAdventure", displayNavigateToAdventure)
        if (Parcelable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
            set("collectedUiItems", collectedUiItems as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
            set("collectedUiItems", collectedUiItems as Serializable?)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AwardDetailFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app classes such as
            // CollectedItemsUiModel when the value is first read.
            bundle.classLoader = AwardDetailFragmentArgs::class.java.classLoader
            val __awardId : String?
            if (bundle.containsKey("awardId")) {
                __awardId = bundle.getString("awardId")
            } else {
                __awardId = null
            }
            val __showAnimation : Boolean
            if (bundle.containsKey("showAnimation")) {
                // Bundle.getBoolean returns false if the stored value is not a boolean, which
                // matches the default for an absent key.
                __showAnimation = bundle.getBoolean("showAnimation")
            } else {
                __showAnimation = false
            }
            val __displayNavigateToAdventure : Boolean
            if (bundle.containsKey("displayNavigateToAdventure")) {
                __displayNavigateToAdventure = bundle.getBoolean("displayNavigateToAdventure")
            } else {
                __displayNavigateToAdventure = false
            }
            val __collectedUiItems : CollectedItemsUiModel?
            if (bundle.containsKey("collectedUiItems")) {
                // This check depends only on the class, so the exception is thrown only when the
                // key is present and the type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
                    // The nullable cast lets a stored null through; a value of some other type
                    // throws ClassCastException.
                    __collectedUiItems =
                            bundle.get("collectedUiItems") as CollectedItemsUiModel?
                } else {
                    throw UnsupportedOperationException(CollectedItemsUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __collectedUiItems = null
            }
            return AwardDetailFragmentArgs(__awardId, __showAnimation,
                    __displayNavigateToAdventure, __collectedUiItems)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AwardDetailFragmentArgs {
            val __awardId : String?
            if (savedStateHandle.contains("awardId")) {
                // A key stored with a null value gives null, the same result as an absent key.
                __awardId = savedStateHandle.get<String?>("awardId")
            } else {
                __awardId = null
            }
            // Nullable here, unlike in fromBundle, because a SavedStateHandle can hold an explicit
            // null. After the null check below it is smart-cast to Boolean for the constructor.
            val __showAnimation : Boolean?
            if (savedStateHandle.contains("showAnimation")) {
                __showAnimation = savedStateHandle.get<Boolean?>("showAnimation")
                if (__showAnimation == null) {
                    // A present key with a null value is rejected instead of defaulting to false;
                    // only an absent key gives false.
                    throw IllegalArgumentException("Argument \"showAnimation\" of type boolean does not support null values")
                }
            } else {
                __showAnimation = false
            }
            val __displayNavigateToAdventure : Boolean?
            if (savedStateHandle.contains("displayNavigateToAdventure")) {
                __displayNavigateToAdventure =
                        savedStateHandle.get<Boolean?>("displayNavigateToAdventure")
                if (__displayNavigateToAdventure == null) {
                    throw IllegalArgumentException("Argument \"displayNavigateToAdventure\" of type boolean does not support null values")
                }
            } else {
                __displayNavigateToAdventure = false
            }
            val __collectedUiItems : CollectedItemsUiModel?
            if (savedStateHandle.contains("collectedUiItems")) {
                if (Parcelable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectedItemsUiModel::class.java)) {
                    __collectedUiItems =
                            savedStateHandle.get<CollectedItemsUiModel?>("collectedUiItems")
                } else {
                    throw UnsupportedOperationException(CollectedItemsUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __collectedUiItems = null
            }
            return AwardDetailFragmentArgs(__awardId, __showAnimation, __displayNavigateToAdventure,
                    __collectedUiItems)
        }
    }
}
