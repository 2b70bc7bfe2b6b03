/*
 * Holds the one required rating-data argument for the rating dialog and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "EXTRA_APP_RATING_DATA". Writers store the value as
 * Parcelable if the declared RateViewData class implements it, else as Serializable, else they
 * throw. Readers check that the key is present and its value non-null, and throw
 * IllegalArgumentException otherwise. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, so all four must use the same key string.
 */
package com.meltero.ada.destinationwidgetsui.rating.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationwidgetsui.rating.RatingManager
import com.meltero.ada.destinationwidgetsui.rating.RatingManager.RateViewData
import java.io.Serializable

data class RatingDialogArgs(
        val EXTRAAPPRATINGDATA: RatingManager.RateViewData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the runtime value. Parcelable is tested first,
        // so a type that implements both interfaces is always written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RateViewData::class.java)) {
            result.putParcelable("EXTRA_APP_RATING_DATA", this.EXTRAAPPRATINGDATA as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RateViewData::class.java)) {
            result.putSerializable("EXTRA_APP_RATING_DATA", this.EXTRAAPPRATINGDATA as Serializable)
        } else {
            throw UnsupportedOperationException(
                    RateViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle, using the same branch order and key, so fromSavedStateHandle can read
     * the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RateViewData::class.java)) {
            result.set("EXTRA_APP_RATING_DATA", this.EXTRAAPPRATINGDATA as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RateViewData::class.java)) {
            result.set("EXTRA_APP_RATING_DATA", this.EXTRAAPPRATINGDATA as Serializable)
        } else {
            throw UnsupportedOperationException(
                    RateViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingDialogArgs {
            // The bundle unmarshals Parcelable values with its class loader. Setting it to this
            // class's loader lets the bundle find the RateViewData class when reading.
            bundle.classLoader = RatingDialogArgs::class.java.classLoader
            val __appRatingData : RateViewData?
            if (bundle.containsKey("EXTRA_APP_RATING_DATA")) {
                if (Parcelable::class.java.isAssignableFrom(RateViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(RateViewData::class.java)) {
                    // If some other type was stored under the key, this cast to RateViewData?
                    // throws ClassCastException.
                    __appRatingData = bundle.get("EXTRA_APP_RATING_DATA") as RateViewData?
                } else {
                    throw UnsupportedOperationException(RateViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__appRatingData == null) {
                    throw IllegalArgumentException("Argument \"EXTRA_APP_RATING_DATA\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is always an error rather
                // than a fallback.
                throw IllegalArgumentException("Required argument \"EXTRA_APP_RATING_DATA\" is missing and does not have an android:defaultValue")
            }
            return RatingDialogArgs(__appRatingData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : RatingDialogArgs {
            // This follows the same order as fromBundle: check presence, check the supported type,
            // read the value, then reject null.
            val __appRatingData : RateViewData?
            if (savedStateHandle.contains("EXTRA_APP_RATING_DATA")) {
                if (Parcelable::class.java.isAssignableFrom(RateViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(RateViewData::class.java)) {
                    __appRatingData = savedStateHandle["EXTRA_APP_RATING_DATA"]
                } else {
                    throw UnsupportedOperationException(
                            RateViewData::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__appRatingData == null) {
                    throw IllegalArgumentException("Argument \"EXTRA_APP_RATING_DATA\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"EXTRA_APP_RATING_DATA\" is missing and does not have an android:defaultValue")
            }
            return RatingDialogArgs(__appRatingData)
        }
    }
}
