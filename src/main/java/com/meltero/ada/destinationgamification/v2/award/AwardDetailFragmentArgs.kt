/*
 * Holds the award detail screen's single required argument, awardData, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "awardData". The storage form depends on the type:
 * Parcelable when AwardData implements it, else Serializable, else an
 * UnsupportedOperationException is thrown. Reading throws IllegalArgumentException when the key is
 * missing or holds null, so every instance built from stored state has non-null data.
 */
package com.meltero.ada.destinationgamification.v2.award

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationgamification.v2.item.AwardData
import java.io.Serializable

data class AwardDetailFragmentArgs(
  val awardData: AwardData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so for a given AwardData type every call takes the
    // same branch.
    if (Parcelable::class.java.isAssignableFrom(AwardData::class.java)) {
      result.putParcelable("awardData", this.awardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AwardData::class.java)) {
      result.putSerializable("awardData", this.awardData as Serializable)
    } else {
      throw UnsupportedOperationException(AwardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AwardData::class.java)) {
      result.set("awardData", this.awardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AwardData::class.java)) {
      result.set("awardData", this.awardData as Serializable)
    } else {
      throw UnsupportedOperationException(AwardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AwardDetailFragmentArgs {
      // Sets this class's loader so that the bundle can rebuild AwardData when it unparcels.
      bundle.setClassLoader(AwardDetailFragmentArgs::class.java.classLoader)
      val __awardData : AwardData?
      if (bundle.containsKey("awardData")) {
        if (Parcelable::class.java.isAssignableFrom(AwardData::class.java) ||
            Serializable::class.java.isAssignableFrom(AwardData::class.java)) {
          // The cast is to the nullable type, so a stored null passes the cast and reaches the
          // explicit null check below.
          __awardData = bundle.get("awardData") as AwardData?
        } else {
          throw UnsupportedOperationException(AwardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__awardData == null) {
          throw IllegalArgumentException("Argument \"awardData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awardData\" is missing and does not have an android:defaultValue")
      }
      return AwardDetailFragmentArgs(__awardData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AwardDetailFragmentArgs {
      val __awardData : AwardData?
      if (savedStateHandle.contains("awardData")) {
        if (Parcelable::class.java.isAssignableFrom(AwardData::class.java) ||
            Serializable::class.java.isAssignableFrom(AwardData::class.java)) {
          // The typed get returns null for both a missing and a null entry; the contains check
          // above tells the two apart.
          __awardData = savedStateHandle["awardData"]
        } else {
          throw UnsupportedOperationException(AwardData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__awardData == null) {
          throw IllegalArgumentException("Argument \"awardData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"awardData\" is missing and does not have an android:defaultValue")
      }
      return AwardDetailFragmentArgs(__awardData)
    }
  }
}
