/*
 * Gender values as a Parcelable enum, stored in a Parcel by constant name and restored with
 * valueOf.
 */
package cc.belbero.api.competition

import android.os.Parcel
import android.os.Parcelable

enum class GenderEnum : Parcelable {
    UNKNOWN,
    FEMALE,
    MALE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenderEnum> = object : Parcelable.Creator<GenderEnum> {
            override fun createFromParcel(parcel: Parcel): GenderEnum {
                // A null or unknown name throws instead of falling back to UNKNOWN.
                return GenderEnum.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GenderEnum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
